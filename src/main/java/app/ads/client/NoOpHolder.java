/*
 * Final class with no fields, methods or declared constructors.
 */
package app.ads.client;

public final class NoOpHolder {}
