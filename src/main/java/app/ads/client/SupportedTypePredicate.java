/*
 * Shared check that accepts an id only when MediaTypes.fromId maps it to a non-null value.
 */
package app.ads.client;

public final class SupportedTypePredicate implements EntryCheck {
   public static final EntryCheck instance = new SupportedTypePredicate();

   @Override
   public final boolean test(int id) {
      return MediaTypes.fromId(id) != null;
   }
}
