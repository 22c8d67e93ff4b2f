package app.ads.client;

import android.content.DialogInterface;

/**
 *
 * {@link DialogInterface.OnClickListener} that does nothing when a button is
 * clicked in a dialog.
 *
 */
public final class NoOpDialogClickListener implements
        DialogInterface.OnClickListener {

    /**
     * The class keeps no state, so this single instance serves every dialog.
     */
    public static final DialogInterface.OnClickListener NO_OP = new NoOpDialogClickListener();

    @Override
    public void onClick(DialogInterface ignored, int alsoIgnored) {
        // No-op.
    }
}
