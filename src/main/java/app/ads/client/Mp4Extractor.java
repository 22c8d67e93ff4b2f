/*
 * Parses an MP4 stream as a state machine over atoms. readAtomHeader reads each 8- or 16-byte
 * header and pushes container atoms onto containerStack. readAtomPayload then buffers a leaf's
 * bytes, skips them or asks the caller to seek past them, and pops every container that has ended.
 * When moov closes, each trak child becomes a sample table of offsets, sizes, timestamps and sync
 * flags, the tracks are announced to the ExtractorOutput, and the parser switches to sample
 * reading. From then on, readSampleData emits the sample with the lowest file offset across
 * tracks, and findSeekPosition moves every track to a sync sample. setOutput must be called before
 * moov is reached.
 */
package app.ads.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Extracts data from the MP4 container format.
 */
public final class Mp4Extractor implements ExtractorFactory, SeekMap {

  private static final int STATE_READING_ATOM_HEADER = 0;
  private static final int STATE_READING_ATOM_PAYLOAD = 1;
  private static final int STATE_READING_SAMPLE = 2;

  /**
   * Unbuffered leaf atoms of at least this many bytes are passed over by requesting a seek rather
   * than skipping through the stream.
   */
  private static final int MAXIMUM_READ_AHEAD_BYTES_STREAM = 256 * 1024;

  /**
   * Holds the current atom header: size and type in the first 8 bytes, plus an 8-byte extended
   * size when present.
   */
  public final NalBuffer atomHeader;
  /**
   * Open container atoms, innermost on top; each records the absolute end offset at which it is
   * popped.
   */
  public final Stack<ContainerAtom> containerStack;
  /**
   * Source of the 4 bytes written in place of each NAL length field, filled from
   * NalUnitUtil.NAL_START_CODE.
   */
  public final NalBuffer nalLengthBuffer;
  /**
   * A NAL length field is read right-aligned into these 4 bytes, so fields of 1 to 4 bytes all
   * decode as one unsigned int.
   */
  public final NalBuffer scratch;

  public int parserState;
  public int atomType;
  /**
   * Total atom size, header included.
   */
  public long atomSize;
  public int atomHeaderSize;
  /**
   * Whole current leaf atom, header included, or null when its payload is not kept.
   */
  public NalBuffer sampleData;

  /**
   * Absolute byte offset reached by the atom parser, advanced past each header and payload;
   * container end offsets are compared against it.
   */
  public long position;
  /**
   * Progress on the current sample is kept in fields and cleared only when a sample completes or
   * on seek(), so a call that stops partway can resume.
   */
  public int sampleBytesRead;
  public int sampleEnd;
  public int sampleBytesRemaining;

  public ExtractorOutput output;
  /**
   * Extracted tracks, assigned when moov closes and null before that.
   */
  public TrackBundle[] tracks;

  /**
   * Creates a new extractor.
   */
  public Mp4Extractor() {
    // 16 bytes is the largest header: a 4-byte size, a 4-byte type and an 8-byte extended size.
    atomHeader = new NalBuffer(16);
    containerStack = new Stack<>();
    nalLengthBuffer = new NalBuffer(NalUnitUtil.NAL_START_CODE);
    scratch = new NalBuffer(4);
    parserState = STATE_READING_ATOM_HEADER;
  }

  @Override
  public boolean sniff() {
    return true;
  }

  @Override
  public void setOutput(ExtractorOutput output) {
    this.output = output;
  }

  @Override
  public void seek() {
    // Only read progress is reset; parserState, tracks and containerStack are kept, so once moov
    // has been parsed the next read goes straight to sample data.
    position = 0;
    sampleBytesRead = 0;
    sampleBytesRemaining = 0;
  }

