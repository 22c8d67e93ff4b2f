/*
 * Exposes a string id and declares callbacks that receive an identified object, optionally with
 * event text.
 */
package app.ads.nativead.model;

public interface Identifiable {

  String getId();

  interface IdentifiableListener {
    void onIdentified(Identifiable ad);
  }

  interface IdentifiableStringListener {
    void onEvent(Identifiable innerAd, String eventData);
  }
}
