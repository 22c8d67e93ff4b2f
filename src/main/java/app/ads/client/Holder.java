/*
 * Empty class with no members, annotated with @Keep so code shrinking does not remove it.
 */
package app.ads.client;

import androidx.annotation.Keep;

@Keep
public final class Holder {

}
