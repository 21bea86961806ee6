package com.android.cts.gms.games.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;

/**
 * The base of the games cards (OnyxListCardView, OnyxMediumCardView, OnyxMiniCardView,
 * OnyxSmallCardView): it finds the views every card shares after inflation (the content image,
 * the highlight behind it, the title, the status line and the image the avatar click starts from),
 * resets them for the next bind, and is the click listener of its views; a subclass handles its own
 * views' clicks and hands the others here.
 */
public abstract class BaseCardView extends FrameLayout implements View.OnClickListener {
    protected View contentView;
    protected View highlightView;
    protected View imageTransitionView;
    protected TextView titleText;
    protected TextView statusText;
    protected AvatarListener avatarListener;
    protected final CardImageLoader imageLoader = new CardImageLoader();

    public BaseCardView(Context context) {
        super(context);
    }

    public BaseCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, so until this runs these fields are null.
        this.contentView = findViewById(ViewIds.card_content);
        this.highlightView = findViewById(ViewIds.card_highlight);
        // card_image must be in the layout: its click listener is set unconditionally.
        this.imageTransitionView = findViewById(ViewIds.card_image);
        this.titleText = (TextView) findViewById(ViewIds.card_title);
        // reset allows a layout without card_status; setStatusText needs one.
        this.statusText = (TextView) findViewById(ViewIds.card_status);
        this.imageTransitionView.setOnClickListener(this);
        // Both the avatar image and the card itself send their clicks to onClick.
        setOnClickListener(this);
    }

    /** Clears what the last bind set, so the card can be bound again. */
    public void reset() {
        this.contentView.setVisibility(View.VISIBLE);
        this.titleText.setText("");
        if (this.statusText != null) {
            this.statusText.setText("");
        }
        // A full alpha undoes any avatar dimming left by the last bind.
        setAvatarAlpha(1.0F);
    }

    public void setStatusText(String text) {
        this.statusText.setText(text);
    }

    public final void setAvatarListener(AvatarListener avatarListener) {
        this.avatarListener = avatarListener;
    }

    protected final void setAvatarAlpha(float alpha) {
        this.imageTransitionView.setAlpha(alpha);
    }

    protected final void applyTextColor(TextView view, int colorRes) {
        // getColor with a theme needs API 23 or later.
        view.setTextColor(getResources().getColor(colorRes, getContext().getTheme()));
    }

    /** Announces a click on one of the card's views (to accessibility; the action's listener is told by the caller). */
    protected final void notifyCardClicked(View view) {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
    }

    @Override
    public void onClick(View view) {
        // An avatar click with no listener falls through to the click announcement.
        if (view == this.imageTransitionView && this.avatarListener != null) {
            this.avatarListener.onAvatarClicked();
        } else {
            notifyCardClicked(view);
        }
    }
}
