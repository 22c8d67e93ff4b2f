/*
 * One-method interface that maps an input string to a transformed string.
 */
package app.ads.client;

public interface StringTransformer {
  String transform(String inputString);
}
