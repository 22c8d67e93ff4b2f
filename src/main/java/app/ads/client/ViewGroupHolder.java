/*
 * Holds a possibly null ViewGroup fixed at construction and returns it unchanged from
 * getViewGroup.
 */
package app.ads.client;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class ViewGroupHolder {

    public final ViewGroup viewGroup;

    public ViewGroupHolder(@Nullable ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Nullable
    public final ViewGroup getViewGroup() {
        return this.viewGroup;
    }
}
