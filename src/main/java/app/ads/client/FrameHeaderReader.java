/*
 * Reads a header from a shared byte reader: two integers starting at offset 12, taken as a
 * flag-or-size value and a count.
 */
package app.ads.client;

public final class FrameHeaderReader implements FrameHeader {

	public final ParsableBytes buffer;
	public final int hasFlag;
	public final int count;
	
	public FrameHeaderReader(ReaderHolder reader) {
		this.buffer = reader.reader;
		this.buffer.setPosition(12);
		this.hasFlag = this.buffer.readInt();
		this.count = this.buffer.readInt();
	}
	
	@Override
	public final boolean hasFlag() {
		return this.hasFlag != 0;
	}
	
	@Override
	public final int getCount() {
		return this.count;
	}
	
	@Override
	public final int getSize() {
		// When the first value is 0, each call consumes the next integer from the shared buffer,
		// so the result depends on its current position; otherwise that value is returned
		// unchanged.
		return this.hasFlag == 0 ? this.buffer.readInt() : this.hasFlag;
	}
	
}
