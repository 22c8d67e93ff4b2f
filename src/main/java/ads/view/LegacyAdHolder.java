/*
 * Deprecated empty class with no fields or methods.
 */
package ads.view;

@Deprecated
public final class LegacyAdHolder {
}
