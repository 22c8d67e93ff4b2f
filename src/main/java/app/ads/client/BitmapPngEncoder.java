/*
 * Runnable that compresses a bitmap to PNG and stores the bytes, labelled "image/png" with
 * sequence number 1, in a new message on the owner's report request. Compression runs outside the
 * owner's lock and only the field writes are synchronized, so code holding the same lock sees all
 * four writes together.
 */
package app.ads.client;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapPngEncoder implements Runnable {
    /**
     * The owner.
     */
    public final SafeBrowsingReporter owner;

    /**
     * The image.
     */
    public final Bitmap bitmap;

    /**
     * Creates an encoder for a PNG image.
     *
     * @param aa1 The owner.
     * @param bitmap The image.
     */
    public BitmapPngEncoder(SafeBrowsingReporter aa1, Bitmap bitmap) {
        this.owner = aa1;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The quality argument 0 has no effect because PNG is lossless.
        this.bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
        synchronized (SafeBrowsingReporter.getLock(this.owner)) {
            // A fresh message replaces any earlier one instead of updating it.
            SafeBrowsingReporter.getReportRequest(this.owner).urlFilter = new ProtoMessage2();
            SafeBrowsingReporter.getReportRequest(this.owner).urlFilter.payload = byteArrayOutputStream.toByteArray();
            SafeBrowsingReporter.getReportRequest(this.owner).urlFilter.label = "image/png";
            SafeBrowsingReporter.getReportRequest(this.owner).urlFilter.sequenceNumber = 1;
        }
    }
}
