/*
 * Function that ignores its argument and always returns an empty string.
 */
package app.ads.client;

public final class EmptyStringFunction implements ThrowingFunction<Object, String> {

	public static final ThrowingFunction<Object, String> INSTANCE
			= new EmptyStringFunction();

	@Override
	public String apply(Object ignored) {
		return "";
	}
}