  /**
   * Returns 0 after a sample was read, 1 when a seek to the position in {@code positionHolder}
   * is required and -1 at the end of the input.
   */
  @Override
  public int readSample(
      DataSource input,
      TimestampHolder positionHolder)
      throws IOException, InterruptedException {
    // The header and payload states loop here, while the sample state always returns. The method
    // returns -1 only when no further header is available and 1 only when a payload must be seeked
    // over.
    while (true) {
      switch (parserState) {
        case STATE_READING_ATOM_HEADER:
          if (!readAtomHeader(input)) {
            return -1;
          }
          break;
        case STATE_READING_ATOM_PAYLOAD:
          if (readAtomPayload(input, positionHolder)) {
            return 1;
          }
          break;
        default:
          return readSampleData(input, positionHolder);
      }
    }
  }

  private boolean readAtomHeader(DataSource input) throws IOException, InterruptedException {
    // A false result ends extraction: readSample returns -1.
    if (!input.readFullyIfAvailable(atomHeader.data, 0, 8, true)) {
      return false;
    }

    atomHeader.setPosition(0);
    // The 32-bit size is read unsigned, so sizes up to 2^32 - 1 stay positive.
    atomSize = atomHeader.readUnsignedInt();
    atomType = atomHeader.readInt();

    // Read long atom size.
    if (atomSize == 1) {
      input.readFully(atomHeader.data, 8, 8);
      atomSize = atomHeader.readLong();
      position += 16;
      atomHeaderSize = 16;
    } else {
      position += 8;
      atomHeaderSize = 8;
    }

    boolean atomIsContainer =
            atomType == Atom.MOOV
            || atomType == Atom.TRAK
            || atomType == Atom.MDIA
            || atomType == Atom.MINF
            || atomType == Atom.STBL;
    if (atomIsContainer) {
      if (atomSize == 1) {
        // position already points past the header, so this is the container's end offset. For
        // example, a header at 100 with size 500 and an 8-byte header leaves position at 108 and
        // gives an end of 600.
        containerStack.add(new ContainerAtom(atomType, position + atomSize - atomHeaderSize));
      } else {
        containerStack.add(new ContainerAtom(atomType, position + atomSize - atomHeaderSize));
      }
      // A container has no payload of its own; its first child header is read next.
      parserState = STATE_READING_ATOM_HEADER;
    } else {
      boolean atomNeedsData =
              atomType == Atom.LEAF_ATOM_1
              || atomType == Atom.MVHD
              || atomType == Atom.LEAF_ATOM_2
              || atomType == Atom.LEAF_ATOM_3
              || atomType == Atom.LEAF_ATOM_4
              || atomType == Atom.LEAF_ATOM_5
              || atomType == Atom.LEAF_ATOM_6
              || atomType == Atom.LEAF_ATOM_7
              || atomType == Atom.LEAF_ATOM_8
              || atomType == Atom.LEAF_ATOM_9
              || atomType == Atom.STTS
              || atomType == Atom.STSS
              || atomType == Atom.CTTS
              || atomType == Atom.STSC
              || atomType == Atom.STSZ
              || atomType == Atom.CO64
              || atomType == Atom.STCO
              || atomType == Atom.LEAF_ATOM_10;
      // Buffered leaves are parsed later, once moov closes. The header bytes are copied in so that
      // table reads use offsets counted from the atom start, such as 12 just after the header and
      // version/flags.
      if (atomNeedsData) {
        // The whole atom must fit an int-sized array.
        Assertions.checkState(atomSize < Integer.MAX_VALUE);
        sampleData = new NalBuffer((int) atomSize);
        System.arraycopy(this.atomHeader.data, 0, sampleData.data, 0, 8);
        parserState = STATE_READING_ATOM_PAYLOAD;
      } else {
        // Unneeded atoms still go through the payload state, which skips or seeks over them.
        sampleData = null;
        parserState = STATE_READING_ATOM_PAYLOAD;
      }
    }
    return true;
  }

