/*
 * Shows a cart summary that toggles between a short and a long view when tapped. When
 * WalletUiUtils.supportsLollipop is true, both views live in an AnimatedAdapterView through a
 * FixedViewAdapter. An animated toggle there is handed to the registered ClickListener, and a
 * non-animated one sets the container and rotates the arrow. Otherwise the two views are swapped
 * by visibility and the arrow icon changes. isExpanded is the only toggle state; it is saved and
 * restored in a Bundle and applied through setExpandedState, and line items are inflated into the
 * long view with a tag so clearLineItems can find them.
 */
package com.android.cts.gms.wallet.inapp;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cts.gms.AttrResources;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ThemeResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.wallet.common.ui.AdapterHost;
import com.android.cts.gms.wallet.common.ui.AnimationListener;
import com.android.cts.gms.wallet.common.ui.ClickListener;
import com.android.cts.gms.wallet.common.ui.AnimatedAdapterView;
import com.android.cts.gms.wallet.common.ui.WalletUiUtils;

import java.util.ArrayList;

public class CartDetailsView extends RelativeLayout implements View.OnClickListener, AdapterHost {
  /**
   * The insert position for the next line item in the long view, so items stay in order ahead of
   * the children inflated from the layout; clearLineItems resets it.
   */
  private int lineItemCount = 0;
  LayoutInflater inflater;
  boolean isExpanded = false;
  ImageView arrowImage;
  TextView subtitleText;
  ViewGroup longView;
  ViewGroup shortView;
  boolean headerHidden = false;
  private ClickListener expanderListener;
  TextView titleText;

