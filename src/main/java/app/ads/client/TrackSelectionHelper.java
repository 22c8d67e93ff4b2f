/*
 * Chooses at most one track for each renderer from its track groups, scoring every track whose
 * support flags pass isSupported and keeping the best score. selectTracks reads the current
 * AdRequestConfig once, runs a first pass over video renderers and then a second pass over audio,
 * text and other types; once a video, audio or text renderer gets a non-null choice, later
 * renderers of that type are left null. Every scorer adds 1000 for tracks supported without
 * exceeding capabilities, so such a track always outranks one admitted only through the
 * exceed-capabilities allowance. Each result is a FixedTrackSelection of one track index in one
 * group, or null.
 */
package app.ads.client;

import android.graphics.Point;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TrackSelectionHelper extends BaseTrackSelector {

    public static final int[] EMPTY_INT_ARRAY = new int[0];

    public final Marker2 overrides = null;

    /**
     * selectTracks reads this reference once per call, so a config stored here concurrently takes
     * effect from the next call and never mixes with the old one inside a call.
     */
    public final AtomicReference<AdRequestConfig> parametersRef = new AtomicReference<>(new AdRequestConfig());

    public TrackSelectionHelper() {
        this(null);
    }

    public TrackSelectionHelper(Marker2 overrides) {}

    /**
     * Returns true when the masked value is 3, or is 2 and allowExceedsCapabilities is set: 7
     * masks to 3 and passes, 6 masks to 2 and passes only when allowed, 4 masks to 0 and fails.
     * The scorers call it with false to decide the 1000-point bonus.
     */
    public static boolean isSupported(
            int formatSupport, boolean allowExceedsCapabilities) {
        // Only the low two bits of the support flags are checked.
        int maskedSupport = formatSupport & 3;
        return maskedSupport == 3
                || (allowExceedsCapabilities && maskedSupport == 2);
    }

    /**
     * Otherwise it returns the plain difference, so only the sign matters: (720, 480) gives 240,
     * (-1, 480) gives -1, (480, -1) gives 1, (-1, -1) gives 0.
     */
    public static int compareOptional(
            int first,
            int second) {
        // -1 marks an unset value, which sorts below any set one.
        if (first == -1) {
            return second == -1 ? 0 : -1;
        } else if (second == -1) {
            return 1;
        } else {
            return first - second;
        }
    }

    /**
     * rendererCapabilities, trackGroups and formatSupport are indexed in parallel by renderer, and
     * formatSupport[i][g][t] holds the flags for track t of group g; the returned array has one
     * slot per renderer, null where nothing was chosen.
     */
    @Override
    public final TrackSelection[] selectTracks(
            TrackRenderer[] rendererCapabilities,
            ItemArray[] trackGroups,
            int[][][] formatSupport) {
        TrackSelection[] definitions = new TrackSelection[rendererCapabilities.length];
        boolean selectedVideoTracks = false;
        boolean selectedAudioTracks = false;
        boolean selectedTextTracks = false;
        AdRequestConfig params = parametersRef.get();
        for (int i = 0; i < rendererCapabilities.length; i++) {
            // Video has its own pass and the second pass skips type 2, so a video choice is never
            // overwritten.
            if (2 == rendererCapabilities[i].getTrackType()) {
                if (!selectedVideoTracks) {
                    // maxRetries is the bitrate ceiling, minWidth and minHeight the viewport size,
                    // skippable lets the viewport sides swap, visible admits tracks outside the
                    // limits at a lower score, and clickable allows exceeding renderer
                    // capabilities.
                    definitions[i] =
                            selectVideoTrack(
                                    trackGroups[i],
                                    formatSupport[i],
                                    params.maxRetries,
                                    params.maxWidth,
                                    params.maxHeight,
                                    params.minWidth,
                                    params.minHeight,
                                    params.skippable,
                                    params.visible,
                                    params.clickable);
                    // Only a non-null result stops later video renderers from being tried.
                    selectedVideoTracks = definitions[i] != null;
                }
                int groupCount = trackGroups[i].size;
            }
        }

        for (int i = 0; i < rendererCapabilities.length; i++) {
            switch (rendererCapabilities[i].getTrackType()) {
                case 1:
                    if (!selectedAudioTracks) {
                        // With a null language hasLanguage is always false, so audio scores come
                        // down to 2 for default tracks and 1 for the rest.
                        definitions[i] =
                                selectAudioTrack(
                                        trackGroups[i],
                                        formatSupport[i],
                                        /* language= */ null,
                                        params.clickable);
                        selectedAudioTracks = definitions[i] != null;
                    }
                    break;
                case 2:
                    // Already handled in the first pass.
                    break;
                case 3:
                    if (!selectedTextTracks) {
                        // Both names are null here, so only default tracks (3) and forced tracks
                        // (1) can score; tracks with neither flag are skipped.
                        definitions[i] =
                                selectTextTrack(
                                        trackGroups[i],
                                        formatSupport[i],
                                        null,
                                        null,
                                        params.clickable);
                        selectedTextTracks = definitions[i] != null;
                    }
                    break;
                default:
                    // No once-per-type flag here: every renderer of another type gets its own
                    // selection.
                    definitions[i] =
                            selectOtherTrack(rendererCapabilities[i].getTrackType(), trackGroups[i], formatSupport[i], params.clickable);
                    break;
            }
        }

        return definitions;
    }

    /**
     * Scans every group and returns the best single track across all of them, breaking score ties
     * on pixel count and then bitrate. The held score starts at 0 and any candidate scores at
     * least 1, so the first candidate is always taken.
     */
    private FixedTrackSelection selectVideoTrack(
            ItemArray groups,
            int[][] formatSupport,
            int maxVideoRetries,
            int maxVideoWidth,
            int maxVideoHeight,
            int minWidth,
            int minHeight,
            boolean orientationMayChange,
            boolean viewportOrientationMayChange,
            boolean exceedRendererCapabilitiesIfNecessary) {
        TrackGroup selectedGroup = null;
        int selectedTrackIndex = 0;
        int selectedTrackScore = 0;
        int selectedBitrate = -1;
        int selectedPixelCount = -1;
        for (int groupIndex = 0; groupIndex < groups.size; groupIndex++) {
            TrackGroup trackGroup = groups.getItem(groupIndex);

            // Starts with every track index; the viewport filter below removes entries, and only
            // tracks still listed can conform to the app limits.
            List<Integer> adaptiveTracks =
                    new ArrayList<>(trackGroup.length);
            for (int i = 0; i < trackGroup.length; i++) {
                adaptiveTracks.add(i);
            }

            // The viewport filter runs only when both viewport sides are set, meaning neither
            // equals Integer.MAX_VALUE.
            if (minWidth != Integer.MAX_VALUE && minHeight != Integer.MAX_VALUE) {
                int maxPixelsToRetainForViewport = Integer.MAX_VALUE;
                for (int i = 0; i < trackGroup.length; i++) {
                    Format format = trackGroup.getFormat(i);
                    if (format.width > 0 && format.height > 0) {
                        int viewportWidth = minWidth;
                        int viewportHeight = minHeight;
                        // Swap the viewport sides when the format's orientation differs from it.
                        if (orientationMayChange && (format.width > format.height) != (minWidth > minHeight)) {
                            viewportWidth = minHeight;
                            viewportHeight = minWidth;
                        }
                        // Fits the format's aspect ratio inside the viewport by cross-multiplying:
                        // a 1920x1080 format in a 1280x720 viewport gives 1,382,400 for both
                        // products, so the fitted size is 1280 by ceil(1382400 / 1920) = 720.
                        int scaledWidth = format.width * viewportHeight;
                        int scaledHeight = format.height * viewportWidth;
                        Point maxVideoSizeInViewport;
                        if (scaledWidth >= scaledHeight) {
                            maxVideoSizeInViewport = new Point(viewportWidth, TrackUtil.ceilDivide(scaledHeight, format.width));
                        } else {
                            maxVideoSizeInViewport = new Point(TrackUtil.ceilDivide(scaledWidth, format.height), viewportHeight);
                        }
                        int videoPixels = format.width * format.height;
                        // A track fills the viewport when both sides reach 98% of the fitted size,
                        // here 1254 by 705; the smallest such pixel count becomes the cutoff, so
                        // with 1920x1080 and 1280x720 both qualifying the cutoff is 921,600.
                        if (format.width >= (int) (maxVideoSizeInViewport.x * 0.98f)
                                && format.height >= (int) (maxVideoSizeInViewport.y * 0.98f)
                                && videoPixels < maxPixelsToRetainForViewport) {
                            maxPixelsToRetainForViewport = videoPixels;
                        }
                    }
                }
                // Drop tracks whose pixel count is unknown or above the smallest size that fills the viewport.
                if (maxPixelsToRetainForViewport != Integer.MAX_VALUE) {
                    // Walking backwards keeps the indices not yet visited stable while entries are
                    // removed; i is an int, so remove(i) removes by position, not by value.
                    for (int i = adaptiveTracks.size() - 1; i >= 0; i--) {
                        Format format = trackGroup.getFormat(adaptiveTracks.get(i));
                        int pixelCount = format.getPixelCount();
                        // With the 921,600 cutoff, 1920x1080 (2,073,600 pixels) is removed while
                        // 1280x720 and 854x480 stay.
                        if (pixelCount == -1
                                || pixelCount > maxPixelsToRetainForViewport) {
                            adaptiveTracks.remove(i);
                        }
                    }
                }
            }

            int[] trackFormatSupport = formatSupport[groupIndex];
            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                if (isSupported(
                        trackFormatSupport[trackIndex], exceedRendererCapabilitiesIfNecessary)) {
                    Format format = trackGroup.getFormat(trackIndex);

                    // contains autoboxes trackIndex and matches by value; a -1 width, height or
                    // bitrate counts as unknown and passes its limit.
                    boolean conformsToAppConstraints =
                            adaptiveTracks.contains(trackIndex)
                                    && (format.width == -1 || format.width <= maxVideoWidth)
                                    && (format.height == -1 || format.height <= maxVideoHeight)
                                    && (format.bitrate == -1 || format.bitrate <= maxVideoRetries);

                    // Non-conforming tracks remain candidates only when the
                    // viewportOrientationMayChange flag is set, and then score 1 against 2 for
                    // conforming ones.
                    if (conformsToAppConstraints || viewportOrientationMayChange) {
                        int trackScore = conformsToAppConstraints ? 2 : 1;

                        boolean isWithinCapabilities =
                                isSupported(trackFormatSupport[trackIndex], false);

                        if (isWithinCapabilities) {
                            trackScore += 1000;
                        }

                        boolean selectTrack = trackScore > selectedTrackScore;

                        // Example: two conforming, fully supported tracks both score 1002;
                        // 1280x720 against a held 854x480 compares positive, so the larger one
                        // takes over, whereas between two tracks scoring 1001 the smaller would
                        // win.
                        if (trackScore == selectedTrackScore) {
                            int comparison;
                            if (format.getPixelCount() != selectedPixelCount) {
                                comparison = compareOptional(format.getPixelCount(), selectedPixelCount);
                            } else {
                                comparison = compareOptional(format.bitrate, selectedBitrate);
                            }
                            // Prefer the larger track when it fits everything, the smaller one otherwise.
                            selectTrack = isWithinCapabilities && conformsToAppConstraints
                                    ? comparison > 0
                                    : comparison < 0;
                        }
                        // Bitrate and pixel count are kept with the score because later ties
                        // compare against them.
                        if (selectTrack) {
                            selectedBitrate = format.bitrate;
                            selectedPixelCount = format.getPixelCount();
                            selectedTrackScore = trackScore;
                            selectedTrackIndex = trackIndex;
                            selectedGroup = trackGroup;
                        }
                    }
                }
            }
        }
        // null when no track in any group passed the support check and, without the visible flag,
        // the app limits.
        return selectedGroup == null ? null : new FixedTrackSelection(selectedGroup, selectedTrackIndex);
    }

    /**
     * Scores each supported track: language match plus default flag 4, language only 3, default
     * only 2, otherwise 1, plus 1000 within capabilities. Only a strictly higher score replaces
     * the held track, so on ties the earliest group and track win.
     */
    private TrackSelection selectAudioTrack(
            ItemArray groups,
            int[][] formatSupport,
            String language,
            boolean exceedRendererCapabilitiesIfNecessary) {
        int selectedTrackScore = 0;
        int selectedGroupIndex = -1;
        int selectedTrackIndex = -1;

        for (int groupIndex = 0; groupIndex < groups.size; groupIndex++) {
            TrackGroup trackGroup = groups.getItem(groupIndex);
            int[] trackFormatSupport = formatSupport[groupIndex];
            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                if (isSupported(trackFormatSupport[trackIndex], exceedRendererCapabilitiesIfNecessary)) {
                    Format format = trackGroup.getFormat(trackIndex);
                    // Flag value 1 of selectionFlags marks a default track; text selection also
                    // reads value 2 as forced.
                    boolean isDefault = (format.selectionFlags & 1) != 0;

                    int trackScore;

                    if (hasLanguage(format, language)) {
                        if (isDefault) {
                            trackScore = 4;
                        } else {
                            trackScore = 3;
                        }
                    } else if (isDefault) {
                        trackScore = 2;
                    } else {
                        trackScore = 1;
                    }

                    if (isSupported(trackFormatSupport[trackIndex], false)) {
                        trackScore += 1000;
                    }

                    if (trackScore > selectedTrackScore) {
                        selectedGroupIndex = groupIndex;
                        selectedTrackIndex = trackIndex;
                        selectedTrackScore = trackScore;
                    }
                }
            }
        }
        // -1 means no track in any group passed isSupported.
        if (selectedGroupIndex == -1) {
            return null;
        }
        TrackGroup group = groups.getItem(selectedGroupIndex);
        return new FixedTrackSelection(group, selectedTrackIndex);
    }

    /**
     * Ranks language-matching tracks highest (6 default, 5 not forced, 4 forced), then default
     * tracks (3), then forced ones, scoring 2 when they match rendererTrackType taken as a
     * language and 1 otherwise. As in the other scorers, only a strictly higher score replaces the
     * held track.
     */
    private TrackSelection selectTextTrack(
            ItemArray groups,
            int[][] formatSupport,
            String rendererTrackType,
            String language,
            boolean exceedRendererCapabilitiesIfNecessary) {
        TrackGroup selectedGroup = null;
        int selectedTrackIndex = 0;
        int selectedTrackScore = 0;

        for (int groupIndex = 0; groupIndex < groups.size; groupIndex++) {
            TrackGroup trackGroup = groups.getItem(groupIndex);
            int[] trackFormatSupport = formatSupport[groupIndex];
            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                if (isSupported(trackFormatSupport[trackIndex], exceedRendererCapabilitiesIfNecessary)) {
                    Format format = trackGroup.getFormat(trackIndex);
                    boolean isDefault = (format.selectionFlags & 1) != 0;

                    boolean isForced = (format.selectionFlags & 2) != 0;

                    int trackScore;
                    if (hasLanguage(format, language)) {
                        if (isDefault) {
                            trackScore = 6;
                        } else if (!isForced) {
                            trackScore = 5;
                        } else {
                            trackScore = 4;
                        }
                    } else if (isDefault) {
                        trackScore = 3;
                    } else if (isForced) {
                        if (hasLanguage(format, rendererTrackType)) {
                            trackScore = 2;
                        } else {
                            trackScore = 1;
                        }
                    } else {
                        // Skipping here bypasses the bonus and the comparison, so a track that
                        // matches no language and is neither default nor forced can never be
                        // chosen.
                        continue;
                    }

                    if (isSupported(trackFormatSupport[trackIndex], false)) {
                        trackScore += 1000;
                    }

                    if (trackScore > selectedTrackScore) {
                        selectedGroup = trackGroup;
                        selectedTrackIndex = trackIndex;
                        selectedTrackScore = trackScore;
                    }
                }
            }
        }
        return selectedGroup == null ? null : new FixedTrackSelection(selectedGroup, selectedTrackIndex);
    }

    /**
     * Used for every renderer type other than 1, 2 and 3: default tracks score 2, others 1, plus
     * 1000 within capabilities, and the first track with the top score wins.
     */
    private TrackSelection selectOtherTrack(
            int trackType, ItemArray groups, int[][] formatSupport, boolean exceedRendererCapabilitiesIfNecessary) {
        TrackGroup selectedGroup = null;
        int selectedTrackIndex = 0;
        int selectedTrackScore = 0;

        for (int groupIndex = 0; groupIndex < groups.size; groupIndex++) {
            TrackGroup trackGroup = groups.getItem(groupIndex);
            int[] trackFormatSupport = formatSupport[groupIndex];
            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                if (isSupported(trackFormatSupport[trackIndex], exceedRendererCapabilitiesIfNecessary)) {
                    Format format = trackGroup.getFormat(trackIndex);
                    boolean isDefault = (format.selectionFlags & 1) != 0;
                    int trackScore = isDefault ? 2 : 1;
                    if (isSupported(trackFormatSupport[trackIndex], false)) {
                        trackScore += 1000;
                    }
                    if (trackScore > selectedTrackScore) {
                        selectedGroup = trackGroup;
                        selectedTrackIndex = trackIndex;
                        selectedTrackScore = trackScore;
                    }
                }
            }
        }
        return selectedGroup == null ? null : new FixedTrackSelection(selectedGroup, selectedTrackIndex);
    }

    /**
     * Normalizes the format's language through TrackUtil before comparing; TextUtils.equals treats
     * two nulls as equal, so the null check is what keeps a null language from ever matching.
     */
    public static boolean hasLanguage(
            Format format, String language) {
        return language != null && TextUtils.equals(language, TrackUtil.normalizeLanguage(format.language));
    }
}
