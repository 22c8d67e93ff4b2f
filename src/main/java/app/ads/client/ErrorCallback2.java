/*
 * Single-method callback that receives the IOException from a failed operation.
 */
package app.ads.client;

import java.io.IOException;

public interface ErrorCallback2 {

    void onFailure(IOException e);
}
