/*
 * Accepts an int only when AdMethodRegistry.MethodType.forNumber maps it to a constant; a null
 * lookup gives false. The shared instance holds no state.
 */
package app.ads.client;

public final class ValidEnumFilter implements EntryCheck {
    public static final EntryCheck instance = new ValidEnumFilter();

    @Override
    public final boolean test(int number) {
        return (AdMethodRegistry.MethodType.forNumber(number) != null);
    }
}
