/*
 * A frame layout that centres a name label over an avatar image and, on each measure, shows the
 * widest of several candidate labels that fits the offered width. Callers set the labels, the
 * avatar Uri and the name text size. onMeasure picks the label using a Paint that matches the name
 * view's size and typeface.
 */
package com.android.cts.gms.plus.internal;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class ProfileCardView extends FrameLayout {

    /**
     * Candidate texts, public and null by default; null entries are skipped, and a null array
     * shows no label.
     */
    public String[] labels = null;
    public final TextView nameView;
    private final ImageView avatarView;

    public ProfileCardView(Context context) {
        this(context, new ImageView(context), new TextView(context));
    }

    private ProfileCardView(Context context, ImageView avatarView, TextView nameView) {
        super(context);
        this.avatarView = avatarView;
        this.addView(this.avatarView, new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.nameView = nameView;
        this.addView(this.nameView, new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The name view was added second, so it already draws over the avatar; this call keeps it
        // in front explicitly.
        this.bringChildToFront(this.nameView);
    }

    public final void setAvatarUri(Uri uri) {
        this.avatarView.setImageURI(uri);
    }

    public final void setNameTextSize(float size) {
        // The size is in pixels, not scaled points, so the value is used as given; onMeasure then
        // measures the candidates at this same size.
        this.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }


    // Shows the widest label that still fits into the available width.
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        Paint paint = new Paint();
        paint.setTextSize(this.nameView.getTextSize());
        paint.setTypeface(this.nameView.getTypeface());
        int bestWidth = 0;
        int index = 0;
        String bestLabel = null;

        for(int count = this.labels == null?0:this.labels.length; index < count; ++index) {
            if(this.labels[index] != null) {
                int width = (int)paint.measureText(this.labels[index]);
                // Ties go to the later label because of the >= test. For a 100 px width, labels
                // measuring 80, 120 and 80 px select the third.
                if(width <= maxWidth && width >= bestWidth) {
                    bestWidth = width;
                    bestLabel = this.labels[index];
                }
            }
        }

        // When no label fits, bestLabel is null and the text is cleared.
        if(bestLabel == null || !bestLabel.equals(this.nameView.getText())) {
            this.nameView.setText(bestLabel);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
