/*
 * Orders view bounds by top edge, then by left edge, then by larger area first; bounds equal in
 * all three compare as 0.
 */
package app.ads.client;

import java.util.Comparator;

public final class RectAreaComparator implements Comparator {
    public RectAreaComparator(ComparatorOptions comparatorOptions) {
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Both arguments must be ViewBounds, or the casts throw.
        ViewBounds viewBounds = (ViewBounds) first;
        ViewBounds viewBounds2 = (ViewBounds) second;
        if (viewBounds.getTop() < viewBounds2.getTop()) {
            return -1;
        }
        if (viewBounds.getTop() > viewBounds2.getTop()) {
            return 1;
        }
        if (viewBounds.getLeft() < viewBounds2.getLeft()) {
            return -1;
        }
        if (viewBounds.getLeft() > viewBounds2.getLeft()) {
            return 1;
        }
        // Area is height times width; with top and left both 0, a 10 by 20 box sorts before a 5 by
        // 5 box.
        float area = (viewBounds.getBottom() - viewBounds.getTop()) * (viewBounds.getRight() - viewBounds.getLeft());
        float area2 = (viewBounds2.getBottom() - viewBounds2.getTop()) * (viewBounds2.getRight() - viewBounds2.getLeft());
        if (area > area2) {
            return -1;
        }
        if (area < area2) {
            return 1;
        }
        return 0;
    }
}
