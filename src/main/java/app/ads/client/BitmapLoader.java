/*
 * Decodes image bytes into Bitmaps scaled to a display density, optionally downsampled, and logs
 * each decode's size and duration. decode builds BitmapFactory options from the scale, the
 * bit-depth choice and two SdkConfig flags, then passes them to decodeAndLog, which times the
 * decode with the injected clock. loadAsync chains a fetch of the URI with a BitmapDecoder run on
 * the stored executor.
 */
package app.ads.client;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Looper;

import app.common.util.AdSignalsComponent;

import java.util.concurrent.Executor;

public final class BitmapLoader {
    public final AdSignalsComponent clock;
    public final Executor executor;
    public final Fetcher fetcher;

    public BitmapLoader(Fetcher fetcher, AdSignalsComponent clock, Executor executor) {
        this.fetcher = fetcher;
        this.clock = clock;
        this.executor = executor;
    }

    public static Bitmap decodeWith(BitmapLoader loader, byte[] rawBytes, double scale, boolean keepBitDepth) {
        return loader.decode(rawBytes, scale, keepBitDepth);
    }

    public final Bitmap decode(byte[] rawBytes, double scale, boolean keepBitDepth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 160 is the Android baseline density, so a scale of 2.0 gives an inDensity of 320.
        options.inDensity = (int) (160.0d * scale);
        if (!keepBitDepth) {
            // Without keepBitDepth the bitmap uses 2 bytes per pixel and has no alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        if (SdkConfig.getStore().get(Flags.decodeBounds).booleanValue()) {
            options.inJustDecodeBounds = true;
            // In this bounds-only pass BitmapFactory fills outWidth and outHeight and returns no
            // bitmap, so nothing is logged; the flag must be cleared before the real decode or no
            // pixels would be produced.
            decodeAndLog(rawBytes, options);
            options.inJustDecodeBounds = false;
            int pixels = options.outWidth * options.outHeight;
            // Worked example: 4,000,000 pixels with a flag value of 1,000,000 gives a quotient of
            // 3, and 33 minus its 30 leading zeros is 3, halved to 1, so the sample size is 2 and
            // a quarter of the pixels are decoded; a quotient of 0 gives a sample size of 1.
            if (pixels > 0) {
                // power-of-two sample size, roughly the square root of the pixel count over the configured value
                options.inSampleSize = 1 << (33 - Integer.numberOfLeadingZeros((pixels - 1) / SdkConfig.getStore().get(Flags.sampleSize).intValue())) / 2;
            }
        }
        return decodeAndLog(rawBytes, options);
    }

    public final Bitmap decodeAndLog(byte[] rawBytes, BitmapFactory.Options options) {
        long start = this.clock.elapsedRealtime();
        Bitmap bitmap = BitmapFactory.decodeByteArray(rawBytes, 0, rawBytes.length, options);
        long finish = this.clock.elapsedRealtime();
        if (Build.VERSION.SDK_INT >= 19 && bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int bytes = bitmap.getAllocationByteCount();
            long duration = finish - start;
            boolean onMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
            String debug = new StringBuilder(108).append("Decoded image w: ").append(width).append(" h:").append(height).append(" bytes: ").append(bytes).append(" time: ").append(duration).append(" on ui thread: ").append(onMainThread).toString();
            AppLog.verbose(debug);
        }
        return bitmap;
    }

    public final ChainedFuture<Bitmap> loadAsync(String uriString, double scale, boolean keepBitDepth) {
        return AsyncChains.transformAsync(Fetcher.fromString(uriString), new BitmapDecoder(this, scale, keepBitDepth), this.executor);
    }
}
