/*
 * Draws the theme's list divider under each row whose SettingViewHolder has showDivider set, and
 * for such rows fills outRect with a bottom inset equal to the divider's height. Both overrides
 * get each child's holder from the parent and throw IllegalStateException if it is not a
 * SettingViewHolder.
 */
package com.android.cts.gms.common.widget.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

    private static final int[] DIVIDER_ATTRS = {android.R.attr.listDivider};

    private final Drawable divider;

    public DividerDecoration(Context context) {
        // Reads android.R.attr.listDivider from the context's theme and recycles the TypedArray at
        // once.
        final TypedArray a = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    private static boolean isDividerNeeded(View child, RecyclerView parent) {
        final RecyclerView.ViewHolder childHolder = parent.a(child);
        if (!(childHolder instanceof SettingViewHolder)) {
            throw new IllegalStateException(
                    "DividerDecorator must be used with a SettingItem.ViewHolder adapter");
        }

        return ((SettingViewHolder) childHolder).showDivider;
    }

    @Override
    public final void a(Rect outRect, View view, RecyclerView parent) {
        if (isDividerNeeded(view, parent)) {
            // Only the bottom is set, to the divider's intrinsic height; rows without a divider
            // leave outRect unchanged.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public final void a(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (isDividerNeeded(child, parent)) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Each divider starts below the child's bottom margin and spans the parent's width
                // minus its left and right padding.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

}
