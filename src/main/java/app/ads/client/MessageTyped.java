/*
 * Marker interface with no methods, only a message type parameter.
 */
package app.ads.client;

public interface MessageTyped<MessageType> {}
