/*
 * A vertical layout hosting a profile sheet that slides up from the bottom of the screen. One
 * vertical drag or fling is routed through four stages in turn: translating avatarLayout, resizing
 * the header between its minimum and maximum height, moving the content layout's top margin, and
 * scrolling the scroll view. onTouchEvent drives the stages from the finger, and computeScroll
 * replays a Scroller fling through the same stages. Both hand excess motion to the next stage when
 * one hits its bound. The shared state is scrollState plus the drag origin values that onTouchDown
 * captures.
 */
package com.android.cts.gms.smart_profile;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.DimenRes;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.util.RtlUtil;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.smart_profile.config.FeatureFlags;
import com.android.cts.gms.smart_profile.header.view.HeaderView;

/**
 * Registers itself as a global layout listener in init so the first layout starts the slide-in. It
 * must be created with a SmartProfileActivity context, because init casts the context to that
 * class.
 */
public class SmartProfileContainerView extends LinearLayout
    implements ViewTreeObserver.OnGlobalLayoutListener
{
  ScrollView scrollView;
  // 4: whole container slides, 1: header resizes, 3: content margin moves, 2: scroll view scrolls
  int scrollState;
  /**
   * Window background on Lollipop and up. onFinishInflate creates it with alpha 0, and
   * updateBackgroundAlpha raises the alpha as the sheet rises.
   */
  private ColorDrawable backgroundDrawable;
  private SmartProfileActivity activity;
  private LinearLayout headerBackground;
  LinearLayout contentLayout;
  private LinearLayout avatarLayout;
  private FrameLayout avatarFrame;
  /**
   * Both are set in onAttachedToWindow. In landscape both equal the screen height. In portrait the
   * maximum is 75% of the screen width and the minimum comes from a dimension resource; for
   * example, a 1080 px wide screen gives a maximum of 810.
   */
  private int minHeaderHeight, maxHeaderHeight;
  /**
   * Drag origin snapshots, all taken together in onTouchDown, so each move in onTouchEvent applies
   * the same finger offset to whichever stage is active.
   */
  private int startScrollY;
  /**
   * Becomes true when the translation reaches 0. setHeaderTranslation fires onCollapsed or
   * onExpanded only when this flips, so repeated calls at the same position don't repeat the
   * callbacks.
   */
  boolean isAtTop;

  /**
   * Before Honeycomb the translation is tracked here, because avatarLayout is moved with
   * offsetTopAndBottom, which only takes deltas.
   */
  private float translationOffset;
  /**
   * Read from FeatureFlags.minFlingVelocity. In computeScroll, a stage 4 fling slower than this
   * with the sheet past half the screen height collapses and finishes.
   */
  private float flingVelocityThreshold;
  /**
   * A move must exceed this scaled touch slop before the container claims the gesture, unless a
   * drag is already under way.
   */
  private int touchSlop;
  private android.support.v4.view.q gestureDetector;
  private ContainerGestureListener scrollListener;
  private float touchStartY;
  private int startTopMargin;

  /**
   * Filled on the first getScreenSize call and never refreshed afterwards.
   */
  private Point screenSize;
  private FrameLayout avatarContainer;
  private TextView titleView;
  LinearLayout headerContainer;
  private LinearLayout headerLayout;
  private LinearLayout actionsLayout;
  /**
   * Set on the first move past the slop. It is cleared on up or cancel and by access$2800. While
   * it is true, isHeaderMostlyVisible returns false, so nothing dismisses mid-drag.
   */
  private boolean isDragging;
  /**
   * False until pinHeader runs. While false, portrait drags skip header resizing, and portrait
   * flings stop at translation 0 instead of moving on to the header.
   */
  private boolean isPinned;
  private android.support.v4.widget.w edgeEffect;
  /**
   * Starts true in init and is cleared by collapseAndFinish. While true, a fling that enters stage
   * 4 from the header or the scroll view stops there instead of continuing.
   */
  boolean skipFling;
  private int startHeaderHeight;
  private HeaderView headerView;
  private View actionView;
  View toolbarView;
  private View subtitleView;
  private View leftFadeView;
  private View rightFadeView;
  private float startTranslation;
  /**
   * Receives onCollapsed and onExpanded from setHeaderTranslation. It must be set before the
   * translation first changes, since it is called without a null check.
   */
  ContainerCallback stateListener;
  /**
   * Created in onAttachedToWindow. It holds the single fling that computeScroll drives, and
   * scrollState decides what its Y means: translation, header height, top margin or scroll offset.
   */
  Scroller scroller;
  /** Shown until the cards are ready; then the cards (contentView) fade in. */
  View loadingView;
  View contentView;
  
  public SmartProfileContainerView(Context context)
  {
    super(context);
    init(context);
  }

  public SmartProfileContainerView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init(context);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public SmartProfileContainerView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    init(context);
  }

  /**
   * Advances the current fling one frame and applies its Y to the stage named by scrollState. When
   * Y crosses that stage's bound, the value is clamped, scrollState moves to the neighbouring
   * stage, and startFling restarts the scroller from the new stage's origin. The velocity is
   * handled as a speed, and each restart picks its sign so the motion keeps its direction on
   * screen.
   */
  public void computeScroll()
  {
    super.computeScroll();

    boolean shouldInvalidate = true;
    if ((this.scroller == null) || (!this.scroller.computeScrollOffset())) {
      shouldInvalidate = true;
    } else {
      float newY = this.scroller.getCurrY();
      float velocity;
      // Before ICS the speed is estimated as distance from the fling start over elapsed time, with
      // Math.max guarding against zero elapsed time.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        velocity = Math.abs((float)(this.scroller.getStartY() - this.scroller.getCurrY()) / Math.max(1, this.scroller.timePassed()));
      else {
        velocity = this.scroller.getCurrVelocity();
      }

      // Stage 4: Y is the sheet's translation, where 0 is fully up and the screen height is fully
      // off screen.
      if (this.scrollState == 4) {
        // At the top, landscape continues into the scroll view and a pinned portrait header
        // continues into resizing from its maximum height; otherwise the fling just stops.
        if (newY <= 0.0F) {
          setHeaderTranslation(0.0F);
          if (isLandscape()) {
            this.scrollState = 2;
            startFling(0.0F, velocity);
          } else if (this.isPinned) {
            this.scrollState = 1;
            startFling(this.maxHeaderHeight, -velocity);
          } else {
            this.scroller.forceFinished(true);
          }
        } else if (newY > getScreenSize().y) {
          this.scroller.forceFinished(true);
          setHeaderTranslation(getScreenSize().y);
          this.activity.finish();
          shouldInvalidate = false;
        } else if ((velocity < this.flingVelocityThreshold) && (isHeaderMostlyVisible())) {
          this.scroller.forceFinished(true);
          setHeaderTranslation(this.scroller.getCurrY());
          collapseAndFinish();
          shouldInvalidate = false;
        } else {
          setHeaderTranslation(this.scroller.getCurrY());
        }
      } else if (this.scrollState == 1) {
        // Example: with a minimum of 200, a Y of 180 pins the header at 200 and flings the margin
        // from 0 with a negative velocity, so it keeps moving up.
        if (newY < this.minHeaderHeight) {
          setHeaderHeight(this.minHeaderHeight);
          this.scrollState = 3;
          startFling(0.0F, -velocity);
        } else if (newY > this.maxHeaderHeight) {
          setHeaderHeight(this.maxHeaderHeight);
          this.scrollState = 4;
          if (this.skipFling) {
            this.scroller.forceFinished(true);
          } else {
            startFling(0.0F, velocity);
          }
        } else {
          setHeaderHeight(newY);
        }
      } else if (this.scrollState == 3) {
        if (newY > 0.0F) {
          setContentOffset(0.0F);
          this.scrollState = 1;
          startFling(this.minHeaderHeight, velocity);
        } else if (newY < -this.contentLayout.getHeight()) {
          setContentOffset(-this.contentLayout.getHeight());
          this.scrollState = 2;
          startFling(0.0F, velocity);
        } else {
          setContentOffset(newY);
        }
      } else if (this.scrollState == 2) {
        if (newY < 0.0F) {
          this.scrollView.scrollTo(0, 0);
          if (isLandscape()) {
            this.scrollState = 4;
            if (this.skipFling) {
              this.scroller.forceFinished(true);
            } else {
              startFling(0.0F, velocity);
            }
          } else {
            this.scrollState = 3;
            startFling(-this.contentLayout.getHeight(), velocity);
          }
        } else if (newY > getMaxScrollOffset()) {
          this.scrollView.scrollTo(0, getMaxScrollOffset());
          shouldInvalidate = this.edgeEffect.a((int)velocity);
          this.scroller.forceFinished(true);
        } else {
          this.scrollView.scrollTo(0, (int)newY);
        }
      }
    }
    if (shouldInvalidate) {
      android.support.v4.view.ay.d(this);
    }
  }

  /**
   * Passes every event to gestureDetector before normal dispatch, so it sees the whole event
   * stream, including events a child consumes. The detector stays null until onAttachedToWindow
   * has run with an activity.
   */
  public boolean dispatchTouchEvent(MotionEvent event)
  {
    if (this.gestureDetector != null) {
      this.gestureDetector.a(event);
    }

    return super.dispatchTouchEvent(event);
  }

  /**
   * After normal drawing, paints the edge effect at the bottom edge. The canvas is rotated 180
   * degrees and translated back by the view size. In landscape the effect spans only the scroll
   * view's width, placed to the right of the header container's width.
   */
  public void draw(Canvas canvas)
  {
    super.draw(canvas);

    boolean needsInvalidate = false;

    int overScrollMode = android.support.v4.view.ay.a(this);
    if ((overScrollMode == 0) || (overScrollMode == 1)) {
      if (!this.edgeEffect.a()) {
        int restoreCount = canvas.save();
        canvas.rotate(180.0F);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = getWidth();
        if (isLandscape()) {
          width = this.scrollView.getWidth();
          canvas.translate(-(width + this.headerContainer.getWidth()), -height);
        } else {
          canvas.translate(-width, -height);
        }
        this.edgeEffect.a(width, height);
        needsInvalidate |= this.edgeEffect.a(canvas);
        canvas.restoreToCount(restoreCount);
      }
    }
    else this.edgeEffect.b();

    if (needsInvalidate)
      android.support.v4.view.ay.d(this);
  }

  /**
   * Runs for the first layout only, since it unregisters itself at the end. From Honeycomb on, it
   * sizes the header, parks the sheet at the screen's bottom in stage 4, and animates it up to the
   * slide-in offset. Before Honeycomb it only applies the title size and current header height,
   * with no slide.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public void onGlobalLayout()
  {
    if (!isLandscape()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        // Sets the vertical pivot for the title scale that setHeaderHeight applies.
        titleView.setPivotY(titleView.getTextSize());
      }
      this.avatarContainer.getLayoutParams().height = (this.maxHeaderHeight);
    } else {
      headerView.headerImage.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      this.titleView.setTextSize(0, getResources().getDimensionPixelSize(DimenRes.headerTitleTextSize));
      setHeaderHeight(this.headerContainer.getHeight());
    } else {
      // The sheet starts fully off screen, in stage 4 and scrolled to the top, so the animation
      // below slides it in from the bottom.
      setHeaderTranslation(getScreenSize().y);
      this.scrollState = 4;
      this.scrollView.scrollTo(0, 0);
      if (!isLandscape()) {
        setHeaderHeight(this.maxHeaderHeight);
      }

      // Exactly Honeycomb uses a view Animation. Later versions animate avatarLayout's
      // translationY with an ObjectAnimator, from the current translation to the slide-in offset.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
        float newY = getSlideInOffset();
        float first = (newY);
        float last = getScreenSize().y;
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        Animation slideAnimation = new ContainerSlideAnimation(this,first, last, interpolator);

        slideAnimation.setDuration(getAnimationDuration((int)newY));
        this.avatarLayout.startAnimation(slideAnimation);
      } else {
        int newY = getSlideInOffset();
        ValueAnimator slideAnimation = ObjectAnimator.ofFloat(this.avatarLayout,"translationY",new float[] { getHeaderTranslation(), newY });
        slideAnimation.addUpdateListener(new ContainerUpdateListener(this));
        slideAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        slideAnimation.setDuration(getAnimationDuration(newY));
        slideAnimation.addListener(new ContainerAnimatorListener(this,newY));
        slideAnimation.start();
      }
    }

    // Removing the listener stops later layouts, such as those caused by setHeaderHeight changing
    // layout params, from replaying the slide-in.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
      getViewTreeObserver().removeGlobalOnLayoutListener(this);
    else
      getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  /**
   * Records the drag origin on down. Once a move passes the slop, or a drag is already running, it
   * steals the gesture from children, and from then on onTouchEvent receives the moves.
   */
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    float y = event.getRawY();
    switch (event.getAction()) {
    case MotionEvent.ACTION_DOWN:
      onTouchDown(y);
      break;
    case MotionEvent.ACTION_CANCEL:
    case MotionEvent.ACTION_UP:
      onTouchUp();
      break;
    case MotionEvent.ACTION_MOVE:
      return shouldStartDrag(y);
    default:
      break;
    }
    return false;
  }

  /**
   * Applies a drag to one stage at a time. Each move computes that stage's new value as its start
   * value plus the finger offset since onTouchDown. When a stage reaches its bound, the value is
   * clamped, scrollState switches, and onTouchDown re-bases every start value at the current y, so
   * later moves drive the next stage from a zero offset.
   */
  public boolean onTouchEvent(MotionEvent event)
  {
    float y = event.getRawY();
    boolean needsInvalidate = false;
    boolean handled = false;
    switch (event.getAction()) {
    case MotionEvent.ACTION_DOWN:
      onTouchDown(y);
      break;
    case MotionEvent.ACTION_CANCEL:
    case MotionEvent.ACTION_UP:
      needsInvalidate = this.edgeEffect.c();
      onTouchUp();
      break;
    case MotionEvent.ACTION_MOVE:
      if (!shouldStartDrag(y))
        break;
      this.isDragging = true;
      handled = true;

      // Example: a touch starting at y 800 with translation 300, with the finger now at 600, gives
      // yOffset -200, newHeaderTranslation 100 and newY equal to startScrollY plus 200.
      float yOffset = y - this.touchStartY;
      int newY = (int)(this.startScrollY - yOffset);
      int newHeaderHeight = (int)(this.startHeaderHeight + yOffset);
      int newHeaderTranslation = (int)(this.startTranslation + yOffset);
      int newMargin = (int)(this.startTopMargin + yOffset);

      // Dragging up drains the stages in the order translation, header height, content margin,
      // scroll. Dragging down runs them in reverse.
      boolean draggingUp = this.touchStartY > y;
      if (draggingUp) {
        int height = this.contentLayout.getHeight();
        if (getHeaderTranslation() > 0.0F) {
          // The sheet reaches the top: clamp it, pick the next stage, and re-base so the rest of
          // the finger motion isn't applied twice.
          if (newHeaderTranslation <= 0) {
            setHeaderTranslation(0.0F);
            if (isLandscape())
              this.scrollState = 2;
            else {
              this.scrollState = 1;
            }

            onTouchDown(y);
          } else {
            setHeaderTranslation(newHeaderTranslation);
            this.scrollState = 4;
          }
        }
        else if ((!isLandscape()) && (this.isPinned) && (headerContainer.getHeight() > this.minHeaderHeight)) {
          if (newHeaderHeight <= this.minHeaderHeight) {
            setHeaderHeight(this.minHeaderHeight);
            // The part of the drag below the minimum goes straight into the margin; for example, a
            // minimum of 200 and newHeaderHeight of 180 gives a margin of -20.
            setContentOffset(-(this.minHeaderHeight - newHeaderHeight));
            this.scrollState = 3;
            onTouchDown(y);
          } else {
            setHeaderHeight(newHeaderHeight);
            this.scrollState = 1;
          }
        }
        else if ((!isLandscape()) && (getTopMargin(this.contentLayout) > -height)) {
          if (newMargin <= -height) {
            setContentOffset(-height);
            // The leftover drag past the margin bound becomes scroll; for example, a margin of
            // -500 with a content height of 400 scrolls to 100.
            this.scrollView.scrollTo(0, -(height + newMargin));
            this.scrollState = 2;
            onTouchDown(y);
          } else {
            setContentOffset(newMargin);
            this.scrollState = 3;
          }
        } else {
          this.scrollView.scrollTo(0, newY);
          this.scrollState = 2;

          // A drag past the bottom passes the overscroll distance, as a fraction of the view
          // height, to the edge effect.
          if (newY > getMaxScrollOffset()) {
            needsInvalidate = this.edgeEffect.a((float)(newY - getMaxScrollOffset()) / getHeight());
          }
        }
      } else {
        if (this.scrollView.getScrollY() > 0) {
          if (newY <= 0) {
            this.scrollView.scrollTo(0, 0);
            if (isLandscape())
              this.scrollState = 4;
            else
              this.scrollState = 3;
            onTouchDown(y);
          } else {
            this.scrollView.scrollTo(0, newY);
            this.scrollState = 2;
          }
        }
        else if ((!isLandscape()) && (getTopMargin(this.contentLayout) < 0)) {
          if (newMargin >= 0) {
            setContentOffset(0.0F);
            // The positive margin overflow becomes extra header height above the minimum.
            setHeaderHeight(this.minHeaderHeight + newMargin);
            this.scrollState = 1;
            onTouchDown(y);
          } else {
            setContentOffset(newMargin);
            this.scrollState = 3;
          }
        }
        else if ((!isLandscape()) && (this.headerContainer.getHeight() < this.maxHeaderHeight)) {
          if (newHeaderHeight >= this.maxHeaderHeight) {
            setHeaderHeight(this.maxHeaderHeight);
            // Height overflow beyond the maximum continues as downward translation of the whole
            // sheet.
            int offset = newHeaderHeight - this.maxHeaderHeight;
            setHeaderTranslation(offset);
            this.scrollState = 4;
            onTouchDown(y);
          } else {
            setHeaderHeight(newHeaderHeight);
            this.scrollState = 1;
          }
        } else {
          // No inner stage has room, which is always true in landscape once scrolled to the top,
          // so the whole sheet follows the finger.
          setHeaderTranslation(newHeaderTranslation);
          this.scrollState = 4;
        }
      }
      break;
    case MotionEvent.ACTION_OUTSIDE:
    default:
      break;
    }

    if (needsInvalidate)
      android.support.v4.view.ay.d(this);

    return (handled) || (super.onTouchEvent(event));
  }

  /**
   * Enables header resizing in drags and flings. It sets the title's horizontal scale pivot to the
   * start edge: the right edge in RTL from JELLY_BEAN_MR1 on, otherwise the left. It then
   * reapplies the current height so the scale and fades match it.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public final void pinHeader(){
     this.isPinned = true;

     if ((VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) && (RtlUtil.isRtl()))
       this.titleView.setPivotX(this.titleView.getWidth());
     else if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
       this.titleView.setPivotX(0.0F);
     }

     setHeaderHeight(this.headerContainer.getHeight());
  }

  private boolean shouldStartDrag(float y) {
    return (this.isDragging) || (Math.abs(this.touchStartY - y) > this.touchSlop);
  }

  /**
   * Creates the gesture detector, scroller and header bounds once attached; with a null activity
   * all of them stay unset. In landscape the minimum and maximum are equal, and setHeaderHeight
   * returns early there anyway.
   */
  protected void onAttachedToWindow() {
    if (this.activity != null) {
      this.touchSlop = ViewConfiguration.get(this.activity).getScaledTouchSlop();
      this.scrollListener = new ContainerGestureListener(this, (byte)0);

      this.gestureDetector = new ContainerGestureDetector(this,this.activity,this.scrollListener);
      this.scroller = new Scroller(this.activity);

      if (isLandscape()) {
        this.minHeaderHeight = getScreenSize().y;
        this.maxHeaderHeight = this.minHeaderHeight;
      } else {
        this.maxHeaderHeight = ((int)(0.75D * getScreenSize().x));
        this.minHeaderHeight = getResources().getDimensionPixelSize(DimenRes.minHeaderHeight);
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  protected void onFinishInflate() {
    super.onFinishInflate();

    this.avatarLayout = (LinearLayout)findViewById(ViewIds.avatarLayout);
    this.scrollView = (ScrollView)findViewById(ViewIds.scrollView);
    this.loadingView = findViewById(ViewIds.loading_view);
    this.contentView = findViewById(ViewIds.cards_container);
    this.headerBackground = (LinearLayout)findViewById(ViewIds.headerBackground);

    this.headerBackground.setOnClickListener(new ContainerClickListener(this));
    this.toolbarView = findViewById(ViewIds.toolbarView);
    this.subtitleView = findViewById(ViewIds.subtitleView);
    this.actionView = findViewById(ViewIds.actionView);
    this.actionsLayout = (LinearLayout)findViewById(ViewIds.actionsLayout);

    this.leftFadeView = findViewById(ViewIds.leftFadeView);
    this.rightFadeView = findViewById(ViewIds.rightFadeView);

    this.headerView = ((HeaderView)findViewById(ViewIds.headerView));
    this.titleView = this.headerView.titleText;

    this.headerContainer = this.headerView.actionRow;
    this.headerLayout = this.headerView.detailRow;
    this.avatarFrame = this.headerView.imageContainer;
    this.avatarContainer = this.headerView.contentFrame;
    this.contentLayout = this.headerView.footer;

    if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
      this.backgroundDrawable = new ColorDrawable(getResources().getColor(ColorRes.containerBackground));
      this.backgroundDrawable.setAlpha(0);
      this.activity.getWindow().setBackgroundDrawable(this.backgroundDrawable);
    } else if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
      this.headerBackground.setBackgroundColor(getResources().getColor(ColorRes.containerBackground));
      this.headerBackground.setAlpha(0.0F);
    }
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public final void collapseAndFinish() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
      setHeaderTranslation(getScreenSize().y);
      this.activity.finish();
    } else {
      this.skipFling = false;
      this.scrollListener.settleAfterFling(FeatureFlags.dismissVelocity.get().intValue());
    }
  }

  /**
   * Restarts the shared scroller at startY with unbounded Y limits, because computeScroll detects
   * each stage's bounds itself.
   */
  private void startFling(float startY, float velocityY)
  {
    this.scroller.forceFinished(true);
    this.scroller.fling(0, (int)startY, 0, (int)velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
  }

  /**
   * Scales the configured slide duration by the fraction of the screen height left to travel; for
   * example, 300 ms on a 2000 px screen, moving from 2000 to 800, gives 300 × 0.6 = 180 ms.
   */
  private long getAnimationDuration(int newY) {
    return (long)(FeatureFlags.slideAnimationDuration.get().intValue() * (Math.abs(getHeaderTranslation() - newY) / getScreenSize().y));
  }

  /**
   * The translation at which the sheet rests after sliding in, taken from the intent's slide-in
   * percentage or the FeatureFlags default. For example, 60% on a 2000 px screen gives (100 - 60)
   * / 100 × 2000 = 800.
   */
  private int getSlideInOffset() {
    Intent intent = this.activity.getIntent();
    int slideInPercentage = intent.getIntExtra("com.android.cts.gms.people.smart_profile.SLIDE_IN_PERCENTAGE", FeatureFlags.defaultSlideInPercentage.get().intValue());
    return (int)((100 - slideInPercentage) / 100.0D * getScreenSize().y);
  }

  /**
   * The scroll range of the scroll view, measured from its first child, since a ScrollView holds a
   * single direct child.
   */
  private int getMaxScrollOffset()
  {
    return this.scrollView.getChildAt(0).getHeight() - this.scrollView.getHeight();
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
  private Point getScreenSize()
  {
    if (screenSize != null)
      return this.screenSize;

    WindowManager windowManager = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);

    Display display = windowManager.getDefaultDisplay();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
      this.screenSize = new Point();
      this.screenSize.set(display.getWidth(), display.getHeight());
    } else {
      this.screenSize = new Point();
      display.getSize(this.screenSize);
    }

    return this.screenSize;
  }

  /**
   * Snapshots every stage's current value as the new drag origin and stops any fling, so a touch
   * takes over from a running fling. The header height comes from the layout params because
   * setHeaderHeight writes it there.
   */
  private void onTouchDown(float y)
  {
    this.touchStartY = y;
    this.startTranslation = getHeaderTranslation();
    this.startScrollY = this.scrollView.getScrollY();
    this.startHeaderHeight = headerContainer.getLayoutParams().height;
    this.startTopMargin = getTopMargin(this.contentLayout);
    this.scroller.forceFinished(true);
  }

  /**
   * On release, a sheet translated past half the screen is dismissed.
   */
  private void onTouchUp()
  {
    this.isDragging = false;
    this.startTranslation = getHeaderTranslation();
    if (isHeaderMostlyVisible())
      this.collapseAndFinish();
  }

  /**
   * Called from every constructor. It starts in stage 4, unpinned, with skipFling set, and
   * registers for the first global layout.
   */
  private void init(Context context)
  {
    this.edgeEffect = new android.support.v4.widget.w(context);

    this.activity = ((SmartProfileActivity)context);

    this.scrollState = 4;
    this.translationOffset = 0.0F;
    this.flingVelocityThreshold = FeatureFlags.minFlingVelocity.get().floatValue();

    this.isDragging = false;
    this.isPinned = false;
    this.skipFling = true;

    getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  private boolean isLandscape() {
    return getResources().getConfiguration().orientation == 2;
  }

  /**
   * Moves the whole sheet to newY and notifies stateListener when the translation crosses into or
   * out of 0. Before Honeycomb the view is shifted by the delta from translationOffset. From
   * Honeycomb on, translationY is set and the backdrop alpha follows. An unchanged value skips the
   * move.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  final void setHeaderTranslation(float newY)
  {
    if ((!this.isAtTop) && (newY == 0.0F)) {
      this.stateListener.onCollapsed();
      this.isAtTop = true;
    } else if ((this.isAtTop) && (newY != 0.0F)) {
      this.stateListener.onExpanded();
      this.isAtTop = false;
    }

    if ((this.avatarLayout != null) && (newY != getHeaderTranslation())) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        this.avatarLayout.offsetTopAndBottom((int)(newY - this.translationOffset));
        this.translationOffset = newY;
      } else {
        this.avatarLayout.setTranslationY(newY);
        updateBackgroundAlpha();
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  final float getHeaderTranslation() {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ? this.translationOffset : this.avatarLayout.getTranslationY();
  }

  /** ContainerGestureListener's hook: a fling ends the drag. */
  static void access$2800(SmartProfileContainerView container) {
    container.isDragging = false;
  }

  static int access$1700(LinearLayout layout) {
    return getTopMargin(layout);
  }

  static void access$2500(SmartProfileContainerView container, int startY, float velocityY) {
    container.startFling(startY, velocityY);
  }

  /**
   * ContainerAnimatorListener's hook: the sheet has slid fully up, so the next stage is the one
   * computeScroll moves to at the top (the scroll view in landscape, the header once pinned).
   */
  static void access$2600(SmartProfileContainerView container) {
    if (container.isLandscape()) {
      container.scrollState = 2;
    } else if (container.isPinned) {
      container.scrollState = 1;
    }
  }

  /**
   * Requires MarginLayoutParams, the same type setContentOffset writes back.
   */
  private static int getTopMargin(View view) {
    return ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).topMargin;
  }

  /**
   * True only while not dragging and with the sheet translated past half the screen height; for
   * example, a 2000 px screen needs a translation above 1000. A release or slow fling in that
   * state dismisses the sheet.
   */
  private boolean isHeaderMostlyVisible() {
    int y = getScreenSize().y;
    return (this.avatarLayout != null) && (getHeaderTranslation() > y / 2) && (!this.isDragging);
  }

  /**
   * Clamps the offset to the range from minus the content height to 0. actionsLayout is shown only
   * when the content is fully hidden at the negative bound; for example, a height of 400 and an
   * offset of -500 clamps to -400 and shows the actions.
   */
  private void setContentOffset(float offset) {
    offset = Math.max(Math.min(offset, 0.0F), -this.contentLayout.getHeight());
    this.actionsLayout.setVisibility(offset == -this.contentLayout.getHeight() ? View.VISIBLE : View.INVISIBLE);
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)contentLayout.getLayoutParams();
    params.topMargin = ((int)offset);
    this.contentLayout.setLayoutParams(params);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void setHeaderHeight(float rawHeight)
  {
    if (isLandscape()) {
      return;
    }

    float height = Math.max(Math.min(rawHeight, this.maxHeaderHeight), this.minHeaderHeight);
    float percentageHeight = (height - this.minHeaderHeight) / (this.maxHeaderHeight - this.minHeaderHeight);
    ViewGroup.LayoutParams params = this.headerContainer.getLayoutParams();
    params.height = ((int)height);
    this.headerContainer.setLayoutParams(params);
    float alpha;
    int padding;
    TextView target;
    int imageOffset;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      // Before Honeycomb there is no view alpha or scale, so the detail row's background fades
      // instead. The title's maximum width leaves room for the action view once the header is
      // shorter than 1.5 subtitle heights.
      alpha = 1.0F - percentageHeight;
      headerLayout.getBackground().setAlpha((int)(255.0F * alpha));

      padding = getResources().getDimensionPixelSize(DimenRes.titleDrawablePadding);
      if (height < this.subtitleView.getHeight() * 1.5D) {
        target = this.titleView;
        imageOffset = getWidth();
        int actionWidth = this.actionView.getWidth();
        int drawablePadding = hasCompoundDrawables() ? padding : 0;
        target.setMaxWidth(imageOffset - (actionWidth + drawablePadding));
      } else {
        target = this.titleView;
        imageOffset = getWidth();
        imageOffset -= (hasCompoundDrawables() ? padding : 0);
        target.setMaxWidth(imageOffset);
      }
    } else {
      // Shifts the avatar up by half the collapsed distance; with a minimum of 200 and a maximum
      // of 800 it moves by -300 at the minimum and stays at 0 at the maximum.
      imageOffset = (int)((1.0F - percentageHeight) / -2.0F * (this.maxHeaderHeight - this.minHeaderHeight));
      this.avatarContainer.setTranslationY(imageOffset);
      this.headerLayout.setAlpha(1.0F - percentageHeight);

      // The title scales from 0.625 at the minimum height to 1.0 at the maximum; at 0.5 it is
      // 0.8125.
      float titleScale = 0.375F * percentageHeight + 0.625F;
      if (this.titleView != null) {
        this.titleView.setScaleX(titleScale);
        this.titleView.setScaleY(titleScale);
      }
    }

    // The edge fade backgrounds are opaque at the maximum height and transparent at the minimum.
    setViewAlpha(this.leftFadeView, percentageHeight);
    setViewAlpha(this.rightFadeView, percentageHeight);
  }

  /**
   * True if the title has any compound drawable; that decides whether the drawable padding is
   * taken off its maximum width.
   */
  private boolean hasCompoundDrawables() {
    boolean retVal = false;

    Drawable[] drawables = null;
    if (this.titleView != null) {
      drawables = this.titleView.getCompoundDrawables();
    }

    if (drawables != null) {
      for (Drawable drawable : drawables) {
        if (drawable != null) {
          retVal = true;
          break;
        }
      }

    }

    return retVal;
  }

  /**
   * Only the background drawable fades, so a view without a background is left as it is.
   */
  private static void setViewAlpha(View view, float alpha) {
    Drawable drawable = view.getBackground();
    if (drawable != null)
      drawable.setAlpha((int)(alpha * 255.0F));
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  final void updateBackgroundAlpha()
  {
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
      this.backgroundDrawable.setAlpha((int)(255.0F * (1.0F - getHeaderTranslation() / getScreenSize().y)));
      if (VersionUtil.isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
        Window window = this.activity.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(this.backgroundDrawable.getAlpha() / 255);
      }
    } else if ((VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) && 
      (this.headerBackground != null)) {
      float alpha = 1.0F - getHeaderTranslation() / getScreenSize().y;
      this.headerBackground.setAlpha(FeatureFlags.maxBackgroundAlpha.get() * alpha);
    }
  }
}
