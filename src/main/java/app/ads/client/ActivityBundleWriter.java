/*
 * Fills the request Bundle handed to onResult with three things: the current activity name taken
 * from the stored context, a nested size bundle with the ad width and height, and the parent
 * parcelables as an array.
 */
package app.ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import app.config.AppContainer;

import java.util.List;

public final class ActivityBundleWriter implements ValueCallback2 {
    public final List<Parcelable> parents;
    public final AdSize adSize;
    public final Context context;

    public ActivityBundleWriter(Context context, AdSize adSize, List<Parcelable> parents) {
        this.context = context;
        this.adSize = adSize;
        this.parents = parents;
    }

    @Override
    public final void onResult(Object obj) {
        Bundle bundle = (Bundle) obj;
        AppContainer.getSessionManager();
        bundle.putString("activity", SessionIds.getActivityName(context));
        Bundle bundle2 = new Bundle();
        bundle2.putInt("width", adSize.width);
        bundle2.putInt("height", adSize.height);
        bundle.putBundle("size", bundle2);
        // An empty parents list leaves the key out entirely instead of storing an empty array.
        if (parents.size() > 0) {
            List<Parcelable> parentList = parents;
            bundle.putParcelableArray("parents", parentList.toArray(new Parcelable[parentList.size()]));
        }
    }
}
