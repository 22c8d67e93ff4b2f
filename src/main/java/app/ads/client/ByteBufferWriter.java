/*
 * Owns a fixed-size byte array and a CodedStream that writes into it. Callers write through
 * getCodedOutput() and finish with toInput(), which wraps the whole array, not just the bytes
 * written.
 */
package app.ads.client;

public final class ByteBufferWriter {

    public final byte[] buffer;
    public final CodedStream codedOutput;
    public ByteBufferWriter(int size) {
        buffer = new byte[size];
        codedOutput = CodedStream.newInstance(buffer);
    }

    public ByteArrayList toInput() {
        codedOutput.finish();
        return new ByteArrayInput(buffer);
    }

    public CodedStream getCodedOutput() {
        return this.codedOutput;
    }
}
