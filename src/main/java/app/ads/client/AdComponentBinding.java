/*
 * Empty marker class that declares AdComponent as the type of a Binding; it has no members.
 */
package app.ads.client;

public final class AdComponentBinding implements Binding<AdComponent> {}
