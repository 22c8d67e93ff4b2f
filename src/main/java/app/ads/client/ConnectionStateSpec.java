/*
 * Declares an EnumValueMap over ConnectionReport.ConnectionState with no members of its own.
 */
package app.ads.client;

public final class ConnectionStateSpec implements EnumValueMap<ConnectionReport.ConnectionState> {}
