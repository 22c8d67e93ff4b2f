package app.ads.client;

/**
 * Has no members.
 */
public final class EmptyHolder {}
