/*
 * Empty final class with no members, state or behavior.
 */
package app.ads.client;

public final class Placeholder {}
