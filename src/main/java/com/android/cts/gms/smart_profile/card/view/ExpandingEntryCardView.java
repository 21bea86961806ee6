/*
 * Shows a card of entries built from CardItem objects, with only the first few visible until the
 * "more" row is tapped, and animates between collapsed and expanded heights. bindAll turns each
 * item into a row view, or into a group of rows when the item has sub-items, and stores them in
 * entryViews. refreshViews then copies them into the container with a divider before every entry
 * except the first, so entries sit at even container indices and dividers at odd ones. The static
 * collapse and expand methods flip the expanded flag, hide or rebuild children, and drive
 * per-child height animations through createHeightAnimator, getChildHeight and setChildHeight.
 * visibleCount, collapsedCount, visibleSlots and the group tags together decide what shows while
 * collapsed.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.at;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.DimenRes;
import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.Integers;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.common.util.RtlUtil;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.smart_profile.CardStyler;
import com.android.cts.gms.smart_profile.SmartProfileContext;
import com.android.cts.gms.smart_profile.card.CardActionHandler;
import com.android.cts.gms.smart_profile.card.actions.CardHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * View which expands and collapses to show many entries.
 */
public class ExpandingEntryCardView extends LinearLayout {
  /**
   * Holds entry rows and dividers in alternating order; initViews finds it by entry_container.
   */
  LinearLayout container;
  /**
   * One row or group view per bound item, plus an optional trailing contact-URI row.
   */
  private List entryViews;
  /**
   * Number of top-level entries shown while collapsed, equal to min(collapsedCount, items.size()).
   */
  private int visibleCount;
  /**
   * Rows visible while collapsed, with sub-rows counted. The more row appears only when this is
   * below totalCount.
   */
  private int visibleItemCount;
  /**
   * Count of all rows, where each sub-item of a group counts on its own.
   */
  private int totalCount;
  /**
   * Maximum number of top-level entries shown while collapsed, and also the number of rows a group
   * shows while collapsed.
   */
  int collapsedCount;
  public boolean expanded = false;
  View moreView;
  private TextView moreLabel;

  private int tintColor;
  public FavaDiagnosticsEntity diagnostics;
  /**
   * Container children taken up by the collapsed entries and the dividers between them,
   * 2*visibleCount-1: three entries take five slots.
   */
  int visibleSlots;
  /**
   * One listener instance is shared by the more row, the entry rows and the secondary action
   * areas.
   */
  private final CardClickListener clickListener = new CardClickListener(this, (byte) 0);
  private String emptyText;
  SmartProfileContext dataHelper;
  ApiClient2 imageLoader;
  /** Whether the entries' avatars load at high resolution (AvatarLoaderCallbacks reads it). */
  boolean highResPhotos;
  private at loaderManager;
  private CardHost actionHandler;
  public CardActionHandler callbacks;

  /**
   * Builds a dialog titled with the given text whose positive button acts on that text.
   */
  static AlertDialog createLongClickDialog(ExpandingEntryCardView view, String title) {
    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
    builder.setTitle(title);
    builder.setPositiveButton(
        view.getContext().getResources().getString(StringResources.long_press_dialog_button),
        new CopyClickListener(view, title));
    return builder.create();
  }

