/*
 * Four priority levels, declared in ascending order from LOW to IMMEDIATE.
 */
package app.ads.client;

public enum Priority {
  LOW,
  NORMAL,
  HIGH,
  IMMEDIATE
}
