/*
 * Presents a medium card with a resizable content frame and one primary button. onFinishInflate
 * looks up the frame and the button, makes this card the button's click listener and saves the
 * button's original background, so it must run before the other methods. reset restores the
 * button's clickability and background, and setCompactPadding resizes the frame. A click on the
 * primary button notifies the card and then calls the registered primary listener.
 */
package com.android.cts.gms.games.ui.card;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.android.cts.gms.common.util.VersionUtil;

public final class OnyxMediumCardView extends BaseCardView implements CardBasic, CardSized, CardPrimary {
    private CardCallback cardListener;
    private PrimaryActionListener primaryActionListener;

    private FrameLayout contentContainer;

    private Button primaryButton;

    private Drawable primaryButtonBackground;

    public OnyxMediumCardView(Context context) {
        super(context);
    }

    public OnyxMediumCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnyxMediumCardView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();

        this.contentContainer = (FrameLayout) findViewById(com.android.cts.gms.ViewIds.content_frame);

        this.primaryButton = (Button) findViewById(com.android.cts.gms.ViewIds.primary_button);
        this.primaryButton.setOnClickListener(this);
        // Saved before callers can change it, so reset can reapply the inflated drawable.
        this.primaryButtonBackground = this.primaryButton.getBackground();
    }

    @Override
    public final void reset() {
        super.reset();
        // Clickability is restored as well, so a disabled button from an earlier bind does not
        // carry over.
        this.primaryButton.setClickable(true);
        Drawable drawable = this.primaryButtonBackground;
        // View.setBackground is only available from API 16 on
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            this.primaryButton.setBackground(drawable);
        } else {
            this.primaryButton.setBackgroundDrawable(drawable);
        }
    }

    @Override
    public final void setCompactPadding(boolean z) {
        ViewGroup.LayoutParams layoutParams = this.contentContainer.getLayoutParams();
        Resources resources = getResources();
        // Compact mode pads every side but the right by content_padding. Example: padding 8 px and
        // size 56 px make the frame 64 px wide and 72 px tall; otherwise it is 56 by 56 with no
        // padding.
        if (z) {
            int i = resources.getDimensionPixelSize(com.android.cts.gms.DimenRes.content_padding);
            this.contentContainer.setPadding(i, i, 0, i);
            layoutParams.width = i + resources.getDimensionPixelSize(com.android.cts.gms.DimenRes.content_size);
            layoutParams.height = (i * 2) + resources.getDimensionPixelSize(com.android.cts.gms.DimenRes.content_size);
        } else {
            this.contentContainer.setPadding(0, 0, 0, 0);
            layoutParams.width = layoutParams.height = resources.getDimensionPixelSize(com.android.cts.gms.DimenRes.content_size);
        }
        this.contentContainer.setLayoutParams(layoutParams);
    }

    @Override
    public final void setCardListener(CardCallback cardCallback) {
        this.cardListener = cardCallback;
    }

    @Override
    public final void setPrimaryText(int i) {
        // Only sets the label from a string resource id; the button's visibility is not changed
        // here.
        this.primaryButton.setText(i);
    }

    @Override
    public final void setPrimaryActionListener(PrimaryActionListener primaryActionListener) {
        this.primaryActionListener = primaryActionListener;
        // Registers the button under id 201; the listener must be non-null because it is used at
        // once and again on click.
        this.primaryActionListener.registerView(this.primaryButton, 201);
    }

    @Override
    public final void setPrimaryDescription(int i) {
        this.primaryButton.setContentDescription(getContext().getString(i));
    }

    @Override
    public final void onClick(View view) {
        // The return keeps primary clicks from also reaching the base class handler.
        if (view == this.primaryButton) {
            notifyCardClicked(view);
            this.primaryActionListener.onPrimaryActionClicked();
            return;
        }
        super.onClick(view);
    }
}
