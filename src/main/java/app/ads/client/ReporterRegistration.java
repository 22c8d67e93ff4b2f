/*
 * Empty final class that implements Registry over ReportingSettings and adds no members.
 */
package app.ads.client;

public final class ReporterRegistration implements Registry<ReportingSettings>
{
}
