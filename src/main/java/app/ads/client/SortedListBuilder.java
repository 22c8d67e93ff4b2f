/*
 * Builds three parallel lists kept sorted by insert: names, first scores and second scores. The
 * static getters return the live lists, and build passes the builder to a new Histogram.
 */
package app.ads.client;

import java.util.ArrayList;
import java.util.List;

public final class SortedListBuilder {
    public final List<String> names = new ArrayList();
    public final List<Double> secondScores = new ArrayList();
    public final List<Double> firstScores = new ArrayList();

    public static List getSecondScores(SortedListBuilder builder) {
        return builder.secondScores;
    }

    public static List getNames(SortedListBuilder builder) {
        return builder.names;
    }

    public static List getFirstScores(SortedListBuilder builder) {
        return builder.firstScores;
    }

    // Entries stay ordered by the first score, then by the second score.
    public final SortedListBuilder insert(String name, double score1, double score2) {
        int i;
        int i2 = 0;
        // Linear scan for the first entry strictly greater than the new one; equal entries stay
        // ahead, so ties keep insertion order. With (1.0, 5.0) and (2.0, 1.0) stored, (1.0, 3.0)
        // lands at index 0 and a second (2.0, 1.0) lands at index 2. A NaN first score never
        // breaks the loop and is appended.
        while (true) {
            i = i2;
            if (i >= this.names.size()) {
                break;
            }
            double doubleValue = this.firstScores.get(i).doubleValue();
            double doubleValue2 = this.secondScores.get(i).doubleValue();
            if (score1 < doubleValue || (doubleValue == score1 && score2 < doubleValue2)) {
                break;
            }
            i2 = i + 1;
        }
        this.names.add(i, name);
        this.firstScores.add(i, Double.valueOf(score1));
        this.secondScores.add(i, Double.valueOf(score2));
        return this;
    }

    public final Histogram build() {
        return new Histogram(this, null);
    }
}
