/*
 * Declares access to a device's codec list: a count, lookup by index, a per-codec support check
 * and a hardware-acceleration query.
 */
package app.ads.client;

import android.media.MediaCodecInfo;

public interface CodecList {

    boolean supportsCodec(String mame, MediaCodecInfo.CodecCapabilities ocs);

    boolean isHardwareAccelerated();

    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int i);
}
