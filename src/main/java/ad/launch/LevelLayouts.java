/*
 * Maps a level straight to an index in LAYOUTS, so a level below 0 or above 5 throws
 * ArrayIndexOutOfBoundsException.
 */
package ad.launch;

import cn.ty.upstorewannianli.R;

/**
 * Star rows for a fortune level: level n gives a row of n stars, for n from 0 to 5.
 */
public class LevelLayouts {

    private static final int[] LAYOUTS = {R.layout.item_level_0, R.layout.item_level_1, R.layout.item_level_2,
            R.layout.item_level_3, R.layout.item_level_4, R.layout.item_level_5};

    public static int getLayoutId(int level) {
        return LAYOUTS[level];
    }
}
