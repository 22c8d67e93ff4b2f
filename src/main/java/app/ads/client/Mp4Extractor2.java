/*
 * Parses an MP4 stream in two phases driven by read. First it walks the atom tree, keeping a stack
 * of open container atoms and buffering only the leaf atoms it needs. Once the moov container
 * closes, it turns each trak into an AdSlotHolder with a sample table and an output, then streams
 * samples across tracks in file-offset order. parserState, the atom fields and the sample byte
 * counters are shared by the read helpers, so a call may stop mid-atom or mid-sample and resume on
 * the next read. The class also acts as its own seek map.
 */
package app.ads.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Extracts samples from an MP4 stream whose sample tables are held in a moov atom.
 */
public final class Mp4Extractor2 implements Extractor, SeekMap2 {

    /**
     * Factory for {@link Mp4Extractor2} instances.
     */
    public static final ExtractorsFactory FACTORY = new ExtractorsProvider();

    /**
     * Compared against the ftyp major brand and each compatible brand in processFtypAtom.
     */
    public static final int QT_BRAND = TrackUtil.fourCcToInt("qt  ");

    // Temporary arrays.
    public final ParsableByteArray nalStartCode = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
    /**
     * Receives NAL length fields of 1 to 4 bytes, right-aligned, so one unsigned 32-bit read
     * decodes any of them.
     */
    public final ParsableByteArray nalLengthBuffer = new ParsableByteArray(4);
    /**
     * 8 bytes for the size and type, plus 8 more for a 64-bit extended size.
     */
    public final ParsableByteArray atomHeader = new ParsableByteArray(16);
    /**
     * Containers currently open, innermost on top. Each is popped once the parse reaches its
     * endPosition.
     */
    public final Stack<ContainerNode> containerAtoms = new Stack<>();

    /**
     * 当前解析的mp4的所有轨道
     */
    public AdSlotHolder[] tracks;


    /**
     * Whether the ftyp atom declares the QuickTime brand.
     */
    public boolean isQuickTime;
    /**
     * The duration of the longest track.
     */
    public long durationUs;


    /**
     * Number of bytes of the current sample read so far.
     */
    public int sampleBytesRead;
    /**
     * Number of bytes remaining in the current NAL unit.
     */
    public int sampleBytesRemaining;

    /**
     * Extractor particular variables
     */
    public int atomType;
    /**
     * Holds the whole leaf atom, header included. It is null for atoms whose payload is skipped.
     */
    public ParsableByteArray atomData;
    /**
     * Size of the whole atom, header bytes included.
     */
    public long atomSize;
    /**
     * Either 8 or 16 once a header is read. It is 0 only before a new header, which is how
     * readAtomHeader knows to read the first 8 bytes.
     */
    public int atomHeaderBytesRead;

    public ExtractorOutput extractorOutput;
    /**
     * One of the STATE_ constants. It starts at 0, so parsing begins with an atom header.
     */
    public int parserState;


