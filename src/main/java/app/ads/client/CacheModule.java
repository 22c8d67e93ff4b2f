/*
 * Declares an empty final class with no members or behavior.
 */
package app.ads.client;

public final class CacheModule {}
