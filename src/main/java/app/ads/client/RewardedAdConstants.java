/*
 * A final class that declares no fields or methods, so it holds nothing.
 */
package app.ads.client;

public final class RewardedAdConstants
{
}
