package app.ads.client;

/**
 * Queue of sample metadata kept in parallel arrays used as a ring: readPosition is the first
 * unread slot, writeIndex the next slot to fill, and length the number of unread samples. All
 * arrays always share the same capacity.
 */
public final class SampleQueue2 {

    public int[] sampleReadCounts;
    public long[] sampleOffsets;
    public long[] sampleTimesUs;
    public int[] sampleFlags;
    public int[] sampleSizes;
    public CryptoInfo[] sampleCryptoInfos;
    public Format[] sampleFormats;
    public int capacity;
    public int readPosition;
    public int readCount;
    public int writeIndex;
    public int length;
    public Format downstreamFormat;
    public boolean upstreamFormatRequired;
    public long largestDequeuedTimestampUs = Long.MIN_VALUE;
    public long largestQueuedTimestampUs = Long.MIN_VALUE;
    public boolean upstreamKeyframeRequired = true;

    /**
     * Starts with room for 1000 samples. An upstream format must be set before the first commit.
     */
    public SampleQueue2() {
        capacity = 1000;
        sampleReadCounts = new int[1000];
        sampleOffsets = new long[1000];
        sampleTimesUs = new long[1000];
        sampleFlags = new int[1000];
        sampleSizes = new int[1000];
        sampleCryptoInfos = new CryptoInfo[1000];
        sampleFormats = new Format[1000];
        upstreamFormatRequired = true;
    }

    /**
     * Returns the number of samples that have been queued. This includes samples that have been
     * dequeued from the buffer.
     */
    public final int getWriteIndex() {
        // readCount counts samples read or skipped since the last rewind. For example, 3 read and
        // 2 unread gives 5.
        return readCount + length;
    }

    /**
     * Attempts to set the {@link Format} that will be attached to samples committed from now on,
     * returning true if the format has changed. Passing null marks the format as required again.
     *
     * @param upstreamFormat The upstream format.
     * @return Whether the format has changed.
     */
    public final synchronized boolean setUpstreamFormat(Format upstreamFormat) {
        if (upstreamFormat == null) {
            upstreamFormatRequired = true;
            return false;
        }
        upstreamFormatRequired = false;
        // An equal format keeps the existing instance. Readers compare formats by reference, so
        // they see no change.
        if (TrackUtil.areFormatsEqual(upstreamFormat, downstreamFormat)) {
            return false;
        } else {
            downstreamFormat = upstreamFormat;
            return true;
        }
    }

    public final void resetLargestTimestamps() {
        // Both go back to Long.MIN_VALUE, so getLargestTimestamp reports none until a sample is
        // queued or read again.
        largestDequeuedTimestampUs = Long.MIN_VALUE;
        largestQueuedTimestampUs = Long.MIN_VALUE;
    }

    /**
     * Clears the read and write positions and requires the next committed sample to be a keyframe.
     */
    public final synchronized void rewind() {
        // Array contents and the upstream format are kept; later commits overwrite the stale
        // slots.
        readCount = 0;
        readPosition = 0;
        writeIndex = 0;
        length = 0;
        upstreamKeyframeRequired = true;
    }

    /**
     * Attempts to read a format or a sample from the queue.
     *
     * @param formatHolder    Receives the format when a format is read.
     * @param buffer          Receives the sample's timestamp and flags when a sample is read.
     * @param requireFormat   Whether the format must be read even if it hasn't changed.
     * @param loadingFinished Whether an empty queue should be read as the end of the stream.
     * @param upstreamFormat  The format the caller already has.
     * @param extrasHolder    Receives the sample's size, offset, crypto data and the offset of the
     *                        next sample.
     * @return -4 if a sample or the end of the stream was read, -5 if a format was read, -3 if
     * nothing was read.
     */
    public final synchronized int readData(FormatHolder formatHolder, GrowableBuffer buffer,
                                           boolean requireFormat, boolean loadingFinished, Format upstreamFormat,
                                           TimeRange extrasHolder) {
        if (!hasData()) {
            if (loadingFinished) {
                // End of stream flag.
                buffer.setFlags(4);
                return -4;
            } else if (downstreamFormat != null
                    && (requireFormat || downstreamFormat != upstreamFormat)) {
                formatHolder.format = downstreamFormat;
                return -5;
            } else {
                return -3;
            }
        }

        // A sample is returned only when it carries the format the caller already has. Otherwise
        // its format is reported first and the same sample is read on the next call, because
        // readPosition is not advanced.
        if (!requireFormat && sampleFormats[readPosition] == upstreamFormat) {
            // A buffer without data can't take the sample.
            if (buffer.data == null) {
                return -3;
            }
            // The sample's timestamp travels in bytesWritten.
            buffer.bytesWritten = sampleTimesUs[readPosition];
            buffer.setFlags(sampleFlags[readPosition]);
            extrasHolder.size = sampleSizes[readPosition];
            extrasHolder.offset = sampleOffsets[readPosition];
            extrasHolder.cryptoInfo = sampleCryptoInfos[readPosition];

            largestDequeuedTimestampUs = Math.max(largestDequeuedTimestampUs, buffer.bytesWritten);
            length--;
            readPosition++;
            readCount++;
            // Wrap the read slot back to the start of the ring.
            if (readPosition == capacity) {
                readPosition = 0;
            }

            // This is the offset of the next unread sample, or the end of this sample's data when
            // none is left. For example, offset 100 and size 20 give 120.
            extrasHolder.nextOffset = length > 0 ? sampleOffsets[readPosition]
                    : extrasHolder.offset + extrasHolder.size;

            return -4;
        } else {
            formatHolder.format = sampleFormats[readPosition];
            return -5;
        }
    }

