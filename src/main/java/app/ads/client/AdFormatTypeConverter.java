package app.ads.client;

/**
 * Converter from integers to AdFormatMessage.AdFormatType values.
 */
public final class AdFormatTypeConverter implements Converter<Integer, AdFormatMessage.AdFormatType> {
}