  /**
   * Icon resources resolved from the theme on first use, where 0 means not yet resolved.
   */
  private int collapsedIconRes = 0;
  private int expandedIconRes = 0;
  private AnimatedAdapterView expanderContainer;

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public CartDetailsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews(context);
  }

  public CartDetailsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public CartDetailsView(Context context) {
    super(context);
    initViews(context);
  }

  private void initViews(Context context) {
    this.inflater = LayoutInflater.from(context);
    this.inflater.inflate(LayoutIds.cartDetails, this, true);
    this.titleText = (TextView) findViewById(ViewIds.cartTitle);
    this.subtitleText = (TextView) findViewById(ViewIds.cartSubtitle);
    this.arrowImage = (ImageView) findViewById(ViewIds.expanderArrow);
    FrameLayout container = (FrameLayout) findViewById(ViewIds.lineItems);
    // On the Lollipop branch the short and long views are children of the adapter container rather
    // than of the frame, and both the title and the subtitle take the cart title text appearance.
    if (WalletUiUtils.supportsLollipop()) {
      this.expanderContainer = new AnimatedAdapterView(context);
      this.expanderContainer.setLayoutParams(new RelativeLayout.LayoutParams(
              RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

      ViewGroup shortView = (ViewGroup) this.inflater.inflate(LayoutIds.cartDetailsShort, this.expanderContainer, false);
      ViewGroup longView = (ViewGroup) this.inflater.inflate(LayoutIds.cartDetailsLong, this.expanderContainer, false);
      this.expanderContainer.bindAdapter(new FixedViewAdapter(this, context, new Object[1], shortView, longView), false);
      container.addView(this.expanderContainer);
      this.shortView = shortView;
      this.longView = longView;
      int titleTextAppearance = ThemeResources.cartTitleText;
      this.titleText.setTextAppearance(context, titleTextAppearance);
      this.subtitleText.setTextAppearance(context, titleTextAppearance);
    } else {
      // Before Lollipop both views are added to the frame, and the long view starts hidden.
      this.shortView = (ViewGroup) this.inflater.inflate(LayoutIds.cartDetailsShort, container, false);
      container.addView(this.shortView);
      this.longView = (ViewGroup) this.inflater.inflate(LayoutIds.cartDetailsLong, container, false);
      container.addView(this.longView);
      this.longView.setVisibility(View.GONE);
    }
    // The whole view toggles on tap, and the initial collapsed state is applied without animation.
    setOnClickListener(this);
    setExpandedState(false);
  }

  @Override
  public final void setClickListener(ClickListener listener) {
    // The listener is stored only on the Lollipop branch, so on older devices it stays null and is
    // never called.
    if (WalletUiUtils.supportsLollipop()) {
      this.expanderListener = listener;
    }
  }

  public final void refreshExpander() {
    if (WalletUiUtils.supportsLollipop()) {
      // expanderContainer exists only on the Lollipop branch, hence the guard.
      this.expanderContainer.adapter.notifyDataSetChanged();
    }
  }

  public final void setTitle(String title) {
    this.titleText.setText(title);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public final void expand(boolean animate) {
    // The expanded icon is resolved once, and it is used only on the pre-Lollipop branch.
    if (this.expandedIconRes == 0) {
      this.expandedIconRes = resolveThemeAttr(AttrResources.expandedIcon);
    }

    if (WalletUiUtils.supportsLollipop()) {
      // An animated expand only calls the listener's onClick and leaves the container and the
      // arrow as they are. With no listener nothing visible changes, yet isExpanded still becomes
      // true.
      if (animate) {
        if (this.expanderListener != null) {
          this.expanderListener.onClick();
        }
      } else {
        this.expanderContainer.setExpanded(true);
        this.arrowImage.setRotation(180.0F);
      }
    } else {
      this.arrowImage.setImageResource(this.expandedIconRes);
      this.shortView.setVisibility(View.GONE);
      this.longView.setVisibility(View.VISIBLE);
    }

    isExpanded = true;
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // The arrow follows the view's enabled state.
    this.arrowImage.setEnabled(enabled);
  }

  public final View addLineItem(int layoutId) {
    // Each item is inflated against the long view for its layout params, tagged, and inserted at
    // lineItemCount; for example, with two items already added, the third goes to index 2.
    View childView = this.inflater.inflate(layoutId, this.longView, false);
    childView.setTag("line_item");
    this.longView.addView(childView, this.lineItemCount);
    this.lineItemCount += 1;
    return childView;
  }

  public final void clearLineItems() {
    // Tagged children are removed from both views, and the insert position returns to 0.
    removeLineItems(this.shortView);
    removeLineItems(this.longView);
    this.lineItemCount = 0;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    // Any state not written by onSaveInstanceState passes straight to the superclass.
    if (!(state instanceof Bundle)) {
      super.onRestoreInstanceState(state);
      return;
    }

    Bundle bundle = (Bundle)state;
    super.onRestoreInstanceState(bundle.getParcelable("superInstanceState"));
    this.isExpanded = bundle.getBoolean("isShowingLongView", false);
    // Here false means apply without animation, not collapse; the restored isExpanded decides
    // which state is shown.
    setExpandedState(false);
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();
    Parcelable superState = super.onSaveInstanceState();
    bundle.putParcelable("superInstanceState", superState);
    bundle.putBoolean("isShowingLongView", this.isExpanded);
    return bundle;
  }

  private int resolveThemeAttr(int attr) {
    // Returns the resource id the theme gives for the attribute. A result of 0 leaves the cache
    // empty, so the next call resolves it again.
    TypedValue typedValue = new TypedValue();
    Context context = getContext();
    context.getTheme().resolveAttribute(attr, typedValue, true);
    return typedValue.resourceId;
  }

  private static void removeLineItems(ViewGroup container) {
    boolean viewsRemoved = false;

    // The loop walks backwards so that removing a child does not shift the ones still to visit.
    // removeViewInLayout skips a layout pass per removal, so a single requestLayout and invalidate
    // follow when anything was removed.
    for (int i = container.getChildCount() - 1; i >= 0; i--) {
      View childView = container.getChildAt(i);
      if ("line_item".equals(childView.getTag())) {
        container.removeViewInLayout(childView);
        viewsRemoved = true;
      }
    }

    if (viewsRemoved) {
      container.requestLayout();
      container.invalidate();
    }
  }

  private void setExpandedState(boolean animate) {
    if (this.isExpanded) {
      expand(animate);
    } else {
      if (this.collapsedIconRes == 0) {
        this.collapsedIconRes = resolveThemeAttr(AttrResources.collapsedIcon);
      }

      // The collapse mirrors expand: an animated collapse goes to the listener's
      // onCollapseRequested, while a non-animated one sets the container and turns the arrow back
      // to 0 degrees.
      if (WalletUiUtils.supportsLollipop()) {
        if (animate) {
          if (this.expanderListener != null) {
            this.expanderListener.onCollapseRequested();
          }
        } else {
          this.expanderContainer.setExpanded(false);
          this.arrowImage.setRotation(0.0F);
        }
      } else {
        this.arrowImage.setImageResource(this.collapsedIconRes);
        this.shortView.setVisibility(View.VISIBLE);
        this.longView.setVisibility(View.GONE);
      }

      this.isExpanded = false;
    }
  }

  @Override
  public void onClick(View v) {
    // The flag flips first, so setExpandedState acts on the new state, with animation.
    this.isExpanded = !this.isExpanded;
    setExpandedState(true);
  }

  @Override
  public final void addExpandAnimations(ArrayList arrayList) {
    // Expanding adds the header's expand listener, the container's expand callback and a
    // click-lock item, in that order.
    arrayList.add(new ExpandAnimationListener(this));
    arrayList.add(this.expanderContainer.createExpandCallback());
    arrayList.add(createSummaryItem());
  }

  @Override
  public final String getCountText() {
    return getResources().getString(StringResources.collapsedTitle);
  }

  @Override
  public final void addCollapseAnimations(ArrayList arrayList) {
    // The header's collapse animations are added only when the container's state is 1 and the
    // header is not hidden, while the click-lock item is added in every case.
    if (this.expanderContainer.state == 1) {
      if (!this.headerHidden) {
        arrayList.add(new CollapseAnimationListener(this));
        arrayList.add(this.expanderContainer.createCollapseCallback());
      }
    }

    arrayList.add(createSummaryItem());
  }

  @Override
  public final String getTitleText() {
    return getResources().getString(StringResources.expandedTitle);
  }

  @Override
  public final void addFocusAnimations(ArrayList arrayList) {
    // A view that is not visible adds no focus animation.
    if (getVisibility() == View.VISIBLE) {
      arrayList.add(createSummaryItem());
    }
  }

  /**
   * Each call creates a new ClickLockAnimationListener bound to this view.
   */
  private AnimationListener createSummaryItem() {
    return new ClickLockAnimationListener(this);
  }
}
