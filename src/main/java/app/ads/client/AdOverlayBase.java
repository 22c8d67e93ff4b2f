/*
 * Abstract subtype of OverlayBase that declares no members of its own.
 */
package app.ads.client;

public abstract class AdOverlayBase extends OverlayBase {

}
