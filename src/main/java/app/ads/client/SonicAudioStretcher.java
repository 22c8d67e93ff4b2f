/*
 * Changes the speed and pitch of interleaved 16-bit PCM frames. queueInput appends frames and runs
 * processInputFrames, which finds the pitch period of each block and drops or repeats whole
 * periods with a crossfade to reach speed/pitch, then, when pitch is not 1, resamples the new
 * frames by linear interpolation. readOutput takes finished frames from the front of the output
 * buffer, and drainInput pads the input with silence to flush what is left. Input, output and
 * pitch buffers grow by half their capacity plus the frames needed.
 */
package app.ads.client;

import java.nio.ShortBuffer;
import java.util.Arrays;

public final class SonicAudioStretcher {
    public int inputBufferCapacity;
    public short[] inputBuffer;
    public int maxDiffAvg;
    public final int maxPeriod;
    public final int maxRequired;
    public int minDiffAvg;
    public final int minPeriod;
    public final int numChannels;
    public int numInputFrames;
    public int numOutputFrames;
    public int numPitchFrames;
    public int outputBufferCapacity;
    public short[] outputBuffer;
    public int oldRatePosition;
    /**
     * Frames still to copy unchanged from input to output before the next period search.
     */
    public int pendingSilenceFrames;
    public float pitch;
    public int pitchBufferCapacity;
    public final short[] pitchBuffer;
    public short[] pitchOutputBuffer;
    public int previousMinDiff;
    public int previousPeriod;
    public final int sampleRate;
    public float speed;

    /**
     * Counts pitch input frames in the resampler and wraps to 0 at oldRate; oldRatePosition counts
     * output frames and wraps with it.
     */
    public int newRatePosition;

    public SonicAudioStretcher(int sampleRate, int numChannels) {
        this.sampleRate = sampleRate;
        this.numChannels = numChannels;
        // Periods span 400 Hz down to 65 Hz; at 44100 Hz that is 110 to 678 frames, so maxRequired
        // is 1356.
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.maxRequired = this.maxPeriod * 2;
        this.pitchBuffer = new short[this.maxRequired];
        this.inputBufferCapacity = this.maxRequired;
        this.inputBuffer = new short[(this.maxRequired * numChannels)];
        this.outputBufferCapacity = this.maxRequired;
        this.outputBuffer = new short[(this.maxRequired * numChannels)];
        this.pitchBufferCapacity = this.maxRequired;
        this.pitchOutputBuffer = new short[(this.maxRequired * numChannels)];
        this.newRatePosition = 0;
        this.oldRatePosition = 0;
        this.previousPeriod = 0;
        this.speed = 1.0f;
        this.pitch = 1.0f;
    }

    /**
     * Crossfades numSamples frames per channel: the rampDown weight falls as the rampUp weight
     * rises, so with 4 samples frame 1 is (3*down + 1*up)/4. Positions are in frames and scaled by
     * numChannels for interleaved data.
     */
    public static void overlapAdd(int numSamples, int numChannels, short[] out, int outPos, short[] rampDown, int rampDownPos, short[] rampUp, int rampUpPos) {
        for (int i = 0; i < numChannels; i++) {
            int o = (outPos * numChannels) + i;
            int u = (rampUpPos * numChannels) + i;
            int d = (rampDownPos * numChannels) + i;
            for (int t = 0; t < numSamples; t++) {
                out[o] = (short) (((rampDown[d] * (numSamples - t)) + (rampUp[u] * t)) / numSamples);
                o += numChannels;
                d += numChannels;
                u += numChannels;
            }
        }
    }

    public final void readOutput(ShortBuffer buffer) {
        // Takes only whole frames that fit; a stereo buffer with 10 free samples takes at most 5.
        int outputFrames = Math.min(buffer.remaining() / this.numChannels, this.numOutputFrames);
        buffer.put(this.outputBuffer, 0, this.numChannels * outputFrames);
        this.numOutputFrames -= outputFrames;
        // Shifts the unread frames to the front so output always starts at index 0.
        System.arraycopy(this.outputBuffer, outputFrames * this.numChannels, this.outputBuffer, 0, this.numChannels * this.numOutputFrames);
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * For each candidate period sums absolute differences between the window and the same window
     * one period later, keeping the periods with the lowest and highest average difference and
     * storing both averages for the period choice. Indexes single samples and reads up to twice
     * maxPeriod of them, so it needs mono data.
     */
    public final int findPitchPeriod(short[] in, int inPos, int minPeriod, int maxPeriod) {
        int pos = inPos * this.numChannels;
        // Starting with bestPeriod 0 makes any positive first candidate win, since diff*0 is less
        // than period.
        int minDiff = 1;
        // With maxDiff 0, the first candidate with a nonzero difference becomes the worst; if all
        // are zero, worstPeriod stays 255 and maxDiffAvg is 0.
        int worstPeriod = 255;
        int bestPeriod = 0;
        int maxDiff = 0;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            int diff = 0;
            for (int i = 0; i < period; i++) {
                short s = in[pos + i];
                short s2 = in[pos + period + i];
                diff += s >= s2 ? s - s2 : s2 - s;
            }
            // compare average differences without dividing
            if (diff * bestPeriod < minDiff * period) {
                bestPeriod = period;
                minDiff = diff;
            }
            if (diff * worstPeriod > maxDiff * period) {
                worstPeriod = period;
                maxDiff = diff;
            }
        }
        this.minDiffAvg = minDiff / bestPeriod;
        this.maxDiffAvg = maxDiff / worstPeriod;
        return bestPeriod;
    }

