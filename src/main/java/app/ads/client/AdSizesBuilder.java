/*
 * Turns a list of size specs into one multi-size AdSize, making an AdDimension for each spec in
 * input order.
 */
package app.ads.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ads.request.AdDimension;

public final class AdSizesBuilder {
    public static AdSize createAdSizes(Context context, List<AdSizeSpec> sizes) {
        List<AdDimension> sizeList = new ArrayList<AdDimension>();
        for (AdSizeSpec spec : sizes) {
            // A fluid spec maps to the shared FLUID constant, and its width and height are
            // ignored.
            if (spec.isFluid) {
                sizeList.add(AdDimension.FLUID);
                continue;
            }
            sizeList.add(new AdDimension(spec.width, spec.height));
        }
        // An empty input list gives an empty array.
        AdDimension[] sizesArray = sizeList.toArray(new AdDimension[sizeList.size()]);
        return new AdSize(context, sizesArray);
    }
}
