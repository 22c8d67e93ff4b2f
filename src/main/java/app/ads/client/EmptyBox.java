package app.ads.client;

import java.nio.ByteBuffer;

/**
 * A box whose content has no fields, so parsing reads nothing from the buffer.
 */
public final class EmptyBox extends AbstractBox {
    public EmptyBox(String type) {
        super(type);
    }

    @Override
    public final void parseDetails(ByteBuffer content) {
        // Nothing to parse as it is an empty box
    }
}