    @Override
    public boolean sniff(PeekableInput input) throws IOException, InterruptedException {
        return SniffUtil.sniff(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        this.extractorOutput = output;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Partial atom or sample progress no longer matches the input position after a seek, so it
        // is cleared in every case.
        containerAtoms.clear();
        atomHeaderBytesRead = 0;
        sampleBytesRead = 0;
        sampleBytesRemaining = 0;
        // Position 0 restarts atom parsing from the file start. Any other position keeps the
        // tracks and moves each one to a sync sample instead.
        if (position == 0) {
            resetState();
        } else {
            if (tracks != null) {
                for (AdSlotHolder track : tracks) {
                    SyncSampleTable trackSampleTable = track.secondaryTracker;
                    // Falls back to getNextSyncIndex when getPreviousSyncIndex returns -1.
                    // refCount is the index of the next sample readSample will emit for this
                    // track.
                    int sampleIndex = trackSampleTable.getPreviousSyncIndex(timeUs);
                    if (sampleIndex == -1) {
                        sampleIndex = trackSampleTable.getNextSyncIndex(timeUs);
                    }
                    track.refCount = sampleIndex;
                }
            }
        }
    }

    @Override
    public void release() {
        // Do nothing
    }


    @Override
    public int read(PeekableInput input, TimestampHolder2 timestampHolder)
            throws IOException, InterruptedException {
        // Header and payload states loop without returning, so one read call can consume many
        // atoms. The sample state always returns after one sample or a seek request.
        while (true) {
            switch (parserState) {
                case STATE_READING_ATOM_HEADER:
                    if (!readAtomHeader(input)) {
                        return RESULT_END_OF_INPUT;
                    }
                    break;
                case STATE_READING_ATOM_PAYLOAD:
                    if (readAtomPayload(input, timestampHolder)) {
                        // The target position was written to timestampHolder by readAtomPayload.
                        return RESULT_SEEK;
                    }
                    break;
                case STATE_READING_SAMPLE:
                    int result = readSample(input, timestampHolder);
                    return (result);
                default:
                    throw new IllegalStateException();
            }
        }
    }


    @Override
    public boolean isSeekable() {
        return true;
    }

    /**
     * Returns the smallest offset among the sync samples of all tracks for the given time.
     *
     * @param timeUs The time to seek to.
     */
    @Override
    public long getEarliestSampleOffset(long timeUs) {
        long earliestSampleOffset = Long.MAX_VALUE;
        for (AdSlotHolder track : tracks) {
            SyncSampleTable sampleTable = track.secondaryTracker;
            int sampleIndex = sampleTable.getPreviousSyncIndex(timeUs);
            if (sampleIndex == -1) {
                sampleIndex = sampleTable.getNextSyncIndex(timeUs);
            }
            // Taking the minimum over all tracks gives a file position from which every track's
            // chosen sync sample lies ahead.
            long offset = sampleTable.offsets[sampleIndex];
            if (offset < earliestSampleOffset) {
                earliestSampleOffset = offset;
            }
        }
        return earliestSampleOffset;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }


    public void processAtomEnd(long atomEndPosition) throws ParserException {
        // Pops every container whose end equals this position, so an atom that closes several
        // nested containers at once closes them all, innermost first.
        while (!containerAtoms.isEmpty() && containerAtoms.peek().endPosition == atomEndPosition) {
            ContainerNode containerAtom = containerAtoms.pop();
            if (containerAtom.type == AtomTypes.MOOV) {
                // We've reached the end of the moov atom. Process it and prepare to read samples.
                long duration = -9223372036854775807L;
                List<AdSlotHolder> tracks = new ArrayList<>();
                Metadata udtaMetadata = null;
                GaplessInfoHolder gaplessInfoHolder = new GaplessInfoHolder();
                ReaderHolder udtaAtom = containerAtom.findLeaf(AtomTypes.UDTA);
                if (udtaAtom != null) {
                    udtaMetadata = AtomParsers.parseUdtaMetadata(udtaAtom, isQuickTime);
                    if (udtaMetadata != null) {
                        gaplessInfoHolder.setMetadata(udtaMetadata);
                    }
                }
                for (int i = 0; i < containerAtom.containers.size(); i++) {
                    ContainerNode atom = containerAtom.containers.get(i);
                    // Only trak children become tracks; other containers in moov such as udta data
                    // are read through findLeaf.
                    if (atom.type != AtomTypes.TRAK) {
                        continue;
                    }
                    StreamInfo streamInfo = AtomParsers.parseTrak(atom, containerAtom.findLeaf(AtomTypes.MVHD), -9223372036854775807L, null, isQuickTime);
                    if (streamInfo == null) {
                        continue;
                    }
                    SyncSampleTable trackSampleTable =
                                AtomParsers.parseStbl(streamInfo,
                                            atom.findContainer(AtomTypes.MDIA)
                                                        .findContainer(AtomTypes.MINF)
                                                        .findContainer(AtomTypes.STBL),
                                    gaplessInfoHolder);
                    // Tracks with no samples are dropped, so every kept track has at least one
                    // sample to index.
                    if (trackSampleTable.sampleCount == 0) {
                        continue;
                    }
                    // The output track id is the child index i among all moov containers, not a
                    // count of kept tracks, so ids can have gaps.
                    AdSlotHolder track = new AdSlotHolder(
                                    streamInfo, trackSampleTable,
                                    extractorOutput.track(i, streamInfo.sampleRate));
                    // Leave 30 bytes above the largest sample for the input buffer.
                    Format format = streamInfo.format.withMaxInputSize(trackSampleTable.maxSampleSize + 30);
                    // Only tracks of type 1 take the gapless info and the udta metadata.
                    if (streamInfo.sampleRate == 1) {
                        if (gaplessInfoHolder.hasGaplessInfo()) {
                            format = format.withGaplessInfo(gaplessInfoHolder.encoderDelay, gaplessInfoHolder.encoderPadding);
                        }
                        if (udtaMetadata != null) {
                            format = format.withMetadata(udtaMetadata);
                        }
                    }
                    track.tertiaryTracker.format(format);
                    // durationUs becomes the largest sizeBytes among the kept tracks.
                    duration = Math.max(duration, streamInfo.sizeBytes);
                    tracks.add(track);
                }
                durationUs = duration;
                // From here on atoms are no longer parsed. Tracks are published, the seek map is
                // registered, and the rest of the file is read as samples located through the
                // sample tables.
                this.tracks = tracks.toArray(new AdSlotHolder[0]);
                extractorOutput.endTracks();
                extractorOutput.seekMap(this);
                containerAtoms.clear();
                parserState = STATE_READING_SAMPLE;
            } else if (!containerAtoms.isEmpty()) {
                // Closed inner containers are attached to their parent, so moov ends up holding
                // the full trak tree.
                containerAtoms.peek().containers.add(containerAtom);
            }
        }
        // Unless sample reading has begun, the next read starts on a fresh atom header.
        if (parserState != STATE_READING_SAMPLE) {
            resetState();
        }
    }

    private int readSample(PeekableInput input, TimestampHolder2 timestampHolder) throws IOException, InterruptedException {
        // Choosing the track whose next sample lies earliest keeps reads moving forward through
        // the file. A null result means every track is exhausted.
        AdSlotHolder track = getTrackWithEarliestSample();
        if (track == null) {
            return RESULT_END_OF_INPUT;
        }

        SyncSampleTable trackSampleTable = track.secondaryTracker;
        TrackOutput trackOutput = track.tertiaryTracker;
        int sampleIndex = track.refCount;
        long position = trackSampleTable.offsets[sampleIndex];
        int sampleSize = trackSampleTable.sizes[sampleIndex];
        if (track.primaryTracker.sampleTransformation == 1) {
            // Skip the 8 bytes that precede the sample data for this transformation.
            position += 8L;
            sampleSize -= 8;
        }

        // Bytes already read for this sample are added back, because a resumed read is past the
        // sample start. A sample at 1000, read up to 40 bytes with the input at 1040, gives a skip
        // of 0.
        long skipAmount = position - input.getPosition() + sampleBytesRead;
        // Data behind the input, or 256 KiB or more ahead, is reached by asking the caller to seek
        // to the sample position instead of skipping.
        if (skipAmount < 0 || skipAmount >= 262144L) {
            timestampHolder.timestamp = position;
            return RESULT_SEEK;
        }
        input.skipFully((int) skipAmount);

        // A flags value of 0 means raw copy. readSampleData may accept fewer bytes than asked, so
        // the loop repeats until the sample is complete.
        if (track.primaryTracker.flags == 0) {
            while (true) {
                int s = sampleBytesRead;
                if (!(s < sampleSize)) break;
                int drive = trackOutput.readSampleData(input, sampleSize - s, false);
                sampleBytesRead += drive;
                sampleBytesRemaining -= drive;
            }
        } else {
            // Otherwise flags gives the byte length of each NAL length field, from 1 to 4.
            byte[] nalLengthData = nalLengthBuffer.data;
            /* Zero the top three bytes of the array that we'll use to parse nal unit lengths, in case they're only 1 or 2 bytes
             *在4字节长的nalLengthData里, nalUnitLengthFieldLength只占用了最后1/2/3/4 个字节. */
            nalLengthData[0] = 0;
            nalLengthData[1] = 0;
            nalLengthData[2] = 0;
            int nalUnitLengthFieldLength = track.primaryTracker.flags;
            int nalUnitLengthFieldLengthDiff = 4 - track.primaryTracker.flags;
            // NAL units are length delimited, but the decoder requires start code delimited units. Loop until we've written the sample to the track output, replacing length delimiters with start codes as we encounter them.
            while (sampleBytesRead < sampleSize) {

                if (sampleBytesRemaining == 0) {

                    // The field is read into the tail of the buffer. With flags 2 it fills indexes
                    // 2..3 and reads back as a plain unsigned value.
                    input.readFully(nalLengthBuffer.data, nalUnitLengthFieldLengthDiff, nalUnitLengthFieldLength);
                    nalLengthBuffer.setPosition(0);
                    sampleBytesRemaining = nalLengthBuffer.readUnsignedIntToInt();
                    // Write a start code for the current NAL unit.
                    nalStartCode.setPosition(0);
                    trackOutput.writeSampleData(nalStartCode, 4);
                    // sampleBytesRead counts bytes written, not read. A 4-byte start code replaces
                    // a flags-byte field, so sampleSize grows by the difference. With flags 2 the
                    // sample gains 2 bytes per NAL unit.
                    sampleBytesRead += 4;
                    sampleSize += nalUnitLengthFieldLengthDiff;
                } else {
                    // Write the payload of the NAL unit.
                    int nucleicAcid = trackOutput.readSampleData(input, sampleBytesRemaining, false);
                    sampleBytesRead += nucleicAcid;
                    sampleBytesRemaining -= nucleicAcid;
                }
            }
        }
        // Write the sample.
        trackOutput.sampleMetadata(trackSampleTable.timesUs[sampleIndex], trackSampleTable.flags[sampleIndex], sampleSize, 0, null);
        // Moving to the next sample index and clearing both counters makes the next call start a
        // fresh sample.
        track.refCount++;
        sampleBytesRead = 0;
        sampleBytesRemaining = 0;
        return RESULT_CONTINUE;
    }

    private boolean readAtomHeader(PeekableInput input) throws IOException, InterruptedException {
        // When a header was only partly handled on an earlier call, the first 8 bytes are not read
        // again. readOrEnd returns false only at a clean end of input, which ends the parse.
        if (atomHeaderBytesRead == 0) {
            // Read the standard length atom header.
            if (!input.readOrEnd(atomHeader.data, 0, 8, true)) {
                return false;
            }
            atomHeaderBytesRead = 8;
            atomHeader.setPosition(0);
            // The 32-bit size counts the header too, so an atom of size 8 has no payload.
            atomSize = atomHeader.readUnsignedInt();
            atomType = atomHeader.readInt();
        }

        // A size of 1 means the real 64-bit size follows in the next 8 header bytes.
        if (atomSize == 1) {
            // The extended atom size has been specified, so read it from the header.
            input.readFully(atomHeader.data, 8, 8);
            atomHeaderBytesRead += 8;
            atomSize = atomHeader.readUnsignedLongToLong();
        }
        if (shouldParseContainerAtom(atomType)) {
            // This is the absolute end of the container. A header at 100 with size 500 and 8
            // header bytes gives 108 + 500 - 8 = 600.
            long endPosition = input.getPosition() + atomSize - atomHeaderBytesRead;
            containerAtoms.add(new ContainerNode(atomType, endPosition));
            // An empty container is closed at once, since no child atom will ever reach its end.
            if (atomSize == atomHeaderBytesRead) {
                processAtomEnd(endPosition);
            } else {
                // Start reading the first child atom.
                resetState();
            }
        } else if (shouldParseLeafAtom(atomType)) {
            // Kept leaves must have a plain 8-byte header and fit in an int-sized array. The
            // header is copied in so the buffer holds the atom from its first byte.
            Preconditions2.checkState(atomHeaderBytesRead == 8);
            Preconditions2.checkState(atomSize <= Integer.MAX_VALUE);
            atomData = new ParsableByteArray((int) atomSize);
            System.arraycopy(atomHeader.data, 0, atomData.data, 0, 8);
            parserState = STATE_READING_ATOM_PAYLOAD;
        } else {
            // A null atomData tells readAtomPayload to skip the payload instead of keeping it.
            atomData = null;
            parserState = STATE_READING_ATOM_PAYLOAD;
        }

        return true;
    }

    /**
     * Reads or skips the payload of the current atom.
     *
     * @return True if the caller has to seek to the position set in {@code positionHolder}.
     */
    private boolean readAtomPayload(PeekableInput input, TimestampHolder2 positionHolder) throws IOException, InterruptedException {
        long atomPayloadSize = atomSize - atomHeaderBytesRead;
        long atomEndPosition = input.getPosition() + atomPayloadSize;
        boolean seekRequired = false;
        if (atomData != null) {
            // The payload is written after the header bytes already placed in atomData.
            input.readFully(atomData.data, atomHeaderBytesRead, (int) atomPayloadSize);
            if (atomType == AtomTypes.FTYP) {
                // ftyp is consumed here and never attached to a container. isQuickTime then feeds
                // the udta and trak parsing in processAtomEnd.
                isQuickTime = processFtypAtom(atomData);
            } else if (!containerAtoms.isEmpty()) {
                // Leaf atoms found outside any open container are discarded.
                containerAtoms.peek().leaves.add(new ReaderHolder(atomType, atomData));
            }
        } else {
            // We don't need the data. Skip or seek, depending on how large the atom is.
            if (atomPayloadSize < 262144L) {
                input.skipFully((int) atomPayloadSize);
            } else {
                positionHolder.timestamp = input.getPosition() + atomPayloadSize;
                seekRequired = true;
            }
        }
        // The end position is computed before reading or skipping, so it is right even when the
        // skip is left to a seek.
        processAtomEnd(atomEndPosition);
        // No seek is requested once moov has closed, because sample reading then chooses its own
        // positions.
        return seekRequired && parserState != STATE_READING_SAMPLE;
    }

    /**
     * @return The track whose next unread sample has the smallest offset, or null if all samples were read.
     */
    private AdSlotHolder getTrackWithEarliestSample() {
        long closestSampleOffset = Long.MAX_VALUE;
        AdSlotHolder closestTrack = null;

        for (AdSlotHolder track : tracks) {
            int sampleIndex = track.refCount;
            SyncSampleTable sampleTable = track.secondaryTracker;
            // Exhausted tracks are skipped. On equal offsets the earlier track in the array wins,
            // because the comparison is strict.
            if (sampleIndex == sampleTable.sampleCount) {
                continue;
            }
            long trackSampleOffset = sampleTable.offsets[sampleIndex];
            if (trackSampleOffset < closestSampleOffset) {
                closestSampleOffset = trackSampleOffset;
                closestTrack = track;
            }
        }
        return closestTrack;
    }

    /**
     * Only the state and header count need resetting; the next header overwrites the other atom
     * fields.
     */
    public void resetState() {
        parserState = STATE_READING_ATOM_HEADER;
        atomHeaderBytesRead = 0;
    }


    /**
     * @param ftyp atom data 样本
     * @return true, 如果major brand或某个compatible brand是QuickTime
     */
    @SuppressWarnings("ConstantConditions")
    private boolean processFtypAtom(ParsableByteArray ftyp) {
        // Position 8 skips the size and type copied into atomData.
        ftyp.setPosition(8);
        int majorBrand = ftyp.readInt();
        if (majorBrand == QT_BRAND) {
            return true;
        }
        // Skips the 4-byte minor version; every 4-byte value after it is a compatible brand.
        ftyp.skipBytes(4);
        while (ftyp.bytesLeft() > 0) {
            if (ftyp.readInt() == QT_BRAND) {
                return true;
            }
        }
        return false;
    }


    /**
     * @param atom 一个atom块标记
     * @return 此atom是否需要实例化子atoms(container atom)
     */
    private static boolean shouldParseContainerAtom(int atom) {
        // Containers listed here are pushed on the stack and their children parsed. Any other
        // container type is skipped whole.
        return atom == AtomTypes.MOOV
                       || atom == AtomTypes.TRAK
                       || atom == AtomTypes.MDIA
                       || atom == AtomTypes.MINF
                       || atom == AtomTypes.STBL
                       || atom == AtomTypes.EDTS;
    }

    /**
     *
     * @param atom the atom type.
     * @return True if the data of the atom is kept as a leaf atom. False otherwise.
     */
    private static boolean shouldParseLeafAtom(int atom) {
        // These atoms are kept whole in memory. udta is kept as a leaf and read later through
        // findLeaf.
        return atom == AtomTypes.MDHD
                       || atom == AtomTypes.MVHD
                       || atom == AtomTypes.HDLR
                       || atom == AtomTypes.STSD
                       || atom == AtomTypes.STTS
                       || atom == AtomTypes.STSS
                       || atom == AtomTypes.CTTS
                       || atom == AtomTypes.ELST
                       || atom == AtomTypes.STSC
                       || atom == AtomTypes.STSZ
                       || atom == AtomTypes.STZ2
                       || atom == AtomTypes.STCO
                       || atom == AtomTypes.CO64
                       || atom == AtomTypes.TKHD
                       || atom == AtomTypes.FTYP
                       || atom == AtomTypes.UDTA;
    }


    /**
     * Values of parserState, which read switches on.
     */
    private static final int STATE_READING_ATOM_HEADER = 0;
    private static final int STATE_READING_ATOM_PAYLOAD = 1;
    private static final int STATE_READING_SAMPLE = 2;

    /**
     * Values returned by read. RESULT_SEEK means the caller must seek to the position left in the
     * timestamp holder.
     */
    private static final int RESULT_END_OF_INPUT = -1;
    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_SEEK = 1;
}