  private boolean readAtomPayload(DataSource input, TimestampHolder positionHolder)
      throws IOException, InterruptedException {
    // The state is reset first so that, whichever branch runs, the next call starts on the
    // following header.
    parserState = STATE_READING_ATOM_HEADER;
    boolean seekRequired;
    long atomPayloadSize = atomSize - atomHeaderSize;
    long atomEndPosition = position + atomPayloadSize;
    // Only unbuffered atoms are seeked over. The target byte offset is placed in
    // positionHolder.timeUs; for example, a 300 KB atom whose payload starts at 1000 yields target
    // 1000 plus its payload size.
    if (sampleData == null && (atomSize >= MAXIMUM_READ_AHEAD_BYTES_STREAM
            || atomSize > Integer.MAX_VALUE)) {
      positionHolder.timeUs = position + atomPayloadSize;
      seekRequired = true;
    } else {
      if (sampleData != null) {
        input.readFully(sampleData.data, atomHeaderSize, (int) atomPayloadSize);
        // A leaf read outside any container is dropped after reading.
        if (!containerStack.isEmpty()) {
          containerStack.peek()
              .leafChildren.add(new LeafAtom(atomType, sampleData));
        }
      } else {
        input.skipFully((int) atomPayloadSize);
      }
      seekRequired = false;
    }
    // position moves to the atom end in both branches, so after a seek request the caller must
    // resume reading at that offset.
    position = atomEndPosition;
    // One payload end can close several nested containers at once: the last leaf of stbl can also
    // end minf, mdia and trak, so popping repeats while the top container ends here.
    while (!containerStack.isEmpty() && containerStack.peek().endPosition == position) {
      ContainerAtom containerAtom = containerStack.pop();
      // Closing moov builds all tracks; any other closed container is attached to its parent so
      // that moov ends up holding its trak descendants.
      if (containerAtom.type == Atom.MOOV) {
        List<TrackBundle> tracks = new ArrayList<>();
        for (int i = 0; i < containerAtom.containerChildren.size(); i++) {
          ContainerAtom atom = containerAtom.containerChildren.get(i);
          if (atom.type != Atom.TRAK) {
            continue;
          }
          Track track = AtomParser.parseTrak(atom, containerAtom.getLeafChildOfType(Atom.MVHD));
          // Only 'soun' and 'vide' tracks are extracted.
          if (track == null || (track.type != 1936684398 && track.type != 1986618469)) {
            continue;
          }

          // The mdia, minf and stbl containers and the stsz, chunk offset, stsc and stts leaves
          // are required here; only stss and ctts are treated as optional.
          ContainerAtom stblAtom = atom.getContainerChildOfType(Atom.MDIA)
              .getContainerChildOfType(Atom.MINF)
              .getContainerChildOfType(Atom.STBL);
          NalBuffer stsz = stblAtom.getLeafChildOfType(Atom.STSZ).data;
          LeafAtom chunkOffsetAtom = stblAtom.getLeafChildOfType(Atom.CO64);
          if (chunkOffsetAtom == null) {
            chunkOffsetAtom = stblAtom.getLeafChildOfType(Atom.STCO);
          }
          NalBuffer chunkOffsets = chunkOffsetAtom.data;
          NalBuffer stsc = stblAtom.getLeafChildOfType(Atom.STSC).data;
          NalBuffer stts = stblAtom.getLeafChildOfType(Atom.STTS).data;
          LeafAtom stssAtom = stblAtom.getLeafChildOfType(Atom.STSS);
          NalBuffer stss = stssAtom != null ? stssAtom.data : null;
          LeafAtom cttsAtom = stblAtom.getLeafChildOfType(Atom.CTTS);
          NalBuffer ctts = cttsAtom != null ? cttsAtom.data : null;

          // A non-zero fixed sample size applies to every sample; otherwise sizes are listed.
          stsz.setPosition(12);
          // The stsz layout is 12 bytes of header and version/flags, the fixed size at 12, the
          // count at 16 and per-sample sizes from 20.
          int fixedSampleSize = stsz.readUnsignedIntToInt();
          int sampleCount = stsz.readUnsignedIntToInt();
          if (fixedSampleSize == 0) {
            // Ensures the listed entries fit in the buffered atom before any is read; for example,
            // 100 samples need 400 bytes after the 20-byte header.
            checkTableEntries(stsz, 20, sampleCount, 4);
          }

          int[] size = new int[sampleCount];
          long[] timeUs = new long[sampleCount];
          long[] offsets = new long[sampleCount];
          int[] flags = new int[sampleCount];

          // Entries are byte offsets of chunks.
          chunkOffsets.setPosition(12);
          int chunkCount = chunkOffsets.readUnsignedIntToInt();
          // co64 entries are 8 bytes and stco entries 4, and the same choice decides how each
          // offset is read below.
          checkTableEntries(chunkOffsets, 16, chunkCount,
              chunkOffsetAtom.type == Atom.CO64 ? 8 : 4);

          // Entries are (chunk number, number of samples per chunk, sample description index).
          stsc.setPosition(12);
          // Counts only the stsc entries after the first, which is consumed right away.
          int remainingSamplesPerChunkChangeCount = stsc.readUnsignedIntToInt() - 1;
          checkTableEntries(stsc, 16, remainingSamplesPerChunkChangeCount + 1L, 12);
          // The first stsc entry must start at chunk 1.
          if (stsc.readInt() != 1) {
            throw new IllegalStateException("stsc first chunk must be 1");
          }
          int remainingSamplesInChunk = stsc.readUnsignedIntToInt();
          stsc.skipBytes(4); // Skip the sample description index.
          // Holds the zero-based chunk index at which the samples-per-chunk value next changes, or
          // -1 when it never changes.
          int nextSamplesPerChunkChangeIndex = -1;
          if (remainingSamplesPerChunkChangeCount > 0) {
            nextSamplesPerChunkChangeIndex = stsc.readUnsignedIntToInt() - 1;
          }

          // Entries are (number of samples, timestamp delta between those samples).
          stts.setPosition(12);
          // As with stsc, this counts the stts entries left after the first one, which is read
          // immediately.
          int remainingTimestampDeltaChanges = stts.readUnsignedIntToInt() - 1;
          checkTableEntries(stts, 16, remainingTimestampDeltaChanges + 1L, 8);
          int remainingSamplesAtTimestampDelta = stts.readUnsignedIntToInt();
          int timestampDeltaInTimeUnits = stts.readUnsignedIntToInt();

          // Entries are (number of samples, timestamp offset).
          int remainingSamplesAtTimestampOffset = 0;
          int remainingTimestampOffsetChanges = 0;
          int timestampOffset = 0;
          if (ctts != null) {
            ctts.setPosition(12);
            // The first ctts offset is read signed, so presentation times can fall before decode
            // times.
            remainingTimestampOffsetChanges = ctts.readUnsignedIntToInt() - 1;
            checkTableEntries(ctts, 16, remainingTimestampOffsetChanges + 1L, 8);
            remainingSamplesAtTimestampOffset = ctts.readUnsignedIntToInt();
            timestampOffset = ctts.readInt();
          }

          // -1 means no sync sample is pending.
          int nextSynchronizationSampleIndex = -1;
          int remainingSynchronizationSamples = 0;
          if (stss != null) {
            stss.setPosition(12);
            remainingSynchronizationSamples = stss.readUnsignedIntToInt();
            checkTableEntries(stss, 16, remainingSynchronizationSamples, 4);
            // stss lists one-based sample numbers, which are converted to zero-based indices to
            // match j.
            nextSynchronizationSampleIndex = stss.readUnsignedIntToInt() - 1;
          }

          // Offset of the first chunk.
          long offset = (chunkOffsetAtom.type == Atom.CO64) ? chunkOffsets.readUnsignedLong() : chunkOffsets.readUnsignedInt();

          int chunkIterator = 0;
          long timestampTimeUnits = 0;
          int samplesPerChunk = remainingSamplesInChunk;
          // Walks the samples in decode order, advancing four cursors in step: stts for durations,
          // ctts for offsets, stss for sync flags, and stsc with the chunk table for file
          // positions. With chunks at 1000 and 5000, 3 samples per chunk and a fixed size of 100,
          // the samples sit at 1000, 1100, 1200, 5000, 5100 and 5200.
          for (int j = 0; j < sampleCount; j++) {
            offsets[j] = offset;
            size[j] = fixedSampleSize == 0 ? stsz.readUnsignedIntToInt() : fixedSampleSize;
            // The value stays in track time units until it is scaled after the loop.
            timeUs[j] = (timestampTimeUnits + timestampOffset);
            // Flag 1 marks a sync sample; without an stss atom every sample is one.
            flags[j] = ((stss == null) ? 1 : 0);
            if (j == nextSynchronizationSampleIndex) {
              flags[j] = 1;
              remainingSynchronizationSamples--;
              if (remainingSynchronizationSamples > 0) {
                nextSynchronizationSampleIndex = stss.readUnsignedIntToInt() - 1;
              }
            }
            // Add on the duration of this sample.
            timestampTimeUnits += timestampDeltaInTimeUnits;
            remainingSamplesAtTimestampDelta--;
            // When the current run of equal deltas ends and more entries remain, the next run's
            // count and delta are loaded.
            if (remainingSamplesAtTimestampDelta == 0 && remainingTimestampDeltaChanges > 0) {
              remainingSamplesAtTimestampDelta = stts.readUnsignedIntToInt();
              timestampDeltaInTimeUnits = stts.readUnsignedIntToInt();
              remainingTimestampDeltaChanges--;
            }

            boolean hasOffsets = ctts != null;
            if (hasOffsets) {
              remainingSamplesAtTimestampOffset--;
              if (remainingSamplesAtTimestampOffset == 0 && remainingTimestampOffsetChanges > 0) {
                remainingSamplesAtTimestampOffset = ctts.readUnsignedIntToInt();
                timestampOffset = ctts.readInt();
                remainingTimestampOffsetChanges--;
              }
            }

            remainingSamplesInChunk--;
            // Samples within a chunk are contiguous, so the next offset is this one plus its size;
            // at a chunk end, the next offset comes from the chunk table instead.
            if (remainingSamplesInChunk == 0) {
              chunkIterator++;
              // After the last chunk no offset is read and remainingSamplesInChunk stays 0, which
              // the checks after the loop require.
              if (chunkIterator < chunkCount) {
                offset = (chunkOffsetAtom.type == Atom.CO64) ? chunkOffsets.readUnsignedLong() : chunkOffsets.readUnsignedInt();
              }
              if (chunkIterator == nextSamplesPerChunkChangeIndex) {
                samplesPerChunk = stsc.readUnsignedIntToInt();
                stsc.skipBytes(4); // Skip the sample description index.
                remainingSamplesPerChunkChangeCount--;
                if (remainingSamplesPerChunkChangeCount > 0) {
                  nextSamplesPerChunkChangeIndex = stsc.readUnsignedIntToInt() - 1;
                }
              }
              if (chunkIterator < chunkCount) {
                // Starting a new chunk.
                remainingSamplesInChunk = samplesPerChunk;
              }
            } else {
              offset += size[j];
            }

          }

          // Passes 1000000 and the track timescale so that the timestamps are rescaled in place
          // for the sample table.
          MediaUtil.scaleTimestamps(timeUs, 1000000L, track.timescale);

          // Each table must be consumed exactly by sampleCount samples; tables that disagree fail
          // here.
          Assertions.checkArgument(remainingSynchronizationSamples == 0);
          Assertions.checkArgument(remainingSamplesAtTimestampDelta == 0);
          Assertions.checkArgument(remainingSamplesInChunk == 0);
          Assertions.checkArgument(remainingTimestampDeltaChanges == 0);
          Assertions.checkArgument(remainingTimestampOffsetChanges == 0);

          TrackSampleTable sampleTable = new TrackSampleTable(offsets, size, timeUs, flags);

          // Tracks with no samples get no output.
          if (sampleTable.sampleCount == 0) {
            continue;
          }
          // The output track id is the trak's index among moov's container children, so skipped
          // children still use up an id.
          TrackBundle trackBundle = new TrackBundle(track, sampleTable,
              output.track(i));

          trackBundle.output.format(track.format);

          tracks.add(trackBundle);
        }

        this.tracks = tracks.toArray(new TrackBundle[0]);
        // endTracks and seekMap are signalled once, only after every track has been registered.
        output.endTracks();
        output.seekMap(this);

        parserState = STATE_READING_SAMPLE;
      } else if (!containerStack.isEmpty()) {
        // Attaches the closed container to its parent, so moov later finds its trak children.
        containerStack.peek().containerChildren.add(containerAtom);
      }
    }
    return seekRequired;
  }

