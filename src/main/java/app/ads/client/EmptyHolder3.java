/*
 * Final class with no fields or methods.
 */
package app.ads.client;

public final class EmptyHolder3 {}
