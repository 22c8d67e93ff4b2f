/*
 * Supplies a Clock2 instance to code that needs a time source.
 */
package app.ads.client;

public interface ClockProvider  {

    Clock2 getClock();
}