  private static void checkTableEntries(NalBuffer table, int headerSize, long entryCount,
      int entrySize) {
    // The product is computed as a long so that large counts cannot wrap; for example, an stsz
    // buffer of 420 bytes with a 20-byte header allows at most 100 four-byte entries.
    Assertions.checkState(entryCount * entrySize <= (long) table.data.length - headerSize);
  }

  private int readSampleData(DataSource input, TimestampHolder timestampHolder)
      throws IOException, InterruptedException {

    // Always taking the lowest pending offset keeps reads moving forward through interleaved
    // tracks.
    int trackIndex = getTrackIndexOfEarliestCurrentSample();
    // -1 means every track is exhausted, which ends extraction.
    if (trackIndex == -1) {
      return -1;
    }

    TrackBundle trackBundle = tracks[trackIndex];
    int sampleIndex = trackBundle.currentIndex;
    TrackOutput trackOutput = trackBundle.output;

    long position = trackBundle.sampleTable.offsets[sampleIndex];
    int sampleSize = trackBundle.sampleTable.sizes[sampleIndex];
    // Adding sampleBytesRead accounts for bytes of this sample already consumed when an earlier
    // call stopped partway.
    long skipAmount = position - input.getPosition() + sampleBytesRead;
    // A negative skip means the sample lies behind the input, and a skip of 256 KB or more is too
    // far. Either way, the sample's byte offset is returned in timeUs with result 1.
    if (skipAmount < 0 || skipAmount >= 256 * 1024) {
      // The sample is too far away to skip to; request a seek to its offset.
      timestampHolder.timeUs = position;
      return 1;
    }

    // Skip to the start of the sample.
    input.skipFully((int) skipAmount);

    sampleEnd = trackBundle.sampleTable.sizes[sampleIndex];
    // sampleTrackIndex holds the track's NAL length-field size in bytes; -1 means samples are
    // copied unchanged.
    int sampleTrackIndex = trackBundle.track.nalUnitLengthFieldLength;

    if (sampleTrackIndex != -1) {
      byte[] nalLengthData = scratch.data;
      // The top bytes are cleared so that a shorter length field, read into the tail, decodes
      // correctly: a 2-byte field 0x01 0x2C lands in bytes 2 and 3 and reads as 300.
      nalLengthData[0] = 0;
      nalLengthData[1] = 0;
      nalLengthData[2] = 0;
      int nalLengthOffset = 4 - sampleTrackIndex;
      // NAL units are length delimited, but the decoder requires start code delimited units.
      // Loop until we've written the sample to the track output, replacing length delimiters with
      // start codes as we encounter them.
      while (sampleBytesRead < sampleEnd) {
        if (sampleBytesRemaining == 0) {
          // Read the NAL length so that we know where we find the next one.
          input.readFully(scratch.data, nalLengthOffset, sampleTrackIndex);
          scratch.setPosition(0);
          sampleBytesRemaining = scratch.readUnsignedIntToInt();
          // Write a start code for the current NAL unit.
          nalLengthBuffer.setPosition(0);
          trackOutput.writeData(nalLengthBuffer, 4);
          sampleBytesRead += 4;
          // Each L-byte length field becomes a 4-byte start code, so the output grows by 4 - L per
          // NAL unit and sampleEnd moves by the same amount; with L = 4 it is unchanged.
          sampleEnd += nalLengthOffset;
        } else {
          // Write the payload of the NAL unit.
          int writtenBytes = trackOutput.writeSampleData(input, sampleBytesRemaining);
          sampleBytesRead += writtenBytes;
          sampleBytesRemaining -= writtenBytes;
        }
      }
    } else {
      while (sampleBytesRead < sampleEnd) {
        int writtenBytes = trackOutput.writeSampleData(input, sampleSize - sampleBytesRead);
        sampleBytesRead += writtenBytes;
        sampleBytesRemaining -= writtenBytes;
      }
    }
    // sampleEnd is the size written to the output, including any growth from start codes.
    trackOutput.sampleMetadata(trackBundle.sampleTable.timestamps[sampleIndex],
        trackBundle.sampleTable.flags[sampleIndex], sampleEnd, 0, null);

    // Cleared so the next call begins a fresh sample.
    sampleBytesRead = 0;
    sampleBytesRemaining = 0;
    trackBundle.currentIndex++;
    return 0;
  }

