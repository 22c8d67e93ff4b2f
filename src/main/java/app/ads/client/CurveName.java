/*
 * Enum of the three NIST prime curves: P-256, P-384 and P-521.
 */
package app.ads.client;

public enum CurveName {NIST_P256, NIST_P384, NIST_P521}
