/*
 * Collects bytes as Base64 text. write pushes data through a Base64 stream into an in-memory
 * buffer, and toString closes both streams to flush the final bytes and returns the text. toString
 * works only once, because it drops both streams afterwards, and any later write fails with a
 * NullPointerException.
 */
package app.ads.client;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64Writer {
    public ByteArrayOutputStream buffer;
    public Base64OutputStream base64Stream;

    public Base64Writer() {
        this.buffer = new ByteArrayOutputStream(4096);
        this.base64Stream = new Base64OutputStream(this.buffer, 10);
    }

    public final void write(byte[] bArr) throws IOException {
        this.base64Stream.write(bArr);
    }

    @Override
    public final String toString() {
        try {
            // Closing the Base64 stream writes its remaining buffered bytes; if this fails, the
            // text returned below may be incomplete.
            this.base64Stream.close();
        } catch (IOException e) {
            ErrorLog.logError("HashManager: Unable to convert to Base64.", e);
        }
        try {
            this.buffer.close();
            return this.buffer.toString();
        } catch (IOException e2) {
            ErrorLog.logError("HashManager: Unable to convert to Base64.", e2);
            // An empty string marks the failure to the caller.
            return "";
        } finally {
            this.buffer = null;
            this.base64Stream = null;
        }
    }
}