    public final void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public final void appendOutput(short[] in, int pos, int frames) {
        ensureOutputCapacity(frames);
        System.arraycopy(in, this.numChannels * pos, this.outputBuffer, this.numOutputFrames * this.numChannels, this.numChannels * frames);
        this.numOutputFrames += frames;
    }

    public final void queueInput(ShortBuffer buffer) {
        int inputFrames = buffer.remaining() / this.numChannels;
        // Only whole frames are taken; a trailing partial frame stays in the buffer.
        ensureInputCapacity(inputFrames);
        // byte count of the frames, halved back to a sample count
        buffer.get(this.inputBuffer, this.numInputFrames * this.numChannels, ((this.numChannels * inputFrames) << 1) / 2);
        this.numInputFrames += inputFrames;
        processInputFrames();
    }

    public final void ensureOutputCapacity(int frames) {
        if (this.numOutputFrames + frames > this.outputBufferCapacity) {
            // Grows by half the old capacity plus the request, e.g. 1356 + 678 + 100 = 2134 frames
            // for a 100-frame append.
            this.outputBufferCapacity += (this.outputBufferCapacity / 2) + frames;
            this.outputBuffer = Arrays.copyOf(this.outputBuffer, this.outputBufferCapacity * this.numChannels);
        }
    }

    public final void ensureInputCapacity(int frames) {
        if (this.numInputFrames + frames > this.inputBufferCapacity) {
            this.inputBufferCapacity += (this.inputBufferCapacity / 2) + frames;
            this.inputBuffer = Arrays.copyOf(this.inputBuffer, this.inputBufferCapacity * this.numChannels);
        }
    }

    public final void downsampleToPitch(short[] in, int pos, int skip) {
        int i;
        // Averages skip frames across every channel into one mono sample; at 44100 Hz skip is 11,
        // giving 123 samples from 1356 frames.
        int outFrames = this.maxRequired / skip;
        int input = pos * this.numChannels;
        for (i = 0; i < outFrames; i++) {
            int offset = input + (i * skip * this.numChannels);
            int sum = 0;
            for (int j = 0; j < skip * this.numChannels; j++) {
                sum += in[offset + j];
            }
            sum /= skip * this.numChannels;
            this.pitchBuffer[i] = (short) sum;
        }
    }

    public final void drainInput() {
        int i;
        int remainingInputToCopyFrames = this.numInputFrames;
        // Expected total once drained: current output plus queued pitch frames and remaining input
        // divided by speed/pitch, all divided by pitch and rounded; 1000 frames at speed 2, pitch
        // 1 give 500.
        int originalOutputFrames = this.numOutputFrames + ((int) (((((float) this.numPitchFrames) + (((float) remainingInputToCopyFrames) / (this.speed / this.pitch))) / this.pitch) + 0.5f));
        // pad the input with silence so the remaining frames get processed
        ensureInputCapacity((this.maxRequired * 2) + remainingInputToCopyFrames);
        for (i = 0; i < this.maxRequired * 2 * this.numChannels; i++) {
            this.inputBuffer[(this.numChannels * remainingInputToCopyFrames) + i] = (short) 0;
        }
        this.numInputFrames += this.maxRequired * 2;
        processInputFrames();
        if (this.numOutputFrames > originalOutputFrames) {
            // Trims output made from the padding down to the expected count.
            this.numOutputFrames = originalOutputFrames;
        }
        // State left over after the flush is discarded so the next stream starts fresh.
        this.numInputFrames = 0;
        this.pendingSilenceFrames = 0;
        this.numPitchFrames = 0;
    }

    public final int getAvailableFrames() {
        return this.numOutputFrames;
    }

