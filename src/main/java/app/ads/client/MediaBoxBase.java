/*
 * Base for media container boxes whose content is located during parse, then mapped and handed to
 * a subclass's parseDetails. parse records where the content starts and how large it is, moves the
 * source past it, clears the mapped and parsed flags and immediately calls ensureParsed.
 * ensureParsed maps the range through mapContent, parses it and keeps any unconsumed bytes as
 * trailingBytes.
 */
package app.ads.client;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class MediaBoxBase implements MediaBox {
    public static BoxLogger logger = BoxLogger.getLogger(MediaBoxBase.class);
    public long contentSize = -1;
    public boolean contentMapped;
    public long dataStart;
    public DataReader dataSource;
    public ByteBuffer mappedContent;
    public BoxContainer parent;
    public boolean parsed;
    public long offset;
    public ByteBuffer trailingBytes = null;
    public String type;

    public abstract void parseDetails(ByteBuffer byteBuffer);

    public MediaBoxBase(String type) {
        this.type = type;
        // Both flags start true, so mapContent does nothing for a box that never went through
        // parse.
        this.contentMapped = true;
        this.parsed = true;
    }

    public final synchronized void mapContent() {
        if (!this.contentMapped) {
            try {
                BoxLogger log = logger;
                String valueText = String.valueOf(this.type);
                log.debug(valueText.length() != 0 ? "mem mapping ".concat(valueText) : new String("mem mapping "));
                this.mappedContent = this.dataSource.map(this.dataStart, this.contentSize);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            this.contentMapped = true;
        }
    }

    public final synchronized void ensureParsed() {
        mapContent();
        BoxLogger log = logger;
        String valueText = String.valueOf(this.type);
        log.debug(valueText.length() != 0 ? "parsing details of ".concat(valueText) : new String("parsing details of "));
        ByteBuffer content = this.mappedContent;
        if (content != null) {
            this.parsed = true;
            content.rewind();
            parseDetails(content);
            if (content.remaining() > 0) {
                this.trailingBytes = content.slice();
            }
            // Dropping the buffer makes later ensureParsed calls do nothing further, because
            // mapContent also skips once contentMapped is true.
            this.mappedContent = null;
        }
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final void parse(DataReader source, ByteBuffer header, long size, ParseContext parseContext) {
        this.dataStart = source.position();
        // offset points at the box header: with 8 header bytes still remaining and content
        // starting at 108, the box begins at 100.
        this.offset = this.dataStart - ((long) header.remaining());
        this.contentSize = size;
        this.dataSource = source;
        source.setPosition(source.position() + size);
        this.contentMapped = false;
        this.parsed = false;
        ensureParsed();
    }

    @Override
    public final void bindOutput(BoxContainer parent) {
        this.parent = parent;
    }
}
