/*
 * Empty type that binds TypeProvider to EntrySpec and adds no members of its own.
 */
package app.ads.client;

public final class EntrySpecProvider implements TypeProvider<EntrySpec> {
}
