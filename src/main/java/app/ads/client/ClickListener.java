/*
 * Any click on the attached view calls close(true) on the held ResizeCommand; which view was
 * clicked is not checked.
 */
package app.ads.client;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ResizeCommand presenter;

    public ClickListener(ResizeCommand presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.close(true);
    }
}
