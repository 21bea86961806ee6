/*
 * Draws the decorations under a row of child tab views: a full-width baseline along the bottom, an
 * indicator under the selected tab, and vertical dividers at the left edge of every tab after the
 * first. The indicator slides toward the next tab as selectionOffset grows. Both selectedIndex and
 * selectionOffset are set from outside this class, and the next draw uses them.
 */
package com.android.cts.gms.games.ui.widget.finsky;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.DimenRes;

public class PlayTabStrip extends LinearLayout {

    private final int baselineHeight;
    private final Paint baselinePaint;
    private final int dividerHeight;
    private final Paint dividerPaint;

    private final int indicatorHeight;
    public final Paint indicatorPaint;

    /**
     * When any children exist, this must be a valid child index, because onDraw calls getChildAt
     * with it.
     */
    int selectedIndex;
    /**
     * Fraction of the way toward the next tab; only values above zero move the indicator.
     */
    float selectionOffset;

    public PlayTabStrip(Context context) {
        this(context, null);
    }

    public PlayTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default, so without this call none of these lines would
        // appear.
        setWillNotDraw(false);
        Resources resources = context.getResources();
        this.baselineHeight = resources.getDimensionPixelSize(DimenRes.baselineHeight);
        this.baselinePaint = new Paint();
        this.baselinePaint.setColor(resources.getColor(ColorRes.baseline));
        this.indicatorHeight = resources.getDimensionPixelSize(DimenRes.indicatorHeight);
        this.indicatorPaint = new Paint();
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(resources.getColor(ColorRes.divider));
        this.dividerPaint.setStrokeWidth(resources.getDimensionPixelSize(DimenRes.dividerWidth));
        this.dividerHeight = resources.getDimensionPixelSize(DimenRes.dividerHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        View selectedChild;
        int width;
        int startX;
        int endX;
        int height = getHeight();
        int childCount = getChildCount();
        if (childCount > 0) {
            selectedChild = getChildAt(this.selectedIndex);
            // Here width holds the indicator's left edge and startX holds its right edge.
            width = selectedChild.getLeft();
            startX = selectedChild.getRight();
            // Blending happens only while the offset is positive and a next tab exists, so the
            // last tab keeps its own bounds.
            if (this.selectionOffset > 0.0f && this.selectedIndex < getChildCount() - 1) {
                View nextSelectedChild = getChildAt(this.selectedIndex + 1);
                int nextStartX = nextSelectedChild.getLeft();
                int nextEndX = nextSelectedChild.getRight();
                // Linear interpolation: with a left edge of 0, a next left edge of 100 and an
                // offset of 0.25, this gives 0*0.75 + 100*0.25 = 25.
                width = (int) (((((float) width) * (1.0f - this.selectionOffset)) + (((float) nextStartX) * this.selectionOffset)));
                startX = (int) (((((float) startX) * (1.0f - this.selectionOffset)) + (((float) nextEndX) * this.selectionOffset)));
            }
            canvas.drawRect((float) width, (float) (height - this.indicatorHeight), (float) startX, (float) height,
                    this.indicatorPaint);
        }
        canvas.drawRect(0.0f, (float) (height - this.baselineHeight), (float) getWidth(), (float) height,
                this.baselinePaint);
        // Starting at 1 means no divider is drawn before the first tab.
        for (int i = 1; i < childCount; i++) {
            selectedChild = getChildAt(i);
            int paddingTop = selectedChild.getPaddingTop();
            int paddingBottom = selectedChild.getPaddingBottom();
            // Centers the divider within the child's padded area: top padding 10, height 60,
            // bottom padding 10 and dividerHeight 20 give 10 + 40/2 - 10 = 20, so the line runs
            // from y 20 to y 40.
            width = paddingTop + ((selectedChild.getHeight() - paddingTop) - paddingBottom)/2 -  this.dividerHeight/2;
            canvas.drawLine((float) selectedChild.getLeft(), (float) width, (float) selectedChild.getLeft(),
                    (float) (this.dividerHeight + width), this.dividerPaint);
        }
    }
}
