/*
 * Shows an adapter as a collapsible selector: the selected item's view sits over a vertical
 * container that holds every dropdown view, and the widget's height, alpha and translation are
 * interpolated between the two. The int state is shared with the animation callbacks. setExpanded
 * leaves it at 0 (collapsed) or 1 (expanded), while CollapseAnimationCallback and
 * ExpandAnimationCallback set 2 and 3 as they start and 0 or 1 as they end. bindAdapter registers
 * an AdapterChangeObserver, so each adapter change reruns resetState, refreshSelectedView and
 * populateDropDown. addExpandAnimations, addCollapseAnimations and addFocusAnimations hand these
 * callbacks to whatever drives the animation.
 */
package com.android.cts.gms.wallet.common.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.android.cts.gms.Plurals;
import com.android.cts.gms.StringResources;

import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AnimatedAdapterView extends AdapterView implements View.OnClickListener, AdapterHost {
  /**
   * Observer registered on the current adapter; bindAdapter unregisters it before the adapter is
   * replaced, so an old adapter stops driving this view.
   */
  private DataSetObserver dataSetObserver;
  public ArrayAdapter adapter;
  public ClickListener listener;
  public View selectedItemView;
  /**
   * When false, neither the selected view nor the rows get the selectable background, the click
   * listener or the focus setup, and FocusAnimationCallback does nothing.
   */
  boolean itemsSelectable = true;
  protected int mode = 0;
  /**
   * These heights stay -1 until onMeasure runs in a rest state; applyAnimationFraction
   * interpolates currentHeight between the other two.
   */
  private int collapsedHeight = -1;
  private int expandedHeight = -1;
  private int currentHeight = -1;
  public int state = 0;
  public LinearLayout itemContainer;

  @Override
  public Adapter getAdapter() {
    return adapter;
  }

  @Override
  public void setAdapter(Adapter adapter) {
    setArrayAdapter((ArrayAdapter) adapter);
  }

  public AnimatedAdapterView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The container is added first, so it is child 0 and the selected view added later is drawn
    // over it; onLayout places both at the same top-left corner.
    itemContainer = new LinearLayout(context);
    itemContainer.setOrientation(LinearLayout.VERTICAL);
    addViewInLayout(itemContainer,
        -1, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public AnimatedAdapterView(Context context) {
    this(context, null);
  }

  public AnimatedAdapterView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  protected void onRestoreInstanceState(Parcelable parcelable) {
    // Anything other than the Bundle written by onSaveInstanceState goes to the superclass
    // unchanged.
    if (!(parcelable instanceof Bundle)) {
      super.onRestoreInstanceState(parcelable);
      return;
    }
    Bundle bundle = (Bundle) parcelable;
    super.onRestoreInstanceState(bundle.getParcelable("superInstanceState"));
    // Only state is restored; a saved 2 or 3 is folded to its end value by resetState the next
    // time the adapter is bound or changes.
    state = bundle.getInt("state", 0);
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("superInstanceState", super.onSaveInstanceState());
    bundle.putInt("state", state);
    return bundle;
  }

  /**
   * Jumps a running animation to where it would end: 3 (expanding) becomes 1, 2 (collapsing)
   * becomes 0, and 0 or 1 stay as they are.
   */
  void resetState() {
    if (state == 3) {
      state = 1;
      return;
    }
    if (state == 2) {
      state = 0;
    }
  }

  public void setArrayAdapter(ArrayAdapter adapter) {
    // Binding through here always makes the items selectable.
    bindAdapter(adapter, true);
  }

  public final void bindAdapter(ArrayAdapter adapter, boolean itemsSelectable) {
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(dataSetObserver);
    }
    this.adapter = adapter;
    this.itemsSelectable = itemsSelectable;
    if (this.adapter != null) {
      dataSetObserver = new AdapterChangeObserver(this);
      this.adapter.registerDataSetObserver(dataSetObserver);
    }
    // Same rebuild as AdapterChangeObserver, so a newly bound adapter is drawn at once in the
    // current state.
    resetState();
    refreshSelectedView();
    populateDropDown();
  }

  @Override
  public final void setClickListener(ClickListener listener) {
    this.listener = listener;
  }

  @Override
  public View getSelectedView() {
    return null;
  }

  @Override
  public void setSelection(int position) {}

  @Override
  public void onClick(View view) {
    if (listener != null) {
      listener.onClick();
    }
  }

  public final void refreshSelectedView() {
    if (selectedItemView != null) {
      // The old view is removed but still passed to getView as convertView, so the adapter can
      // reuse it.
      removeViewInLayout(selectedItemView);
    }
    selectedItemView = adapter.getView(getSelectedItemPosition(), selectedItemView, this);
    if (itemsSelectable) {
      // set background from style
      int[] arrayOfInt =
          new int[] {android.R.attr.selectableItemBackground};
      TypedArray a =
          getContext().getTheme().obtainStyledAttributes(arrayOfInt);
      Drawable drawable = a.getDrawable(0);
      selectedItemView.setBackground(drawable);
      a.recycle();
      selectedItemView.setOnClickListener(this);
      // Only the collapsed selector takes focus; in the other states focus belongs to the rows or
      // is set by FocusAnimationCallback.
      selectedItemView.setFocusable(state == 0);
      selectedItemView.setEnabled(true);
    }
    // When expanded, the selected view is invisible and inert, which matches what
    // applyAnimationFraction leaves at fraction 1.
    if (state == 1) {
      selectedItemView.setAlpha(0f);
      selectedItemView.setClickable(false);
    }
    // Index -1 appends it after itemContainer.
    addViewInLayout(selectedItemView, -1, selectedItemView.getLayoutParams());
  }
  
  void populateDropDown() {
    int count = adapter.getCount();
    // Rows are rebuilt from scratch each time and getDropDownView gets no convertView, so no row
    // view is reused.
    itemContainer.removeAllViews();
    // set background from style
    int[] arrayOfInt =
        new int[] {android.R.attr.selectableItemBackground};
    // One TypedArray serves the whole loop and is recycled once after it.
    TypedArray a =
        getContext().getTheme().obtainStyledAttributes(arrayOfInt);
    for (int i = 0; i < count; i++) {
      View view = adapter.getDropDownView(i, null, itemContainer);
      if (itemsSelectable) {
        Drawable drawable = a.getDrawable(0);
        view.setBackground(drawable);
        view.setOnClickListener(new DropDownClickListener(this, i));
        // Rows take focus only while expanded, the reverse of the selected view.
        view.setFocusable(state == 1);
      }
      itemContainer.addView(view);
    }
    a.recycle();
    // Subclass hook, called after all rows are added and before they are hidden for the collapsed
    // state.
    onItemsPopulated();
    // When collapsed, the rows stay laid out, so expandedHeight can still be measured, but they
    // are transparent and unclickable, as applyAnimationFraction leaves them at fraction 0.
    if (state == 0) {
      for (int i = 0; i < itemContainer.getChildCount(); i++) {
        View view = itemContainer.getChildAt(i);
        view.setAlpha(0f);
      }
      setItemsClickable(false);
    }
  }

  /**
   * Whether the rows take clicks (not named setBusy: as one name with FormView.setBusy of
   * InstrumentSelectorExpander, a subclass in this package, the override would turn
   * populateDropDown into endless recursion).
   */
  void setItemsClickable(boolean busy) {
    for (int i = 0; i < itemContainer.getChildCount(); i++) {
      View view = itemContainer.getChildAt(i);
      view.setClickable(busy);
    }
  }

  public void onItemsPopulated() {}

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // Heights are re-measured only in the rest states; during states 2 and 3 currentHeight keeps
    // the value applyAnimationFraction set, so the animation drives the size.
    if (adapter != null && (state == 0 || state == 1)) {
      // An unspecified height lets each child report its natural height: the selected view gives
      // collapsedHeight and the full row container gives expandedHeight.
      measureChildren(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      collapsedHeight =
          selectedItemView.getMeasuredHeight();
      expandedHeight = itemContainer.getMeasuredHeight();
      currentHeight = state == 1 ? expandedHeight : collapsedHeight;
    }
    setMeasuredDimension(width, currentHeight);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (adapter == null) {
      return;
    }
    int childCount = getChildCount();
    int paddingLeft = getPaddingLeft();
    int paddingTop = getPaddingTop();
    // Every visible child is placed at the padding corner, so the selected view and the container
    // overlap; height, alpha and translation decide what shows.
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        child.layout(paddingLeft, paddingTop, child.getMeasuredWidth(), child.getMeasuredHeight());
      }
    }
  }

  @Override
  public boolean shouldDelayChildPressedState() {
    return false;
  }
  
  @Override
  public boolean performItemClick(View view, int position, long id) {
    AdapterView.OnItemClickListener listener = getOnItemClickListener();
    if (listener != null) {
      if (view != null) {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
      }
      listener.onItemClick(this, view, position, id);
      return true;
    }
    return false;
  }

  /**
   * Interpolates from fraction 0 (collapsed) to 1 (expanded). With collapsedHeight 48,
   * expandedHeight 200 and fraction 0.25, currentHeight is 48 + (int) (152 * 0.25) = 86, the
   * selected view's alpha is 0.75 and each row's alpha is 0.25; with selectedIndex 4 the selected
   * view moves down 1 and the rows move up 3. It writes the layout params height directly, so the
   * view must have layout params and callers must requestLayout.
   */
  protected final void applyAnimationFraction(float animationFraction, int selectedIndex) {
    currentHeight = collapsedHeight
        + (int) ((expandedHeight - collapsedHeight) * animationFraction);
    getLayoutParams().height = currentHeight;
    selectedItemView.setAlpha(1f - animationFraction);
    selectedItemView.setTranslationY(animationFraction * selectedIndex);
    float translationY = selectedIndex * (animationFraction - 1f);
    for (int i = 0; i < itemContainer.getChildCount(); i++) {
      View view = itemContainer.getChildAt(i);
      view.setAlpha(animationFraction);
      view.setTranslationY(translationY);
    }
  }

  /**
   * Jumps straight to an end state without animation; the layout pass requested here runs later,
   * after state is set, so onMeasure recalculates the heights for the new state.
   */
  public final void setExpanded(boolean expanded) {
    if (expanded) {
      applyAnimationFraction(1f, 0);
      requestLayout();
      state = 1;
    } else {
      applyAnimationFraction(0f, 0);
      requestLayout();
      state = 0;
    }
  }

  /**
   * Overridable; passed to the expand and collapse callbacks as selectedIndex, so by default
   * nothing is translated.
   */
  public int getHeaderCount() {
    return 0;
  }

  @Override
  public final void addExpandAnimations(ArrayList list) {
    // An invisible selector adds nothing. The expand callback is added only from the collapsed
    // state, but a visible selector always adds the focus callback after it.
    if (getVisibility() == View.VISIBLE) {
      if (state == 0) {
        list.add(createExpandCallback());
      }
      list.add(createFocusCallback());
    }
  }

  public final AnimationListener createExpandCallback() {
    int headerCount = getHeaderCount();
    return new ExpandAnimationCallback(this, headerCount);
  }

  protected int getItemCount() {
    return itemContainer.getChildCount();
  }

  public int getCountTextResId() {
    return Plurals.item_count;
  }

  /**
   * The row count picks the plural form and fills the format argument: 3 rows give the quantity
   * string for 3 with 3 in place.
   */
  @Override
  public final String getCountText() {
    int count = getItemCount();
    return getResources().getQuantityString(getCountTextResId(), count, count);
  }

  @Override
  public final void addCollapseAnimations(ArrayList list) {
    if (getVisibility() == View.VISIBLE) {
      if (state == 1) {
        list.add(createCollapseCallback());
      }
      list.add(createFocusCallback());
    }
  }

  public final AnimationListener createCollapseCallback() {
    int headerCount = getHeaderCount();
    return new CollapseAnimationCallback(this, headerCount);
  }

  public int getTitleResId() {
    return StringResources.selector_title;
  }

  @Override
  public final String getTitleText() {
    return getResources().getString(getTitleResId());
  }

  /**
   * Adds only the focus callback, for animations in which this selector does not resize.
   */
  @Override
  public final void addFocusAnimations(ArrayList list) {
    if (getVisibility() == View.VISIBLE) {
      list.add(createFocusCallback());
    }
  }

  private AnimationListener createFocusCallback() {
    return new FocusAnimationCallback(this);
  }

}
