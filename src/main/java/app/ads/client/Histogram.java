/*
 * Counts values into labelled ranges taken from a SortedListBuilder and reports them as Bucket
 * objects, each with its count and its share of all values added. addValue raises total for every
 * value, even one outside every range, so the shares can sum to less than 1.
 */
package app.ads.client;

import java.util.ArrayList;
import java.util.List;

@KeepAnnotation
public final class Histogram {
    public final String[] labels;
    public final double[] lowerBounds;
    public final double[] upperBounds;
    public final int[] counts;
    public int total;

    public Histogram(SortedListBuilder builder) {
        int size = SortedListBuilder.getSecondaryValues(builder).size();
        this.labels = SortedListBuilder.getNames(builder).toArray(new String[size]);
        this.lowerBounds = toDoubleArray(SortedListBuilder.getSecondaryValues(builder));
        this.upperBounds = toDoubleArray(SortedListBuilder.getPrimaryValues(builder));
        this.counts = new int[size];
        this.total = 0;
    }

    public static double[] toDoubleArray(List<Double> list) {
        int size = list.size();
        double[] array = new double[size];
        for (int i = 0; i < size; i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    public final void addValue(double value) {
        this.total++;
        int i = 0;
        while (true) {
            double[] dArr = this.upperBounds;
            if (i >= dArr.length) {
                return;
            }
            // A value v falls in bucket i when upperBounds[i] <= v < lowerBounds[i]; for example,
            // with upperBounds [0, 10] and lowerBounds [10, 20], 12 misses bucket 0, is counted in
            // bucket 1, and the loop then ends past the last index.
            if (dArr[i] <= value && value < this.lowerBounds[i]) {
                int[] iArr = this.counts;
                iArr[i] = iArr[i] + 1;
            }
            // Buckets are ordered, so later ones cannot contain a smaller value.
            if (!(value < this.upperBounds[i])) {
                i++;
            } else {
                return;
            }
        }
    }

    public final List<Bucket> getBuckets() {
        ArrayList arrayList = new ArrayList(this.labels.length);
        int i = 0;
        while (true) {
            String[] strArr = this.labels;
            if (i >= strArr.length) {
                return arrayList;
            }
            // With no values added, total is 0 and the share is 0.0/0, which is NaN.
            arrayList.add(new Bucket(strArr[i], this.upperBounds[i], this.lowerBounds[i], (double) this.counts[i] / this.total, this.counts[i]));
            i++;
        }
    }

    public Histogram(SortedListBuilder builder, HistogramMarker defaultConstructorMarker) {
        this(builder);
    }
}