    /**
     * Appends a sample's metadata to the queue, growing the arrays when they are full. Samples
     * are dropped until the first keyframe after a rewind.
     *
     * @param timeUs     The sample's timestamp.
     * @param flags      The sample's flags.
     * @param offset     The offset of the sample's data.
     * @param size       The size of the sample's data.
     * @param cryptoInfo The sample's crypto data.
     */
    public final synchronized void commitSample(long timeUs, int flags, long offset, int size,
                                                CryptoInfo cryptoInfo) {
        // Bit 1 marks a keyframe. Until one arrives after a rewind, samples are dropped without
        // being stored.
        if (upstreamKeyframeRequired) {
            if ((flags & 1) == 0) {
                return;
            }
            upstreamKeyframeRequired = false;
        }
        // Committing before a format is set fails here.
        Preconditions2.checkState(!upstreamFormatRequired);
        updateLargestQueuedTimestamp(timeUs);
        int relativeIndex = writeIndex;
        sampleTimesUs[relativeIndex] = timeUs;
        sampleOffsets[relativeIndex] = offset;
        sampleSizes[relativeIndex] = size;
        sampleFlags[relativeIndex] = flags;
        sampleCryptoInfos[relativeIndex] = cryptoInfo;
        sampleFormats[relativeIndex] = downstreamFormat;
        sampleReadCounts[relativeIndex] = 0;
        length++;
        // A full ring means writeIndex has wrapped onto readPosition. Unread samples are copied in
        // read order into larger arrays starting at slot 0. For example, with capacity 1000 and
        // readPosition 400, slots 400–999 move to 0–599 and slots 0–399 move to 600–999; the next
        // write goes to slot 1000 of 2000.
        if (length == capacity) {
            // The arrays are full; grow them and move the unread samples to the front.
            int newCapacity = capacity + 1000;
            int[] newSourceIds = new int[newCapacity];
            long[] newOffsets = new long[newCapacity];
            long[] newTimesUs = new long[newCapacity];
            int[] newFlags = new int[newCapacity];
            int[] newSizes = new int[newCapacity];
            CryptoInfo[] newCryptoDatas = new CryptoInfo[newCapacity];
            Format[] newFormats = new Format[newCapacity];
            int beforeWrap = capacity - readPosition;
            System.arraycopy(sampleOffsets, readPosition, newOffsets, 0, beforeWrap);
            System.arraycopy(sampleTimesUs, readPosition, newTimesUs, 0, beforeWrap);
            System.arraycopy(sampleFlags, readPosition, newFlags, 0, beforeWrap);
            System.arraycopy(sampleSizes, readPosition, newSizes, 0, beforeWrap);
            System.arraycopy(sampleCryptoInfos, readPosition, newCryptoDatas, 0, beforeWrap);
            System.arraycopy(sampleFormats, readPosition, newFormats, 0, beforeWrap);
            System.arraycopy(sampleReadCounts, readPosition, newSourceIds, 0, beforeWrap);
            int afterWrap = readPosition;
            System.arraycopy(sampleOffsets, 0, newOffsets, beforeWrap, afterWrap);
            System.arraycopy(sampleTimesUs, 0, newTimesUs, beforeWrap, afterWrap);
            System.arraycopy(sampleFlags, 0, newFlags, beforeWrap, afterWrap);
            System.arraycopy(sampleSizes, 0, newSizes, beforeWrap, afterWrap);
            System.arraycopy(sampleCryptoInfos, 0, newCryptoDatas, beforeWrap, afterWrap);
            System.arraycopy(sampleFormats, 0, newFormats, beforeWrap, afterWrap);
            System.arraycopy(sampleReadCounts, 0, newSourceIds, beforeWrap, afterWrap);
            sampleOffsets = newOffsets;
            sampleTimesUs = newTimesUs;
            sampleFlags = newFlags;
            sampleSizes = newSizes;
            sampleCryptoInfos = newCryptoDatas;
            sampleFormats = newFormats;
            sampleReadCounts = newSourceIds;
            readPosition = 0;
            // Every old slot now holds an unread sample, so the next write goes just after them.
            length = writeIndex = capacity;
            capacity = newCapacity;
            return;
        }
        writeIndex = relativeIndex + 1;
        // Wrap the write slot back to the start of the ring.
        if (writeIndex == capacity) {
            writeIndex = 0;
        }
    }

