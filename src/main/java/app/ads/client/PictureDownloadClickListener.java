package app.ads.client;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import app.config.AppContainer;

/**
 * A handler to save pictures to the user's device.
 */
public final class PictureDownloadClickListener implements DialogInterface.OnClickListener {
    public final PictureHandler owner;

    /**
     * The picture URL.
     */
    public final String url;

    /**
     * The name of the picture.
     */
    public final String fileName;

    /**
     * Creates a click listener for downloading a picture.
     *
     * @param c The owner
     * @param str The picture URL.
     * @param str2 The name of the picture.
     */
    public PictureDownloadClickListener(PictureHandler c, String str, String str2) {
        this.owner = c;
        this.url = str;
        this.fileName = str2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // "download" is the name of the DownloadManager system service.
        DownloadManager downloadManager = (DownloadManager) PictureHandler.getContext(this.owner).getSystemService("download");
        try {
            String str = this.url;
            String str2 = this.fileName;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(str));
            // Throws IllegalStateException when the public Pictures directory cannot be used or
            // created, which the catch below turns into a user-facing error.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, str2);
            AppContainer.getDeviceInfo();
            request.allowScanningByMediaScanner();
            // 1 shows the notification while downloading and keeps it after completion.
            request.setNotificationVisibility(1);
            downloadManager.enqueue(request);
        } catch (IllegalStateException e) {
            // Only IllegalStateException is handled here; any other exception propagates to the
            // caller.
            this.owner.showError("Could not store picture.");
        }
    }
}