    public final void processInputFrames() {
        int i;
        int outputFrames = this.numOutputFrames;
        float originalSpeed = this.speed / this.pitch;
        // Ratios within 0.00001 of 1 count as unity and take the straight-copy branch at the end.
        boolean speedUp = ((double) originalSpeed) > 1.00001d;
        if (speedUp || ((double) originalSpeed) < 0.99999d) {
            int availableFrames = this.numInputFrames;
            // With fewer than maxRequired frames nothing is processed; they wait for more input.
            if (availableFrames >= this.maxRequired) {
                int position = 0;
                do {
                    if (this.pendingSilenceFrames > 0) {
                        int silenceFrames = Math.min(this.maxRequired, this.pendingSilenceFrames);
                        // The pending frames are copied straight from input, and the search
                        // resumes after them.
                        appendOutput(this.inputBuffer, position, silenceFrames);
                        this.pendingSilenceFrames -= silenceFrames;
                        position += silenceFrames;
                    } else {
                        int skip;
                        int bestPeriod;
                        if (this.sampleRate > 4000) {
                            // The search first runs at about 4 kHz; 44100 Hz gives skip 11.
                            skip = this.sampleRate / 4000;
                        } else {
                            skip = 1;
                        }
                        // Mono at full rate is searched in place; otherwise a mono copy in
                        // pitchBuffer is needed.
                        if (this.numChannels == 1 && skip == 1) {
                            bestPeriod = findPitchPeriod(this.inputBuffer, position, this.minPeriod, this.maxPeriod);
                        } else {
                            downsampleToPitch(this.inputBuffer, position, skip);
                            bestPeriod = findPitchPeriod(this.pitchBuffer, 0, this.minPeriod / skip, this.maxPeriod / skip);
                            if (skip != 1) {
                                // refine the coarse estimate at full resolution
                                bestPeriod *= skip;
                                // A coarse 20 becomes 220 and is rechecked from 176 to 264,
                                // clipped to minPeriod and maxPeriod.
                                int range = skip * 4;
                                int minP = bestPeriod - range;
                                int maxP = bestPeriod + range;
                                if (minP < this.minPeriod) {
                                    minP = this.minPeriod;
                                }
                                if (maxP > this.maxPeriod) {
                                    maxP = this.maxPeriod;
                                }
                                if (this.numChannels == 1) {
                                    bestPeriod = findPitchPeriod(this.inputBuffer, position, minP, maxP);
                                } else {
                                    downsampleToPitch(this.inputBuffer, position, 1);
                                    bestPeriod = findPitchPeriod(this.pitchBuffer, 0, minP, maxP);
                                }
                            }
                        }
                        int period;
                        // The previous period is kept only when the minimum is nonzero, the
                        // maximum is at most three times it, and it grew past 1.5 times the
                        // previous minimum; otherwise bestPeriod is used. previousPeriod always
                        // stores bestPeriod, not the period used.
                        if (this.minDiffAvg == 0 || this.previousPeriod == 0 || this.maxDiffAvg > this.minDiffAvg * 3 || this.minDiffAvg * 2 <= this.previousMinDiff * 3) {
                            period = bestPeriod;
                        } else {
                            period = this.previousPeriod;
                        }
                        this.previousMinDiff = this.minDiffAvg;
                        this.previousPeriod = bestPeriod;
                        int newFrames;
                        if (speedUp) {
                            short[] shortBuffer = this.inputBuffer;
                            if (originalSpeed >= 2.0f) {
                                // At 2x or more a period is dropped: with period 200 and speed 3,
                                // 100 crossfaded frames come from 300 input frames.
                                newFrames = (int) (((float) period) / (originalSpeed - 1.0f));
                            } else {
                                // Below 2x one period is crossfaded and extra frames are copied
                                // straight: speed 1.5, period 200 gives 200 pending, so 600 input
                                // frames become 400 output.
                                this.pendingSilenceFrames = (int) ((((float) period) * (2.0f - originalSpeed)) / (originalSpeed - 1.0f));
                                newFrames = period;
                            }
                            ensureOutputCapacity(newFrames);
                            overlapAdd(newFrames, this.numChannels, this.outputBuffer, this.numOutputFrames, shortBuffer, position, shortBuffer, position + period);
                            this.numOutputFrames += newFrames;
                            position += newFrames + period;
                        } else {
                            short[] shortBuffer2 = this.inputBuffer;
                            if (originalSpeed < 0.5f) {
                                // Below 0.5x a period is copied and a crossfaded repeat follows:
                                // speed 0.25, period 300 gives 100 frames, so 100 input frames
                                // become 400 output.
                                newFrames = (int) ((((float) period) * originalSpeed) / (1.0f - originalSpeed));
                            } else {
                                // From 0.5x, period 200 at speed 0.75 gives 400 pending, so 600
                                // input frames become 800 output.
                                this.pendingSilenceFrames = (int) ((((float) period) * ((2.0f * originalSpeed) - 1.0f)) / (1.0f - originalSpeed));
                                newFrames = period;
                            }
                            ensureOutputCapacity(newFrames + period);
                            System.arraycopy(shortBuffer2, this.numChannels * position, this.outputBuffer, this.numOutputFrames * this.numChannels, this.numChannels * period);
                            // The repeat starts from the frames after the copied period and fades
                            // back into that period, so the join is continuous.
                            overlapAdd(newFrames, this.numChannels, this.outputBuffer, this.numOutputFrames + period, shortBuffer2, position + period, shortBuffer2, position);
                            this.numOutputFrames += newFrames + period;
                            position += newFrames;
                        }
                    }
                } while (this.maxRequired + position <= availableFrames);
                int remainingFrames = this.numInputFrames - position;
                // Leftover frames move to the front for the next call.
                System.arraycopy(this.inputBuffer, this.numChannels * position, this.inputBuffer, 0, this.numChannels * remainingFrames);
                this.numInputFrames = remainingFrames;
            }
        } else {
            appendOutput(this.inputBuffer, 0, this.numInputFrames);
            this.numInputFrames = 0;
        }
        // Runs only when pitch is not 1 and this call produced frames; only those new frames are
        // resampled.
        if (this.pitch != 1.0f && this.numOutputFrames != outputFrames) {
            int oldRate = this.sampleRate;
            int newRate = (int) (((float) oldRate) / this.pitch);
            // scale both rates down to keep the interpolation products small
            while (newRate > 16384 || oldRate > 16384) {
                newRate /= 2;
                oldRate /= 2;
            }
            int pitchFrames = this.numOutputFrames - outputFrames;
            if (this.numPitchFrames + pitchFrames > this.pitchBufferCapacity) {
                this.pitchBufferCapacity += (this.pitchBufferCapacity / 2) + pitchFrames;
                this.pitchOutputBuffer = Arrays.copyOf(this.pitchOutputBuffer, this.pitchBufferCapacity * this.numChannels);
            }
            System.arraycopy(this.outputBuffer, this.numChannels * outputFrames, this.pitchOutputBuffer, this.numPitchFrames * this.numChannels, this.numChannels * pitchFrames);
            // The new frames move to pitchOutputBuffer, and output is rewound to receive the
            // resampled frames.
            this.numOutputFrames = outputFrames;
            this.numPitchFrames += pitchFrames;
            // resample the new output frames by linear interpolation
            i = 0;
            while (i < this.numPitchFrames - 1) {
                // Over oldRate input frames this emits newRate output frames, scaling length by
                // 1/pitch; the wrap below checks that.
                while ((this.newRatePosition + 1) * newRate > this.oldRatePosition * oldRate) {
                    ensureOutputCapacity(1);
                    for (int channel = 0; channel < this.numChannels; channel++) {
                        int inPos = (this.numChannels * i) + channel;
                        short leftSample = this.pitchOutputBuffer[inPos];
                        short rightSample = this.pitchOutputBuffer[inPos + this.numChannels];
                        int oldPosition = this.oldRatePosition * oldRate;
                        int nextPosition = (this.newRatePosition + 1) * newRate;
                        int leftWeight = nextPosition - oldPosition;
                        int width = nextPosition - (this.newRatePosition * newRate);
                        this.outputBuffer[(this.numOutputFrames * this.numChannels) + channel] = (short) (((leftSample * leftWeight) + ((width - leftWeight) * rightSample)) / width);
                    }
                    this.oldRatePosition++;
                    this.numOutputFrames++;
                }
                this.newRatePosition++;
                if (this.newRatePosition == oldRate) {
                    this.newRatePosition = 0;
                    // Resetting both keeps each position-times-rate product within 16384 * 16384,
                    // well inside int.
                    Assertions.checkState(this.oldRatePosition == newRate);
                    this.oldRatePosition = 0;
                }
                i++;
            }
            i = this.numPitchFrames - 1;
            // The last input frame is kept because interpolation needs its right neighbour, which
            // arrives with the next call.
            if (i != 0) {
                System.arraycopy(this.pitchOutputBuffer, this.numChannels * i, this.pitchOutputBuffer, 0, (this.numPitchFrames - i) * this.numChannels);
                this.numPitchFrames -= i;
            }
        }
    }
}
