/*
 * Presents a list card: a title, a content frame that can take extra children, up to four avatar
 * images with an overflow count, an optional menu button, and primary and secondary action
 * buttons. onFinishInflate must run before any other method, since it looks up every child view,
 * makes this card their click listener and saves the buttons' original backgrounds. Callers then
 * fill the card through the set and bind methods, and reset hides the optional parts again and
 * restores the saved primary background. Every click arrives at onClick, which matches the clicked
 * view by identity and forwards to the listener registered for it.
 */
package com.android.cts.gms.games.ui.card;

import android.content.Context;
import android.content.res.Resources;
import android.database.CharArrayBuffer;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.bo;
import android.support.v7.widget.bq;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cts.gms.common.images.internal.LoadingImageView;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.games.ui.menu.LevelColors;

import java.util.ArrayList;

public final class OnyxListCardView extends BaseCardView implements CardDisplay, CardClickable, CardLabeled, CardSized, CardPrimary, CardTitled, CardSecondary, CardStatus {
    private View footerView;
    private View headerView;
    private CardActionListener cardActionListener;
    private MenuProvider menuProvider;
    /**
     * Given to each bo's c field when the menu button is clicked; it stays null if setMenuListener
     * was never called.
     */
    private bq menuListener;
    private CardListener listener;

    private RelativeLayout headerContainer;
    private FrameLayout contentContainer;
    private TextView titleView;
    private CharArrayBuffer textBuffer;

    /**
     * Holds exactly four slots after inflation; a slot's index picks which Uri from bindAvatars it
     * shows and its registration id, 204 plus the index.
     */
    private LoadingImageView[] avatarImages;

    private View menuButton;

    private TitleActionListener titleActionListener;
    private PrimaryActionListener primaryActionListener;
    private SecondaryActionListener secondaryActionListener;

    private View primaryActionContainer;
    private Button primaryButton;
    private Button secondaryButton;

    private TextView overflowCountView;

    /**
     * Backgrounds captured at inflation, before callers can change them, so reset can put the
     * primary button's original drawable back.
     */
    private Drawable primaryButtonBackground;
    private Drawable secondaryButtonBackground;
    private Drawable cardBackground;

    public OnyxListCardView(Context context) {
        super(context);
    }

    public OnyxListCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnyxListCardView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();

        this.headerView = findViewById(com.android.cts.gms.ViewIds.header);
        this.contentContainer = (FrameLayout) findViewById(com.android.cts.gms.ViewIds.content_frame);
        this.headerContainer = (RelativeLayout) findViewById(com.android.cts.gms.ViewIds.header_container);
        this.titleView = (TextView) findViewById(com.android.cts.gms.ViewIds.list_title);
        this.textBuffer = new CharArrayBuffer(64);

        this.footerView = findViewById(com.android.cts.gms.ViewIds.avatar_strip);
        // The slots are filled in order from avatar_1 to avatar_4, and each gets fade-in turned on
        // and sends its clicks to onClick.
        this.avatarImages = new LoadingImageView[4];
        this.avatarImages[0] = (LoadingImageView) findViewById(com.android.cts.gms.ViewIds.avatar_1);
        this.avatarImages[0].setFadeIn(true);
        this.avatarImages[0].setOnClickListener(this);
        this.avatarImages[1] = (LoadingImageView) findViewById(com.android.cts.gms.ViewIds.avatar_2);
        this.avatarImages[1].setFadeIn(true);
        this.avatarImages[1].setOnClickListener(this);
        this.avatarImages[2] = (LoadingImageView) findViewById(com.android.cts.gms.ViewIds.avatar_3);
        this.avatarImages[2].setFadeIn(true);
        this.avatarImages[2].setOnClickListener(this);
        this.avatarImages[3] = (LoadingImageView) findViewById(com.android.cts.gms.ViewIds.avatar_4);
        this.avatarImages[3].setFadeIn(true);
        this.avatarImages[3].setOnClickListener(this);
        this.overflowCountView = (TextView) findViewById(com.android.cts.gms.ViewIds.avatar_overflow);
        this.overflowCountView.setOnClickListener(this);

        this.menuButton = findViewById(com.android.cts.gms.ViewIds.list_menu_button);
        this.menuButton.setOnClickListener(this);

        this.primaryActionContainer = findViewById(com.android.cts.gms.ViewIds.action_bar);
        this.primaryButton = (Button) findViewById(com.android.cts.gms.ViewIds.primary_button);
        this.primaryButton.setOnClickListener(this);
        // Read here, while the button still has its inflated background, because reset reapplies
        // exactly this drawable.
        this.primaryButtonBackground = this.primaryButton.getBackground();

        this.secondaryButton = (Button) findViewById(com.android.cts.gms.ViewIds.secondary_button);
        this.secondaryButton.setOnClickListener(this);
        this.secondaryButtonBackground = this.secondaryButton.getBackground();

