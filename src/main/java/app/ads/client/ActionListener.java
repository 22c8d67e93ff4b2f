/*
 * Callback contract with one no-argument method, execute2, that implementers run.
 */
package app.ads.client;

public interface ActionListener {
   void execute2();
}
