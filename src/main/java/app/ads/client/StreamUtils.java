/*
 * Turns an InputStream into the read end of a pipe, so the data can be handed over as a
 * ParcelFileDescriptor while a background executor copies it in.
 */
package app.ads.client;

import android.os.ParcelFileDescriptor;

import app.common.util.IoUtils;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    public static ParcelFileDescriptor createPipeFrom(InputStream in) throws IOException {
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor readDescriptor = pipe[0];
        ParcelFileDescriptor writeDescriptor = pipe[1];
        // The copy runs on the executor, so the method returns at once and the writer keeps
        // filling the pipe as the reader drains it.
        DefaultHandler.defaultExecutor.execute(
                () -> {
                    // Closing both resources closes the write end, which ends the stream for the
                    // reader; if the copy fails, the reader just sees the data end early.
                    try (InputStream input = in;
                         ParcelFileDescriptor.AutoCloseOutputStream out =
                                 new ParcelFileDescriptor.AutoCloseOutputStream(writeDescriptor)) {
                        IoUtils.copyStream(input, out);
                    } catch (IOException e) {
                        // Copy and close failures are ignored.
                    }
                });
        return readDescriptor;
    }
}