        this.cardBackground = this.highlightView.getBackground();
    }

    @Override
    public final void reset() {
        super.reset();
        this.headerView.setVisibility(View.GONE);
        // Walks the frame's children from the last index down, so removeViewAt never shifts an
        // index still to be visited, and keeps only the base contentView. Example: with children
        // [contentView, a, b], i=2 removes b, i=1 removes a, and i=0 keeps contentView.
        for (int i = this.contentContainer.getChildCount() - 1; i >= 0; i--) {
            if (!this.contentContainer.getChildAt(i).equals(this.contentView)) {
                this.contentContainer.removeViewAt(i);
            }
        }
        this.titleView.setVisibility(View.GONE);
        applyTextColor(this.titleView, com.android.cts.gms.ColorRes.title_text_color);
        this.footerView.setVisibility(View.GONE);
        // Clearing the provider also hides the menu button, and menu clicks are then ignored.
        setMenuProvider(null);

        this.primaryActionContainer.setVisibility(View.GONE);
        // Clickability and the saved background are restored so changes from an earlier bind do
        // not carry over.
        this.primaryButton.setClickable(true);
        Drawable drawable = this.primaryButtonBackground;
        // View.setBackground is only available from API 16 on
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            this.primaryButton.setBackground(drawable);
        } else {
            this.primaryButton.setBackgroundDrawable(drawable);
        }
        // Only the secondary button is hidden on its own; the primary button sits in the action
        // bar hidden just above.
        this.secondaryButton.setVisibility(View.GONE);
    }

    @Override
    public final void setCompactPadding(boolean z) {
        ViewGroup.LayoutParams layoutParams = this.contentContainer.getLayoutParams();
        Resources resources = getResources();
        // Compact mode pads left, top and bottom by content_padding but not right, so the frame
        // grows by one padding in width and two in height around the content_size square. Example:
        // padding 8 px and size 56 px give 64 by 72 px; otherwise the frame is a bare 56 by 56.
        if (z) {
            int i = resources.getDimensionPixelSize(com.android.cts.gms.DimenRes.content_padding);
            this.contentContainer.setPadding(i, i, 0, i);
            layoutParams.width = i + resources.getDimensionPixelSize(com.android.cts.gms.DimenRes.content_size);
            layoutParams.height = (i * 2) + resources.getDimensionPixelSize(com.android.cts.gms.DimenRes.content_size);
        } else {
            this.contentContainer.setPadding(0, 0, 0, 0);
            layoutParams.width = layoutParams.height = resources.getDimensionPixelSize(com.android.cts.gms.DimenRes.content_size);
        }
        // The changed params are set back on the frame so the new size takes effect.
        this.contentContainer.setLayoutParams(layoutParams);
    }

    @Override
    public final void addContentView(View view) {
        // The base contentView is hidden rather than removed, which lets reset keep it while
        // removing the added view.
        this.contentView.setVisibility(View.GONE);
        this.contentContainer.addView(view);
    }

    @Override
    public final void setListener(CardListener cardListener) {
        this.listener = cardListener;
    }

    @Override
    public final void bindAvatars(ArrayList arrayList, int i) {
        this.titleText.setMaxLines(1);

        this.footerView.setVisibility(View.VISIBLE);
        // Shows one slot per list entry, up to four, and hides the slots with no entry; the int
        // goes straight to the image loader with each entry, and each entry must be a Uri because
        // it is cast.
        int size = arrayList.size();
        int length = this.avatarImages.length;
        for (int i2 = 0; i2 < length; i2++) {
            if (arrayList.size() > i2) {
                this.avatarImages[i2].setVisibility(View.VISIBLE);
                this.imageLoader.loadImage(this.avatarImages[i2], (Uri) arrayList.get(i2), i);
            } else {
                this.avatarImages[i2].setVisibility(View.GONE);
            }
        }
        // When there are more entries than slots, the overflow view shows the count left out,
        // computed as size minus 4. Example: 6 Uris fill all four slots and format the string with
        // 2; with 4 or fewer the overflow view is hidden.
        if (size > this.avatarImages.length) {
            this.overflowCountView.setVisibility(View.VISIBLE);
            TextView textView = this.overflowCountView;
            Context context = getContext();
            int i3 = com.android.cts.gms.StringResources.avatar_overflow_count;
            Object[] objArr = new Object[1];
            objArr[0] = Integer.valueOf(size - 4);
            textView.setText(context.getString(i3, objArr));
        } else {
            this.overflowCountView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setCardActionListener(CardActionListener cardActionListener) {
        this.cardActionListener = cardActionListener;
        int length = this.avatarImages.length;
        // Registers the avatars under ids 204 to 207 by slot index and the overflow view under
        // 208. The listener must be non-null because it is used at once, and onClick calls it for
        // these views later.
        for (int i = 0; i < length; i++) {
            this.cardActionListener.registerView(this.avatarImages[i], i + 204);
        }
        this.cardActionListener.registerView(this.overflowCountView, 208);
    }

    @Override
    public final void setAllClickable(boolean z) {
        // Covers the four avatar slots and the overflow view only, not the buttons or the title.
        int length = this.avatarImages.length;
        for (int i = 0; i < length; i++) {
            this.avatarImages[i].setClickable(z);
        }
        this.overflowCountView.setClickable(z);
    }

    @Override
    public final void setAllContentDescription(String str) {
        int length = this.avatarImages.length;
        for (int i = 0; i < length; i++) {
            this.avatarImages[i].setContentDescription(str);
        }
        this.overflowCountView.setContentDescription(str);
    }

    @Override
    public final void setMenuProvider(MenuProvider menuProvider) {
        this.menuProvider = menuProvider;
        // A null provider hides the button; any other provider shows it.
        if (this.menuProvider == null) {
            this.menuButton.setVisibility(View.GONE);
        } else {
            this.menuButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setMenuListener(bq bqVar) {
        this.menuListener = bqVar;
    }

    @Override
    public final void setTitleText(String str) {
        // reset hides the title, so setting its text is what shows it again.
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(str);
    }

    @Override
    public final void setTitleActionListener(TitleActionListener titleActionListener) {
        this.titleActionListener = titleActionListener;
        // Registers the title under id 202; the listener must be non-null.
        this.titleActionListener.registerView(this.titleView, 202);
    }

    @Override
    public final void setPrimaryText(int i) {
        // Also reveals the action bar that holds both buttons; the int is a string resource id.
        this.primaryActionContainer.setVisibility(View.VISIBLE);
        this.primaryButton.setText(i);
    }

    @Override
    public final void setPrimaryActionListener(PrimaryActionListener primaryActionListener) {
        this.primaryActionListener = primaryActionListener;
        // Registers the primary button under id 201; the listener must be non-null.
        this.primaryActionListener.registerView(this.primaryButton, 201);
    }

    @Override
    public final void setPrimaryDescription(int i) {
        this.primaryButton.setContentDescription(getContext().getString(i));
    }

    @Override
    public final void setSecondaryText(int i) {
        // reset hides the action bar and this button separately, so both are revealed here.
        this.primaryActionContainer.setVisibility(View.VISIBLE);
        this.secondaryButton.setVisibility(View.VISIBLE);
        this.secondaryButton.setText(i);
    }

    @Override
    public final void setSecondaryActionListener(SecondaryActionListener secondaryActionListener) {
        this.secondaryActionListener = secondaryActionListener;
        // Registers the secondary button under id 202.
        this.secondaryActionListener.registerView(this.secondaryButton, 202);
    }

    @Override
    public final void setSecondaryDescription(int i) {
        this.secondaryButton.setContentDescription(getContext().getString(i));
    }

    @Override
    public final void onClick(View view) {
        // Each branch compares identity against a view saved in onFinishInflate. Avatar, overflow,
        // button and title clicks call notifyCardClicked first and then the matching listener,
        // which must have been set beforehand.
        if (view == this.avatarImages[0]) {
            notifyCardClicked(view);
            this.cardActionListener.onAvatarsClicked();
        } else if (view == this.avatarImages[1]) {
            notifyCardClicked(view);
            this.cardActionListener.onAvatarsClicked();
        } else if (view == this.avatarImages[2]) {
            notifyCardClicked(view);
            this.cardActionListener.onAvatarsClicked();
        } else if (view == this.avatarImages[3]) {
            notifyCardClicked(view);
            this.cardActionListener.onAvatarsClicked();
        } else if (view == this.overflowCountView) {
            notifyCardClicked(view);
            this.cardActionListener.onOverflowClicked();
        } else if (view == this.menuButton) {
            // Builds a bo anchored at the clicked view, lets the provider fill it, puts the stored
            // bq in its c field and hands it to LevelColors.showMenu; with no provider the click
            // does nothing.
            if (this.menuProvider != null) {
                bo popup = new bo(view.getContext(), view);
                this.menuProvider.populateMenu(popup);
                popup.c = this.menuListener;
                LevelColors.showMenu(this.menuButton, popup);
            }
        } else if (view == this.primaryButton) {
            notifyCardClicked(view);
            this.primaryActionListener.onPrimaryActionClicked();
        } else if (view == this.secondaryButton) {
            notifyCardClicked(view);
            this.secondaryActionListener.onSecondaryActionClicked();
        } else if (view == this.titleView) {
            // Title clicks only notify the card; no title listener method is called here.
            notifyCardClicked(view);
        } else {
            // Views not matched above go to the base class handler.
            super.onClick(view);
        }
    }
}