    public final synchronized void updateLargestQueuedTimestamp(long timeUs) {
        largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, timeUs);
    }

    /**
     * Attempts to locate the keyframe before the specified time, if it's present in the buffer.
     *
     * @param timeUs                The seek time.
     * @param allowTimeBeyondBuffer Whether the skip can succeed if {@code timeUs} is beyond the
     *                              largest queued timestamp.
     * @return The offset of the keyframe's data if the keyframe was present. -1 otherwise.
     */
    public final synchronized long discardTo(long timeUs, boolean allowTimeBeyondBuffer) {
        // A time before the first unread sample cannot be served from the buffer.
        if (!hasData() || timeUs < sampleTimesUs[readPosition]) {
            return -1;
        }

        if (!allowTimeBeyondBuffer && timeUs > largestQueuedTimestampUs) {
            return -1;
        }

        int sampleCount = 0;
        int sampleCountToKeyframe = -1;
        int searchIndex = readPosition;
        // The scan covers only unread samples at or before timeUs and keeps the last keyframe
        // seen, so the latest keyframe not after timeUs wins.
        while (searchIndex != writeIndex && sampleTimesUs[searchIndex] <= timeUs) {
            // Keyframe flag.
            if ((sampleFlags[searchIndex] & 1) != 0) {
                sampleCountToKeyframe = sampleCount;
            }
            searchIndex++;
            if (searchIndex == capacity) {
                searchIndex = 0;
            }
            sampleCount++;
        }
        if (sampleCountToKeyframe == -1) {
            return -1;
        }

        // The keyframe itself stays unread. For example, readPosition 998 with capacity 1000,
        // moved on by 3 samples, becomes 1.
        readPosition = (readPosition + sampleCountToKeyframe) % capacity;
        readCount += sampleCountToKeyframe;
        length -= sampleCountToKeyframe;
        return sampleOffsets[readPosition];
    }

    /**
     * Returns the upstream {@link Format} in which samples are being queued.
     */
    public final synchronized Format getUpstreamFormat() {
        // This is null until a format is set, and again after null is passed to setUpstreamFormat.
        return upstreamFormatRequired ? null : downstreamFormat;
    }

    /**
     * Returns the largest timestamp that has been dequeued or queued, or {@link Long#MIN_VALUE}
     * if there is none.
     */
    public final synchronized long getLargestTimestamp() {
        return Math.max(largestDequeuedTimestampUs, largestQueuedTimestampUs);
    }

    /**
     * Skips all queued samples.
     *
     * @return The offset just past the data of the last queued sample, or -1 if the queue is
     * empty.
     */
    public final synchronized long discardToEnd() {
        if (!hasData()) {
            return -1;
        }
        // This is the slot of the last unread sample. For example, readPosition 998, length 5 and
        // capacity 1000 give slot 2, and readPosition then becomes 3.
        int nextOffset = ((readPosition + length) - 1) % capacity;
        readPosition = (readPosition + length) % capacity;
        readCount += length;
        length = 0;
        return sampleOffsets[nextOffset] + sampleSizes[nextOffset];
    }

    /**
     * Returns whether at least one sample can be read.
     */
    public final synchronized boolean hasData() {
        return length != 0;
    }
}
