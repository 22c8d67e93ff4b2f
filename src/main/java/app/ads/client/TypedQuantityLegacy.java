/*
 * Declares the same int amount and string type pair as TypedQuantity, also as an IInterface.
 */
package app.ads.client;

import android.os.IInterface;

public interface TypedQuantityLegacy extends IInterface
{
    int getAmount();
    
    String getType();
}
