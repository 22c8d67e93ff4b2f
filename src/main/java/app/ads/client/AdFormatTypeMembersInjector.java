/*
 * Declares an Injector for AdFormatMessage.AdFormatType with no members of its own.
 */
package app.ads.client;

public final class AdFormatTypeMembersInjector implements Injector<AdFormatMessage.AdFormatType> {}
