package com.android.cts.gms.games.ui.menu;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v7.widget.bo;
import android.view.View;

import com.android.cts.gms.ArrayResources;

/**
 * The colour of a player level's badge: one colour for each ten levels (games_level_colors), the
 * last for every level past them.
 */
public final class LevelColors {
    private static final int LEVELS_PER_COLOR = 10;

    private LevelColors() {
    }

    public static int getLevelColor(Resources resources, int level) {
        TypedArray colors = resources.obtainTypedArray(ArrayResources.games_level_colors);
        try {
            // Levels 1 to 10 give index 0, 11 to 20 give 1, 25 gives 2; levels below 1 give 0.
            int index = Math.min(Math.max(level - 1, 0) / LEVELS_PER_COLOR, colors.length() - 1);
            // The default 0 is returned when the entry holds no colour.
            return colors.getColor(index, 0);
        } finally {
            // In finally, so the array is recycled even when getColor throws.
            colors.recycle();
        }
    }

    /** Shows a card's overflow menu, anchored at its menu button. */
    public static void showMenu(View anchor, bo popup) {
        popup.b();
    }
}
