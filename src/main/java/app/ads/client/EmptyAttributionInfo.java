/*
 * Subclass of AttributionInfoBase that adds no fields or behavior of its own.
 */
package app.ads.client;

public final class EmptyAttributionInfo extends AttributionInfoBase {
}
