/*
 * ErrorEvent subclass that always passes 0 to its superclass and does not use instanceId.
 */
package app.ads.client;

public class ZeroIdBase extends ErrorEvent  {
    public ZeroIdBase(int instanceId)  {
        super(0);
    }
}
