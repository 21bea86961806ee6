/*
 * Abstract card view that reads its thumbnail, gutter, column and expansion settings from the
 * PlayCardBaseView style, gives every side the same default padding, and looks up its child views
 * by id once inflation finishes. Subclasses can size the thumbnail through measureThumbnailHeight
 * or measureThumbnailWidth from aspectRatio. After measuring, the body text is hidden when fewer
 * than two lines fit, and after layout the action icon's touch area is widened. While disabled,
 * the card swallows all touches, paints an overlay over itself and reports itself disabled to
 * accessibility; attach and detach are reported to ViewTracker.
 */
package com.google.android.play.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.play.R;
import com.google.android.play.shadow.ElevationHelper;
import com.google.android.play.utils.HitRectTouchDelegate;

/**
 * Common base class for play card views, supporting similar content with different layouts.
 */
public abstract class PlayCardBaseView extends PlayCardRootView {

  /**
   * True on API 13 and below, where onFinishInflate clears the card's right focus target and makes
   * the action icon unfocusable.
   */
  protected static final boolean isLegacySdk = Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR2;

  private final int defaultPadding;
  /**
   * Pixels added to every side of the action icon's hit rectangle.
   */
  private final int touchExpansion;
  private final Rect hitRect;
  /**
   * Last rectangle handed to a touch delegate; it starts at all zeros and is compared with each
   * new hit rectangle.
   */
  private final Rect delegateRect;
  protected ImageView actionIcon;
  protected PlayCardSnippet primarySnippet;
  protected PlayCardSnippet secondarySnippet;
  protected PlayCardLabelView label;

  protected boolean compact;
  protected boolean expanded;
  protected float aspectRatio;  // height / width
  protected int contentHeight;
  protected final int thumbnailSize;
  protected final int gutter;
  protected PlayCardThumbnail thumbnail;
  protected View footerView;
  protected TextView titleText;
  protected PlayTextView bodyText;
  protected PlayTextView subtitleText;
  protected StarRatingBar starRating;
  protected PlayTextView footerText;

  private Drawable overlayDrawable;
  private boolean disabled;
  private final int columns;
  private final boolean thumbnailCropped;

  public PlayCardBaseView(Context context) {
    this(context, null, 0);
  }