  /**
   * Hides the entries beyond the collapsed count and animates the card down to its collapsed size.
   */
  static void collapse(ExpandingEntryCardView view) {
    int index = 0;
    view.expanded = false;
    // Only the collapsed slots are walked. Any group among them hides its sub-rows from
    // collapsedCount onward.
    for (int i = 0; i < Math.min(view.visibleSlots, view.container.getChildCount()); i++) {
      if (!isSeparatorIndex(i)) {
        ViewGroup child = (ViewGroup) view.container.getChildAt(i);
        if (child.getTag(Integers.tag_group) != null) {
          for (int j = view.collapsedCount; j < child.getChildCount(); j++) {
            // INVISIBLE rather than GONE, so the rows keep their space while the group's height
            // animates down.
            child.getChildAt(j).setVisibility(View.INVISIBLE);
          }
        }
      }
    }
    // Entries and dividers past the collapsed slots are hidden rather than removed, so their
    // heights can animate to zero.
    for (int i = view.visibleSlots; i < view.container.getChildCount(); i++) {
      view.container.getChildAt(i).setVisibility(View.INVISIBLE);
    }
    view.setMoreText(view.getCollapsedLabel());
    // ValueAnimator needs Honeycomb; older versions jump straight to the final size.
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
      for (; index < view.container.getChildCount(); index++) {
        if (!isSeparatorIndex(index)) {
          // Each entry animates from its current height to the target from getChildHeight, which
          // is 0 for slots past visibleSlots.
          view.createHeightAnimator(view.container.getChildAt(index).getHeight(),
              view.getChildHeight(index), index).start();
        }
      }
    } else {
      // Sets the container to the bottom edge of the last collapsed entry. showAll then rebuilds
      // the list, and because expanded is now false it adds only the collapsed entries.
      view.setChildHeight(view.getChildHeight(-1), -1);
      view.showAll();
    }
  }

  /**
   * Shows all entries and remembers the previous heights so the change can be animated.
   */
  static void expand(ExpandingEntryCardView view) {
    view.expanded = true;
    // expanded is set first, so this rebuild adds every entry.
    view.refreshViews();
    view.setMoreText(view.getExpandedLabel());
    // Views keep their last laid-out height until the next layout, so the collapsed slots still
    // report their old sizes here. All other indices stay 0, so newly shown rows grow from zero.
    int[] oldHeights = new int[view.container.getChildCount()];
    for (int i = 0; i < Math.min(view.visibleSlots, view.container.getChildCount()); i++) {
      oldHeights[i] = view.container.getChildAt(i).getHeight();
    }
    ViewTreeObserver observer = view.container.getViewTreeObserver();
    // The new heights exist only after the next layout, so the listener waits for pre-draw and is
    // given both the observer and the old heights.
    observer.addOnPreDrawListener(new AnimateOnPreDrawListener(view, observer, oldHeights));
  }

  public ExpandingEntryCardView (Context context) {
    super(context);
    initViews ();
  }

  public ExpandingEntryCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews ();
  }

  public ExpandingEntryCardView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews ();
  }

  /**
   * @see #bindWithUri(List, int, boolean, Uri, int)
   */
  public final void bind (List items, int collapsedCount, boolean expanded, int tintColor) {
    bindWithUri(items, collapsedCount, expanded, null /* defaultContactUri */, tintColor);
  }

  /**
   * @see #bindAll(List, int, boolean, Uri, ApiClient2, at, CardHost, int, String)
   */
  public final void bindWithUri(List items, int collapsedCount, boolean expanded,
      Uri defaultContactUri, int tintColor) {
    bindAll(items, collapsedCount, expanded, defaultContactUri, null, null, actionHandler,
        tintColor, null);
  }

  /**
   * Sets up all member variables and inflates the view.  If defaultContactUri is not null,
   * adds an extra entry for it at the end of the list.
   */
  public final void bindAll(List items, int collapsedCount, boolean expanded,
      Uri defaultContactUri, ApiClient2 imageLoader, at loaderManager,
      CardHost actionHandler, int tintColor, String emptyText) {
    // An empty list returns at once and leaves the previous binding and every field unchanged.
    if (items.isEmpty()) return;
    this.emptyText = emptyText;
    this.expanded = expanded;
    this.tintColor = tintColor;
    this.imageLoader = imageLoader;
    this.loaderManager = loaderManager;
    this.actionHandler = actionHandler;

    final LayoutInflater inflater = LayoutInflater.from(getContext());
    ArrayList entryViews = new ArrayList(items.size());
    for (int i = 0; i != items.size(); i++) {
      CardItem entryItem = (CardItem) items.get(i);
      View v;
      // An item with a non-empty sub-item list becomes a group. Any other item becomes one row
      // whose avatar is GONE when hasContent() is false.
      if (entryItem.items != null && !entryItem.items.isEmpty()) {
        v = createGroupView(inflater, entryItem);
      } else {
        v = createEntryView(inflater, entryItem,
            entryItem.hasContent() ? View.VISIBLE : View.GONE);
      }
      entryViews.add(v);
    }
    this.entryViews = entryViews;
    // The extra row goes only into entryViews, not into items, so the counts below ignore it. Its
    // index is at least visibleCount, so it shows only while expanded.
    if (defaultContactUri != null) {
      final List views = this.entryViews;
      final LayoutInflater li = inflater;
      final View v = li.inflate(LayoutIds.expanding_entry_card_item, this, false);
      ((TextView) v.findViewById(ViewIds.entry_description)).setVisibility(View.GONE);
      ((TextView) v.findViewById(ViewIds.entry_label)).setVisibility(View.GONE);
      TextView invite = (TextView) v.findViewById(ViewIds.entry_text);
      invite.setText(getResources().getString(StringResources.contact_uri_entry_text));
      invite.setTextColor(this.tintColor);
      v.setOnClickListener(new QuickContactClickListener(this, v, defaultContactUri));
      views.add(v);
    }
    this.visibleCount = Math.min(collapsedCount, items.size());
    this.collapsedCount = collapsedCount;
    this.visibleItemCount = countVisibleSlots(items);
    this.totalCount = countTotal(items);
    // For example, visibleCount 3 gives 3 entries plus 2 dividers, which is 5 slots.
    this.visibleSlots = this.visibleCount * 2 - 1;
    // The more row is inflated only on the first bind; later binds reuse it along with its label
    // and listener.
    if (moreView == null) {
      this.moreView = inflater.inflate(LayoutIds.expanding_card_more_button, this, false);
      moreLabel = (TextView) moreView.findViewById(ViewIds.entry_label);
      moreLabel.setTextColor(this.tintColor);
      if (expanded) {
        setMoreText(getExpandedLabel());
      } else {
        setMoreText(getCollapsedLabel());
      }
      moreView.setOnClickListener(clickListener);
    }
    // Needs entryViews and moreView to be set, which the steps above ensure.
    refreshViews();
    this.dataHelper = new SmartProfileContext(getContext());
  }

  /**
   * Must run after visibleCount is set. A plain item adds 1 and a group adds min(sub-items,
   * collapsedCount). With collapsedCount 2 and items [single, group of 3], the result is 1 + 2 =
   * 3.
   */
  private int countVisibleSlots(List items) {
    int visibleSlots = 0;
    for (int i = 0; i != Math.min(this.visibleCount, items.size()); i++) {
      CardItem item = (CardItem) items.get(i);
      if (item.items == null) {
        visibleSlots++;
      } else {
        visibleSlots += Math.min(item.items.size(), this.collapsedCount);
      }
    }
    return visibleSlots;
  }

  /**
   * A plain item adds 1 and a group adds its sub-item count, so [single, group of 3] gives 4.
   * Against 3 visible rows, the more row then appears.
   */
  private static int countTotal(List items) {
    int count = 0;
    CardItem entryItem;
    for (final Iterator i = items.iterator(); i.hasNext(); ) {
      entryItem = (CardItem) i.next();
      if (entryItem.items != null) {
        count += entryItem.items.size();
      } else {
        count++;
      }
    }
    return count;
  }

  /**
   * Inflates the base view.
   */
  private void initViews() {
    LayoutInflater inflater;
    View divider;
    LayoutParams lp;

    // The header, a divider and the content layout are stacked vertically in that order; the
    // content layout holds entry_container.
    setOrientation(LinearLayout.VERTICAL);
    inflater = LayoutInflater.from (getContext());
    inflater.inflate (LayoutIds.expanding_card_header, this);
    divider = new View (getContext());
    divider.setBackgroundColor(getResources().getColor(ColorRes.divider_color));
    lp = generateDefaultLayoutParams();
    lp.height = getResources().getDimensionPixelSize(DimenRes.divider_height);
    divider.setLayoutParams(lp);
    addView(divider);
    inflater.inflate (LayoutIds.expanding_card_content, this);
    container = (LinearLayout) findViewById(ViewIds.entry_container);
  }

  /**
   * Refresh list contents, assuming that views which should be visible are contained within
   * {@link #entryViews} and "more" view exists.
   */
  final void refreshViews() {
    // Starts from an empty container, so new dividers are created on every refresh.
    container.removeAllViews();

    for (int i = 0; i < this.visibleCount; i++) {
      // With group=true, the first visibleCount entries apply the current expanded state to their
      // group's extra rows. Later entries pass false and leave their sub-rows as they were.
      addEntryView((View) this.entryViews.get(i), true);
    }
    if (expanded) {
      for (int i = this.visibleCount; i < this.entryViews.size(); i++) {
        addEntryView((View) this.entryViews.get(i), false);
      }
    }
    // The more row is removed and added back as the card's last child, and left out entirely when
    // no rows are hidden.
    removeView(moreView);
    if (this.visibleItemCount < this.totalCount && moreView.getParent() == null) {
      addView(this.moreView, -1);
    }
  }

  /**
   * Add a single view, showing the separator view above if necessary.
   * @param group True to make subviews visible if container is expanded.
   */
  private void addEntryView(View v, boolean group) {
    // A divider goes in before every entry except the first, which puts dividers at odd container
    // indices as isSeparatorIndex expects.
    if (container.getChildCount() > 0) {
      View divider = new View(getContext());
      divider.setBackgroundColor(getResources().getColor(ColorRes.divider_color));
      MarginLayoutParams lp = (MarginLayoutParams) generateDefaultLayoutParams();
      Resources res = getResources();
      lp.height = res.getDimensionPixelSize(DimenRes.divider_height);
      // 1 is the right-to-left layout direction
      if (android.support.v4.e.f_2.a(Locale.getDefault()) == 1) {
        // The icon-sized inset is applied on the start side: the right in right-to-left layouts,
        // the left otherwise.
        lp.rightMargin = res.getDimensionPixelSize((v.getTag(Integers.tag_has_icon) != null)
            ? DimenRes.divider_inset_with_icon : DimenRes.divider_inset);
        lp.leftMargin = res.getDimensionPixelSize(DimenRes.divider_inset);
      } else {
        lp.leftMargin = res.getDimensionPixelSize((v.getTag(Integers.tag_has_icon) != null)
            ? DimenRes.divider_inset_with_icon : DimenRes.divider_inset);
        lp.rightMargin = res.getDimensionPixelSize(DimenRes.divider_inset);
      }
      divider.setLayoutParams(lp);
      container.addView(divider);
    }
    // Resets visibility and height that collapse or an animation may have left on a reused view.
    v.setVisibility(View.VISIBLE);
    ViewGroup.LayoutParams lp = v.getLayoutParams();
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    v.setLayoutParams(lp);
    if (v.getTag (Integers.tag_group) != null && group) {
      ViewGroup vg = (ViewGroup) v;
      // Rows from collapsedCount onward show only while the card is expanded.
      for (int i = collapsedCount; i < vg.getChildCount(); i++) {
        vg.getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
      }
    }
    container.addView(v);
  }

  final CharSequence getCollapsedLabel() {
    // A non-empty emptyText replaces the default collapsed label.
    return !TextUtils.isEmpty(this.emptyText) ? this.emptyText
        : getResources().getText(StringResources.collapsed_more_text);
  }

  final CharSequence getExpandedLabel() {
    return getResources().getText(StringResources.expanded_more_text);
  }

  /**
   * The first sub-item's avatar stays visible. Later siblings get INVISIBLE avatars, which keep
   * their space, or GONE when they have no content. Only the first sub-item decides whether the
   * group is tagged as having an icon.
   */
  private View createGroupView (LayoutInflater inflater, CardItem item) {
    ViewGroup group = (ViewGroup) inflater.inflate(LayoutIds.expanding_entry_card_group, this, false);
    List subitems = item.items;
    CardItem first = (CardItem) subitems.get (0);
    group.addView(createEntryView(inflater, first, first.hasContent()
        ? View.VISIBLE : View.GONE));
    for (int i = 1; i < subitems.size(); i++) {
      CardItem sibling = (CardItem) subitems.get (i);
      int viz = sibling.hasContent() ? View.INVISIBLE : View.GONE;
      group.addView (createEntryView (inflater, sibling, viz));
    }
    if (first.hasContent()) {
      group.setTag(Integers.tag_has_icon, true);
    }
    group.setTag (Integers.tag_group, true);
    return group;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  private View createEntryView (LayoutInflater inflater, CardItem item, int avatarVisibility) {
    boolean usePhoneIcon;
    View v;
    ImageView avatar;
    TextView description;
    TextView subTitle;
    ImageView actionIcon;
    TextView actionLabel;
    View actionParent;
    ImageView actionInfoIcon;
    ImageView actionAltIcon;
    Drawable icon;

    v = inflater.inflate (LayoutIds.expanding_entry_card_item, this, false);
    if (item.actionDescription != null) {
      v.setContentDescription (item.actionDescription);
    }
    avatar = (ImageView) v.findViewById (ViewIds.entry_avatar);
    // Icons on compact items are tinted with the card colour, both here and on the secondary icon.
    usePhoneIcon = item.compact;
    if (item.icon != null) {
      avatar.setImageDrawable (usePhoneIcon ? tintDrawable (item.icon) : item.icon);
      v.setTag (Integers.tag_has_icon, true);
    } else if (!TextUtils.isEmpty(item.title) && imageLoader != null && loaderManager != null
        && actionHandler != null) {
      // With no drawable, the avatar is loaded asynchronously by title. This happens only when the
      // image loader, loader manager and action handler are all set; bind and bindWithUri pass
      // null for the first two, so they never start it.
      loaderManager.a(actionHandler.allocateLoaderId(),
          null, new AvatarLoaderCallbacks(this, avatar, item.title, usePhoneIcon, (byte) 0));
      v.setTag (Integers.tag_has_icon, true);
    }
    avatar.setVisibility(avatarVisibility);
    subTitle = (TextView) v.findViewById(ViewIds.entry_text);
    if (item.subtitle != null) {
      subTitle.setText(item.subtitle);
      if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
        // item.kind is passed straight through as the text-direction constant.
        subTitle.setTextDirection(item.kind);
      }
      if (item.highlighted) {
        subTitle.setTypeface(null, Typeface.BOLD);
      }
    } else {
      subTitle.setVisibility(View.GONE);
    }
    description = (TextView) v.findViewById(ViewIds.entry_description);
    if (item.description != null) {
      description.setText(item.description);
      // Items with actionEnabled get a single ellipsized description line.
      if (item.actionEnabled) {
        description.setSingleLine (true);
        description.setMaxLines (1);
        description.setEllipsize(TextUtils.TruncateAt.END);
      }
    } else {
      description.setVisibility (View.GONE);
    }
    actionIcon = (ImageView) v.findViewById(ViewIds.entry_action_icon);
    if (item.actionIcon != null) {
      actionIcon.setImageDrawable(item.actionIcon);
    } else {
      actionIcon.setVisibility (View.GONE);
    }
    actionLabel = (TextView) v.findViewById(ViewIds.entry_label);
    if (item.actionLabel != null) {
      actionLabel.setText(item.actionLabel);
    } else {
      actionLabel.setVisibility(View.GONE);
    }
    actionAltIcon = (ImageView) v.findViewById(ViewIds.entry_alt_icon);
    if (item.actionIconAlt != null) {
      actionAltIcon.setImageDrawable(item.actionIconAlt);
    } else {
      actionAltIcon.setVisibility(View.GONE);
    }
    // The intent and its diagnostics are stored as tags on the row, and the row gets the shared
    // clickListener.
    if (item.intent != null) {
      v.setOnClickListener(clickListener);
      v.setTag (Integers.tag_intent, item.intent);
      if (item.diagnostics != null) {
        v.setTag (Integers.tag_diagnostics, item.diagnostics);
      }
    }
    if (item.actionIconSecondary != null) {
      actionParent = v.findViewById(ViewIds.entry_secondary_action);
      actionParent.setVisibility(View.VISIBLE);
      actionInfoIcon = (ImageView) v.findViewById(ViewIds.entry_secondary_icon);
      icon = item.actionIconSecondary;
      actionInfoIcon.setImageDrawable(usePhoneIcon ? tintDrawable(icon) : icon);
      if (item.actionSubtitle != null) {
        actionInfoIcon.setContentDescription(item.actionSubtitle);
      }
      // The secondary intent is tagged on the row v, while the click listener is on actionParent.
      if (item.actionIntent != null) {
        actionParent.setOnClickListener(clickListener);
        v.setTag (Integers.tag_secondary_intent, item.actionIntent);
      }
      if (item.actionDiagnostics != null) {
        v.setTag (Integers.tag_secondary_diagnostics, item.actionDiagnostics);
      }
    }
    // The long-press dialog is attached only on Honeycomb and later.
    if (item.actionTitle != null && VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
      v.setOnLongClickListener(new LongClickDialogListener(this, item));
    }
    return v;
  }

  /**
   * The icon follows the current expanded flag, so callers set that flag before calling, as
   * collapse and expand do. The icon is placed on the start side of the label.
   */
  private void setMoreText (CharSequence text) {
    int icon = expanded ? DrawableResources.expanded_state_icon
        : DrawableResources.collapsed_state_icon;
    final Drawable expandImage = CardStyler.tint(this.tintColor,
        getResources().getDrawable(icon));
    if (RtlUtil.isRtl()) {
      moreLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, expandImage, null);
    } else {
      moreLabel.setCompoundDrawablesWithIntrinsicBounds(expandImage, null, null, null);
    }
    moreLabel.setText(text);
  }

  /**
   * An index of -1 means the whole container: the bottom edge of the last collapsed entry. A slot
   * past visibleSlots gets 0 and a divider keeps its own height. A group is scaled by the share of
   * its rows shown while collapsed: height 300 with 3 rows and collapsedCount 2 gives 200.
   */
  private int getChildHeight(int index) {
    if (index == -1) {
      if (this.visibleCount == 0) {
        return 0;
      }
      final View child = (View) this.entryViews.get(this.visibleCount - 1);
      return child.getHeight() + child.getTop();
        }
    if (index >= this.visibleSlots) {
      return 0;
        }
    if (isSeparatorIndex(index)) {
      return this.container.getChildAt(index).getHeight();
        }
    final ViewGroup vg = (ViewGroup) this.container.getChildAt(index);
    final int childCount = vg.getChildCount();
    if (vg.getTag(Integers.tag_group) != null) {
      return ((vg.getHeight() * Math.min(this.collapsedCount, childCount)) / childCount);
        }
    return vg.getHeight();
      }

  ValueAnimator createHeightAnimator(int start, int end, int index) {
    // Both listeners get the index, using the same convention as setChildHeight, where -1 stands
    // for the container.
    ValueAnimator result = ValueAnimator.ofInt(start, end);
    result.addUpdateListener(new HeightUpdateListener(this, index));
    result.addListener(new AnimationEndListener(this, index));
    return result;
    }

  void setChildHeight(int height, int index) {
    // -1 sets the container's height; any other index sets that container child's height.
    if (index == -1) {
      ViewGroup.LayoutParams params = this.container.getLayoutParams();
      params.height = height;
      this.container.setLayoutParams(params);
    } else {
      ViewGroup.LayoutParams lp =
          this.container.getChildAt(index).getLayoutParams();
      lp.height = height;
      this.container.getChildAt(index).setLayoutParams(lp);
    }
  }

  /**
   * Rebuilds the list, then replaces fixed heights left by animations: MATCH_PARENT on the
   * container and WRAP_CONTENT on each entry. Dividers keep their fixed height.
   */
  final void showAll() {
    refreshViews();

    ViewGroup.LayoutParams params = this.container
        .getLayoutParams();
    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    this.container.setLayoutParams(params);
    for (int i = 0; i < this.container.getChildCount(); i++) {
      if (!isSeparatorIndex(i)) {
        View view = this.container.getChildAt(i);
        ViewGroup.LayoutParams lp = view
            .getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(lp);
      }
    }
  }

  static boolean isSeparatorIndex (int visibleIndex) {
    // Even indices are entries and odd ones are dividers, because addEntryView puts a divider
    // before every entry but the first.
    return (visibleIndex % 2 != 0);
  }

  Drawable tintDrawable (Drawable icon) {
    return CardStyler.tint(this.tintColor, icon);
  }
}
