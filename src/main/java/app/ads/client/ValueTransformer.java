/*
 * Maps an AdFormat to its banner request, passing null for both extra arguments.
 */
package app.ads.client;

public final class ValueTransformer implements ValueFunction {
    @Override
    public final Object transform(Object obj) {
        return ((AdFormat) obj).toRequest(AdFormat.Type.BANNER, null, null);
    }
}
