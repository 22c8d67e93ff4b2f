/*
 * An empty final class that declares no fields, methods or constructors.
 */
package app.ads.client;

public final class Constants {
}
