/*
 * Implements EnumValueMap over ProtoEnum and adds no members of its own.
 */
package app.ads.client;

public final class DefaultSerializer implements EnumValueMap<ProtoEnum> {
}
