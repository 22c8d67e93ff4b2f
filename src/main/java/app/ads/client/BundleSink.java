/*
 * Names the ValueCallback2 specialization that receives an Android Bundle.
 */
package app.ads.client;

import android.os.Bundle;

public interface BundleSink extends ValueCallback2<Bundle> {


}
