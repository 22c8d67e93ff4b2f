/*
 * Contract for processing an event that may throw ReportException, and for reading a reward amount
 * and a reward type.
 */
package app.ads.client;

public abstract interface StatusReporter
{
  public abstract void processEvent(ReportException paramReportException)
    throws ReportException;
  
  public abstract int getRewardAmount();
  
  public abstract int getRewardType();
}
