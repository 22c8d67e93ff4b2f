/*
 * Declares an Injector for AdMethodRegistry.Handler with no members of its own.
 */
package app.ads.client;

public final class AdMethodHandlerMembersInjector
    implements Injector<AdMethodRegistry.Handler> {}
