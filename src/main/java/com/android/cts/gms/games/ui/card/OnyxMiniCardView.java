/*
 * Presents a mini card with a title, a subtitle, a status row with an icon, a badge, an avatar and
 * an optional menu button. onFinishInflate must run first: it finds those views, sends menu button
 * clicks to this card, sets the avatar alpha to 1.0, and sizes the avatar's padding and level
 * badge from the mini dimension resources. reset clears the text, icon and badge and hides the
 * menu button, and the status row shows again only when setStatusText is called. onClick sends
 * clicks on imageTransitionView to the avatar listener and menu button clicks to a popup, and
 * leaves the rest to the base class.
 */
package com.android.cts.gms.games.ui.card;

import android.content.Context;
import android.support.v7.widget.bo;
import android.support.v7.widget.bq;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.games.ui.menu.LevelColors;
import com.android.cts.gms.games.ui.widget.MetagameAvatarView;

public final class OnyxMiniCardView extends BaseCardView implements CardClickable, CardStatus {
    private CardListener listener;
    private MenuProvider menuProvider;
    private bq menuListener;

    private View menuButton;
    private View infoContainer;
    private TextView titleView;
    private TextView subtitleView;

    private boolean highlighted;
    private View statusView;
    private ImageView iconView;

    private MetagameAvatarView avatarView;
    private View badgeView;

    public OnyxMiniCardView(Context context) {
        super(context);
    }

    public OnyxMiniCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnyxMiniCardView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();

        this.menuButton = findViewById(com.android.cts.gms.ViewIds.menu_button);
        this.menuButton.setOnClickListener(this);
        this.infoContainer = findViewById(com.android.cts.gms.ViewIds.info_container);
        this.titleView = (TextView) findViewById(com.android.cts.gms.ViewIds.card_title);

        this.statusView = findViewById(com.android.cts.gms.ViewIds.status_container);
        this.iconView = (ImageView) findViewById(com.android.cts.gms.ViewIds.status_icon);
        setAvatarAlpha(1.0F);
        this.badgeView = findViewById(com.android.cts.gms.ViewIds.badge_container);
        this.subtitleView = (TextView) findViewById(com.android.cts.gms.ViewIds.subtitle);
        this.avatarView = (MetagameAvatarView) findViewById(com.android.cts.gms.ViewIds.avatar);
        this.avatarView.setPaddingResource(com.android.cts.gms.DimenRes.mini_avatar_padding);
        this.avatarView.setLevelBadge(com.android.cts.gms.DimenRes.mini_avatar_badge_size);
    }

    @Override
    public final void reset() {
        super.reset();

        setMenuProvider(null);
        // With highlighted false the status and highlight views are GONE and take no space; with
        // it true they are INVISIBLE and keep their space.
        this.statusView.setVisibility(this.highlighted ? View.INVISIBLE : View.GONE);
        this.highlightView.setVisibility(this.highlighted ? View.INVISIBLE : View.GONE);
        this.iconView.setImageDrawable(null);
        this.iconView.setVisibility(View.GONE);
        // The title goes back to one line, while the subtitle may wrap and is cut with an ellipsis
        // at its end.
        this.titleText.setText("");
        this.titleText.setSingleLine(true);
        this.subtitleView.setText("");
        this.subtitleView.setSingleLine(false);
        this.subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        // Puts the subtitle back to the default subtitle color in case a bind changed it.
        applyTextColor(this.subtitleView, com.android.cts.gms.ColorRes.subtitle_text_color);
        this.badgeView.setVisibility(View.GONE);
    }

    @Override
    public final void setListener(CardListener cardListener) {
        this.listener = cardListener;
    }

    @Override
    public final void setStatusText(String str) {
        // The base class sets the text; this only shows the container that reset hid.
        super.setStatusText(str);
        this.statusView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setMenuProvider(MenuProvider menuProvider) {
        this.menuProvider = menuProvider;
        // A null provider hides the menu button, and its clicks then do nothing.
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
    public final void onClick(View view) {
        // Clicks on imageTransitionView call the avatar listener, which must be set by then.
        if (view == this.imageTransitionView) {
            Pair pair = new Pair<>(this.contentView, "icon");
            AvatarListener avatarListener = this.avatarListener;
            Pair[] sharedElements = new Pair[]{pair};
            avatarListener.onAvatarClicked();
        } else if (view == this.menuButton) {
            // Builds a bo at the clicked view, lets the provider fill it, puts the stored bq in
            // its c field and shows it through LevelColors.showMenu.
            if (this.menuProvider != null) {
                bo popup = new bo(view.getContext(), view);
                this.menuProvider.populateMenu(popup);
                popup.c = this.menuListener;
                LevelColors.showMenu(this.menuButton, popup);
            }
        } else {
            // Any other view, including the card itself, goes to the base class handler.
            super.onClick(view);
        }
    }
}
