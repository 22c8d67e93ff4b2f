/*
 * Builds the SampleStream for a media URI. It starts from a default data source for the factory's
 * context and user agent, and wraps it when the enabled config flag is set so that playback state
 * changes reach the current SourceSettings. It then picks an extractor by content type and creates
 * an ExtractorSampleSource with the configured buffer size.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;

@KeepAnnotation
@TargetApi(16)
public final class ExtractorSourceFactory extends BaseSourceFactory {
    public final String contentType;

    public ExtractorSourceFactory(SourceSettings settings, String ua) {
        super(settings);
        this.contentType = null;
    }

    @Override
    public final int getSourceType() {
        return 0;
    }

    @Override
    public final SampleStream createSampleSource(String uri) {
        Context context = this.context;
        String userAgent = this.userAgent;

        DataSourceFactory defaultDataSource  =  new DefaultDataSource(context, userAgent);

        if ((SdkConfig.getStore().get(AdConfigKeys.enabled)).booleanValue()) {
            // The callback reads sourceRef on every change, so it forwards nothing once sourceRef
            // yields null. Otherwise it hands the update to CacheMapper.directExecutor.
            defaultDataSource = new StateAwareDataSource(this.context, defaultDataSource, (playbackState, position) -> {
                SourceSettings sourceSettings = this.sourceRef.get();
                if (sourceSettings != null) {
                    CacheMapper.directExecutor.execute(() -> sourceSettings.onStateChanged(playbackState, position));
                }
            });
        }

        ExtractorFactory defaultExtractorsFactory;

        // Only the exact string video/webm selects the WebM extractor; any other value, including
        // null, selects MP4.
        defaultExtractorsFactory = "video/webm".equals(contentType) ? new WebmExtractor() : new Mp4Extractor();

        return new ExtractorSampleSource(Uri.parse(uri), defaultDataSource, defaultExtractorsFactory, 2, SdkConfig.getStore().get(AdConfigKeys.bufferSize).intValue());
    }
}
