package app.ads.client;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Box that keeps its content as a {@link ByteBuffer}.
 */
public final class ByteBufferSink extends AbstractBox {
        public ByteBuffer buffer;

        public ByteBufferSink(String type) {
            super(type);
        }

        // Keeps the content and marks it as fully read.
        @Override
        public void parseDetails(ByteBuffer content) {
            // Stores the caller's buffer itself, not a copy, so its bytes stay shared.
            this.buffer = content;
            ((Buffer) content).position(content.position() + content.remaining());
        }

    }
