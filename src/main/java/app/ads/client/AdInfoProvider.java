/*
 * Declares no members, so it compiles only if EnumMapping leaves nothing abstract.
 */
package app.ads.client;

public final class AdInfoProvider implements EnumMapping<EntryStore.CellularNetworkType> {
}
