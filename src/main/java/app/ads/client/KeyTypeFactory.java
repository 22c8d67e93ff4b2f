/*
 * Declares a provider of KeyTypes.KeyMaterialType values and adds no members.
 */
package app.ads.client;

public final class KeyTypeFactory implements ValueProvider<KeyTypes.KeyMaterialType> {
}
