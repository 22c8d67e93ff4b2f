/*
 * Fixed selection of tracks within one track group. The constructor looks up the format of each
 * requested track, sorts the formats with FormatComparator, and then stores each sorted format's
 * index in the group. Position i in getFormat and getRank therefore follows the sorted order, not
 * the order in which tracks were passed.
 */
package app.ads.client;

import java.util.Arrays;

public class TrackGroupSelection implements TrackSelection {
   public final long[] durations;
   public final Format[] formats;
   public final TrackGroup trackGroup;
   public final int length;
   public final int[] ranks;
   public int cachedHashCode;

   public TrackGroupSelection(TrackGroup group, int... tracks) {
      boolean hasTracks;
      if (tracks.length > 0) {
         hasTracks = true;
      } else {
         hasTracks = false;
      }

      // At least one track is required; the check receives false for an empty array.
      Preconditions2.checkState(hasTracks);
      this.trackGroup = (TrackGroup)Preconditions2.checkNotNull(group);
      this.length = tracks.length;
      this.formats = new Format[this.length];
      int index;
      for(index = 0; index < tracks.length; ++index) {
         this.formats[index] = group.getFormat(tracks[index]);
      }

      Arrays.sort(this.formats, new FormatComparator(null));
      this.ranks = new int[this.length];

      for(index = 0; index < this.length; ++index) {
         this.ranks[index] = group.indexOf(this.formats[index]);
      }

      // Allocated as zeros and not filled by this class.
      this.durations = new long[this.length];
   }

   @Override
   public final TrackGroup getTrackGroup() {
      return this.trackGroup;
   }

   @Override
   public final int getRank(int index) {
      return this.ranks[index];
   }

   @Override
   public final Format getFormat(int index) {
      return this.formats[index];
   }

   @Override
   public final int length() {
      return this.ranks.length;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         TrackGroupSelection selection = (TrackGroupSelection)other;
         // Groups are compared by reference, matching the identity hash below, so equal selections
         // need the same group instance and the same ranks.
         return this.trackGroup == selection.trackGroup && Arrays.equals(this.ranks, selection.ranks);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Zero marks the hash as not yet computed.
      if (this.cachedHashCode == 0) {
         int groupHash = System.identityHashCode(this.trackGroup);
         this.cachedHashCode = 31 * groupHash + Arrays.hashCode(this.ranks);
      }

      return this.cachedHashCode;
   }
}
