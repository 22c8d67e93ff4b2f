/*
 * Checked exception declaring no fields, constructors or methods.
 */
package app.ads.client;

public final class MediaSetupException extends Exception {
}
