/*
 * Exposes the platform MediaCodecList through CodecList, delegating count and per-index info to
 * its static methods. It always reports no hardware acceleration, and supportsCodec accepts only
 * the "video/avc" name, whatever the capabilities.
 */
package app.ads.client;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class MediaCodecListWrapper implements CodecList {
	public MediaCodecListWrapper() {
		
	}

	@Override
	public final int getCodecCount() {
		return MediaCodecList.getCodecCount();
	}

	@Override
	public final MediaCodecInfo getCodecInfoAt(int index) {
		return MediaCodecList.getCodecInfoAt(index);
	}

	@Override
	public final boolean isHardwareAccelerated() {
		return false;
	}

	@Override
	public final boolean supportsCodec(
			String name,
			MediaCodecInfo.CodecCapabilities capabilities) {
		return "video/avc".equals(name);
	}

	/**
	 * The access argument is ignored.
	 */
	public MediaCodecListWrapper(CodecListAccess access) {
		this();
	}

}
