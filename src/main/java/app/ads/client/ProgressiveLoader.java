/*
 * Loads one Uri through a data source and an extractor, resuming after interruptions. Each outer
 * pass opens the source at the saved position, picks an extractor for the input, applies any
 * pending seek once, and then reads until a read returns nonzero or the load is cancelled. The
 * finally block saves progress and releases the source. seek sets the restart point, and reset
 * sets the volatile cancel flag that load checks before every pass and every read.
 */
package app.ads.client;

import android.net.Uri;

import java.io.IOException;

public final class ProgressiveLoader implements Loadable {
   public final Uri sourceUri;
   public final TimestampHolder2 positionHolder;
   public final BooleanLatch progressListener;
   public final DataSource2 dataSource;
   public final ExtractorMediaPeriod owner;
   public final ExtractorSelector extractorHolder;
   public boolean pendingSeek;
   public volatile boolean loadCanceled;
   public long contentLength;
   public long seekPositionUs;

   public ProgressiveLoader(ExtractorMediaPeriod owner, Uri uri, DataSource2 dataSource, ExtractorSelector extractorHolder, BooleanLatch progressListener) {
      this.owner = owner;
      this.sourceUri = (Uri)Preconditions2.checkNotNull(uri);
      this.dataSource = (DataSource2)Preconditions2.checkNotNull(dataSource);
      this.extractorHolder = (ExtractorSelector)Preconditions2.checkNotNull(extractorHolder);
      this.progressListener = progressListener;
      this.positionHolder = new TimestampHolder2();
      this.pendingSeek = true;
      this.contentLength = -1L;
   }

   public static long getContentLength(ProgressiveLoader loader) {
      return loader.contentLength;
   }

   @Override
   public final boolean isReady() {
      // Reports true only after reset has set the cancel flag.
      return this.loadCanceled;
   }

   @Override
   public final void reset() {
      this.loadCanceled = true;
   }

   @Override
   public final void load() throws IOException, InterruptedException {
      int result = 0;

      while(result == 0 && !this.loadCanceled) {
         ExtractorInput input = null;

         try {
            long position = this.positionHolder.timestamp;
            DataSpec dataSpec = new DataSpec(this.sourceUri, position, -1L, ExtractorMediaPeriod.trackIsMedia(this.owner));
            this.contentLength = this.dataSource.open(dataSpec);
            // A known length becomes an absolute end offset: opening at 1000 with 5000 returned
            // gives 6000, while -1 stays as unknown.
            if (this.contentLength != -1L) {
               this.contentLength += position;
            }

            input = new DataSourceInput(this.dataSource, position, this.contentLength);
            Extractor extractor = this.extractorHolder.selectExtractor(input, this.dataSource.getUri());
            if (this.pendingSeek) {
               extractor.seek(position, this.seekPositionUs);
               this.pendingSeek = false;
            }

            while(result == 0 && !this.loadCanceled) {
               this.progressListener.block();
               result = extractor.read(input, this.positionHolder);
               // Progress is reported only after the input moves past position plus the owner's
               // value, and position then advances, so the next report needs further progress.
               if (input.getPosition() > position + ExtractorMediaPeriod.lastSeekPositionUs(this.owner)) {
                  position = input.getPosition();
                  this.progressListener.close();
                  ExtractorMediaPeriod.lastSampleCount(this.owner).post(ExtractorMediaPeriod.pendingSeekUs(this.owner));
               }
            }
         } finally {
            // A result of 1 is turned back to 0 so the outer loop reopens the source at
            // positionHolder; otherwise the input's position is stored for the next pass.
            if (result == 1) {
               result = 0;
            } else if (input != null) {
               this.positionHolder.timestamp = input.getPosition();
            }

            TrackUtil.release(this.dataSource);
         }
      }

   }

   public final void seek(long position, long timeUs) {
      this.positionHolder.timestamp = position;
      this.seekPositionUs = timeUs;
      this.pendingSeek = true;
   }
}
