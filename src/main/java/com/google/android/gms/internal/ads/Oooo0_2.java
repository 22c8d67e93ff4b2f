/*
 * A callback that receives an event name and a Bundle of extras.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface Oooo0_2
{
    void OooO(String event, Bundle extras);
}
