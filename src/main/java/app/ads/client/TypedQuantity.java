/*
 * Declares a binder interface that exposes an integer amount paired with a string type.
 */
package app.ads.client;

import android.os.IInterface;

public interface TypedQuantity extends IInterface
{
    int getAmount();
    
    String getType();
}
