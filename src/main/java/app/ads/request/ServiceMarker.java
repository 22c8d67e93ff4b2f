/*
 * Empty final class kept through the androidx Keep annotation.
 */
package app.ads.request;

import androidx.annotation.Keep;

@Keep()
public final class ServiceMarker {
}
