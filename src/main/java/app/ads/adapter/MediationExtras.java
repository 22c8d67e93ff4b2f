/*
 * Deprecated marker interface that declares no members.
 */
package app.ads.adapter;

@Deprecated
public interface MediationExtras {
}