  private int getTrackIndexOfEarliestCurrentSample() {
    int earliestSampleTrackIndex = -1;
    long earliestSampleOffset = Long.MAX_VALUE;
    for (int trackIndex = 0; trackIndex < tracks.length; trackIndex++) {
      TrackBundle trackBundle = tracks[trackIndex];
      int sampleIdx = trackBundle.currentIndex;
      // A track whose currentIndex has reached sampleCount has nothing left and is skipped.
      if (sampleIdx == trackBundle.sampleTable.sampleCount) {
        continue;
      }
      long trackSampleOffset = trackBundle.sampleTable.offsets[sampleIdx];
      if (trackSampleOffset < earliestSampleOffset) {
        earliestSampleOffset = trackSampleOffset;
        earliestSampleTrackIndex = trackIndex;
      }
    }
    return earliestSampleTrackIndex;
  }

  @Override
  public long findSeekPosition(long timeUs) {
    // The smallest offset among the chosen samples is returned, so reading from there reaches each
    // track's chosen sync sample.
    long firstOffset = Long.MAX_VALUE;
    for (int i = 0; i < tracks.length; i++) {
      TrackBundle trackBundle = tracks[i];
      TrackSampleTable sampleTable = trackBundle.sampleTable;
      // Starts at the index searchIndex gives for timeUs and walks back to the nearest sync sample
      // at or before timeUs.
      int sampleIndex = MediaUtil
          .searchIndex(sampleTable.timestamps, timeUs, true, false);
      // Constrain to syncs.
      while (sampleIndex >= 0 && (sampleTable.timestamps[sampleIndex] > timeUs
          || (sampleTable.flags[sampleIndex] & 1) == 0)) {
        sampleIndex--;
      }
      if (sampleIndex < 0) {
        // When no such sync sample exists, searches forward for the first sync sample at or after
        // timeUs.
        sampleIndex = MediaUtil.searchCeilIndex(sampleTable.timestamps, timeUs, true, false);
        // Constrain to syncs.
        while (true) {
          if (!(sampleIndex < sampleTable.timestamps.length)) {
            break;
          }
          // Already satisfies the constraint.
          if (sampleTable.timestamps[sampleIndex] >= timeUs
              && (sampleTable.flags[sampleIndex] & 1) != 0) {
            break;
          }
          sampleIndex++;
        }
        // -1 marks that no sync sample exists in either direction.
        if (sampleIndex >= sampleTable.timestamps.length) {
          sampleIndex = -1;
        }
      }

      tracks[i].currentIndex = sampleIndex;

      long offset = sampleTable.offsets[tracks[i].currentIndex];
      if (offset < firstOffset) {
        firstOffset = offset;
      }
    }
    return firstOffset;
  }
}
