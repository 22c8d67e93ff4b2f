/*
 * Passes each attach of a view to AdViewOwner.onViewAttached along with the stored owner, the task
 * and the fixed value 10; detach events are ignored.
 */
package app.ads.client;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener{
    public final AdViewOwner owner;
    public final DelayedTask task;
    public AttachStateListener(AdViewOwner owner,DelayedTask task){
        this.owner=owner;
        this.task=task;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        AdViewOwner.onViewAttached(owner, view, task, 10);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
