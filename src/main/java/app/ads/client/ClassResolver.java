/*
 * Lookup contract: supports says whether a class is handled, and getAdapter returns its wrapper.
 */
package app.ads.client;

public interface ClassResolver {
    ClassWrapper getAdapter(Class<?> clazz);

    boolean supports(Class<?> clazz);
}
