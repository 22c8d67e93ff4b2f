/*
 * Empty final class: no fields, methods or constructors declared.
 */
package app.ads.client;

public final class ConstantsHolder {
}