  public PlayCardBaseView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PlayCardBaseView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    touchExpansion = context.getResources().getDimensionPixelSize(
        R.dimen.play_card_touch_expansion);
    hitRect = new Rect();
    delegateRect = new Rect();

    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlayCardBaseView);
    thumbnailCropped = ta.getBoolean(R.styleable.PlayCardBaseView_thumbnailCropped, false);
    expanded = ta.getBoolean(R.styleable.PlayCardBaseView_expanded, false);
    thumbnailSize = ta.getDimensionPixelSize(R.styleable.PlayCardBaseView_thumbnailSize,
        context.getResources().getDimensionPixelSize(R.dimen.play_card_default_thumbnail_size));
    gutter = ta.getDimensionPixelSize(R.styleable.PlayCardBaseView_gutter, 0);
    columns = ta.getInt(R.styleable.PlayCardBaseView_columns, 1);

    ta.recycle();

    // Same default padding on all sides
    defaultPadding = context.getResources().getDimensionPixelSize(
        R.dimen.play_card_default_padding);
    paddingStart = defaultPadding;
    paddingTop = defaultPadding;
    paddingEnd = defaultPadding;
    paddingBottom = defaultPadding;

    requestLayout();
    invalidate();

    ElevationHelper.impl.initShadow(this, context, attrs, defStyle);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    ViewTracker.get().onAttached();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    ViewTracker.get().onDetached();
  }

  @Override
  public void setBackgroundColor(int color) {
    // Does not call super; ElevationHelper decides how the color is applied.
    ElevationHelper.impl.setBackgroundColor(this, color);
  }

  @Override
  public void setBackgroundResource(int resId) {
    ElevationHelper.impl.setBackgroundResource(this, resId);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    thumbnail = (PlayCardThumbnail) findViewById(R.id.play_card_thumbnail);
    titleText = (TextView) findViewById(R.id.play_card_title);
    subtitleText = (PlayTextView) findViewById(R.id.play_card_subtitle_primary);
    starRating = (StarRatingBar) findViewById(R.id.play_card_star_rating_bar);
    footerText = (PlayTextView) findViewById(R.id.play_card_footer);
    bodyText = (PlayTextView) findViewById(R.id.play_card_description);
    actionIcon = (ImageView) findViewById(R.id.play_card_action_icon);
    label = (PlayCardLabelView) findViewById(R.id.play_card_label);
    primarySnippet = (PlayCardSnippet) findViewById(R.id.play_card_snippet_primary);
    secondarySnippet = (PlayCardSnippet) findViewById(R.id.play_card_snippet_secondary);
    footerView = findViewById(R.id.play_card_footer_container);

    if (isLegacySdk) {
      setNextFocusRightId(View.NO_ID);
      if (actionIcon != null) {
        actionIcon.setFocusable(false);
        actionIcon.setNextFocusLeftId(View.NO_ID);
      }
    }
  }

  /**
   * Sets the thumbnail's layout height from the width spec: spec size minus horizontal padding and
   * side margins, times aspectRatio, truncated. Example: 400 - 32 = 368 times 1.5 gives 552; a
   * GONE thumbnail gets 0. thumbnail must be non-null with MarginLayoutParams, and the new height
   * takes effect when the thumbnail is next measured.
   */
  protected final void measureThumbnailHeight(int widthMeasureSpec) {
    final int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    final int horizontalPadding = getPaddingLeft() + getPaddingRight();
    final ViewGroup.MarginLayoutParams lp =
        (ViewGroup.MarginLayoutParams) thumbnail.getLayoutParams();
    if (thumbnail.getVisibility() != GONE) {
      int thumbnailWidth = measuredWidth - horizontalPadding - lp.leftMargin - lp.rightMargin;
      lp.height = (int) (thumbnailWidth * aspectRatio);
    } else {
      lp.height = 0;
    }
  }

  /**
   * Inverse of the height case: the available height is divided by aspectRatio, so aspectRatio
   * must not be 0. Example: 300 - 32 = 268 over 0.5 gives 536.
   */
  protected final void measureThumbnailWidth(int heightMeasureSpec) {
    final int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
    final int verticalPadding = getPaddingTop() + getPaddingBottom();
    final ViewGroup.MarginLayoutParams lp =
        (ViewGroup.MarginLayoutParams) thumbnail.getLayoutParams();
    if (thumbnail.getVisibility() != GONE) {
      int thumbnailHeight = measuredHeight - verticalPadding - lp.topMargin - lp.bottomMargin;
      lp.width = (int) ((thumbnailHeight) / aspectRatio);
    } else {
      lp.width = 0;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Hide bodyText if fewer than two of its lines fit.
    if (bodyText != null && bodyText.getVisibility() != GONE
        && !TextUtils.isEmpty(bodyText.getText())) {
      int measuredHeight = bodyText.getMeasuredHeight();
      Layout layout = bodyText.getLayout();
      if (layout != null) {
        for (int i = 0; i < layout.getLineCount(); i++) {
          if (layout.getLineBottom(i) > measuredHeight) {
            // INVISIBLE rather than GONE keeps the view's space and lets the check above run again
            // on the next measure, since only GONE skips it.
            bodyText.setVisibility(i < 2 ? INVISIBLE : VISIBLE);
            return;
          }
        }
        // All lines fit, so the text is shown again even if an earlier pass hid it.
        bodyText.setVisibility(VISIBLE);
      }
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    updateTouchDelegate();
  }

  /**
   * Runs after each layout because the icon's position can change; a new HitRectTouchDelegate is
   * made only when the expanded rectangle differs from the last one installed. Example: icon at
   * 10,10-50,50 with expansion 8 gives 2,2-58,58.
   */
  protected final void updateTouchDelegate() {
    if (actionIcon != null && actionIcon.getVisibility() != GONE) {
      actionIcon.getHitRect(hitRect);
      hitRect.top -= touchExpansion;
      hitRect.bottom += touchExpansion;
      hitRect.left -= touchExpansion;
      hitRect.right += touchExpansion;

      if (hitRect.top != delegateRect.top || hitRect.bottom != delegateRect.bottom
          || hitRect.left != delegateRect.left || hitRect.right != delegateRect.right) {
        setTouchDelegate(new HitRectTouchDelegate(hitRect, actionIcon));
        delegateRect.set(hitRect);
      }
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Intercepting every event while disabled keeps children from receiving touches, and
    // onTouchEvent then consumes them without the superclass handling them.
    return disabled ? true : super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return disabled ? true : super.onTouchEvent(ev);
  }

  @Override
  public void draw(Canvas canvas) {
    // The overlay is drawn after super.draw so it covers the children too; it is created once, and
    // its bounds are reset on each draw to follow size changes.
    super.draw(canvas);
    int w = getWidth();
    int h = getHeight();
    if (disabled) {
      if (overlayDrawable == null) {
        overlayDrawable = new PaintDrawable(
            getResources().getColor(R.color.play_card_disabled_overlay));
      }
      overlayDrawable.setBounds(0, 0, w, h);
      overlayDrawable.draw(canvas);
    }
  }

  @Override
  public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
    final boolean populated = super.dispatchPopulateAccessibilityEvent(event);

    final boolean canceledFocus =
        disabled && event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED;
    // A focus event on a disabled card is marked disabled and reported as handled, whatever the
    // children populated.
    if (canceledFocus) {
      event.setEnabled(false);
      return true;
    } else {
      return populated;
    }
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  @Override
  public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    info.setEnabled(!disabled);
  }
}
