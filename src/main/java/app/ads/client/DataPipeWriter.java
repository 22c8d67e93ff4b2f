/*
 * Runnable that writes a byte array to an output stream as a 4-byte big-endian length followed by
 * the bytes, then closes the stream. Write failures are logged and reported under a fixed tag
 * rather than thrown; the holder argument is not stored.
 */
package app.ads.client;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.common.util.IoUtils;
import app.config.AppContainer;

public final class DataPipeWriter implements Runnable {
    public final OutputStream outputStream;
    public final byte[] data;

    public DataPipeWriter(BundleHolder holder, OutputStream outputStream, byte[] data) {
        this.outputStream = outputStream;
        this.data = data;
    }

    @Override
    public final void run() {
        DataOutputStream dataOutputStream = null;
        try {
            dataOutputStream = new DataOutputStream(this.outputStream);
            try {
                // Length-prefixed payload
                dataOutputStream.writeInt(this.data.length);
                // For a 3-byte array the stream gets 00 00 00 03 and then the three bytes, 7 bytes
                // in all.
                dataOutputStream.write(this.data);
            } catch (IOException e) {
                Logger2.error("Error transporting the ad response", e);
                AppContainer.getNotificationHub().reportError(e, "LargeParcelTeleporter.pipeData.1");
            }
        } finally {
            // The wrapper is null only if its constructor threw, so the raw stream is closed
            // directly; otherwise closing the wrapper also closes the stream beneath it.
            if (dataOutputStream == null) {
                IoUtils.closeQuietly(this.outputStream);
            } else {
                IoUtils.closeQuietly(dataOutputStream);
            }
        }
    }
}
