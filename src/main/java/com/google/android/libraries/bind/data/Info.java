/*
 * Reads optional binding keys from a view's styled attributes once, then on each bind looks those
 * keys up in a Data row and applies the values to the view's background, content description,
 * enabled state, visibility, minimum height, click listener, top padding and transition name. A
 * key left unset in XML is null and its property is never touched. A null row resets every set
 * property to its cleared default.
 */
package com.google.android.libraries.bind.data;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import com.google.android.libraries.bind.StyleableAttrs;
import com.google.android.libraries.bind.logging.Logger2;

/** Reads binding keys from a view's attributes and applies the bound values to the view. */
public class Info {
  private static final Logger2 LOG = Logger2.forClass(Info.class);

  public final Integer backgroundKey;
  public final Integer contentDescriptionKey;
  public final Integer enabledKey;
  public final Integer clickListenerKey;
  public final Integer visibleKey;
  public final Integer minHeightKey;
  public final Integer paddingTopKey;
  public final Integer visibilityKey;
  public final Integer transitionNameKey;
  protected final View view;

  /**
   * Builds a new Info for the given view. This includes reading the infrastructure configuration
   * from the attrs defined in view.
   */
  public Info(Context context, AttributeSet attrs, View view) {
    this.view = view;
    TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.ATTRS);
    backgroundKey = readResourceKey(attributes, StyleableAttrs.BACKGROUND);
    contentDescriptionKey = readResourceKey(attributes, StyleableAttrs.CONTENT_DESCRIPTION);
    enabledKey = readResourceKey(attributes, StyleableAttrs.ENABLED);
    clickListenerKey = readResourceKey(attributes, StyleableAttrs.CLICK_LISTENER);
    visibleKey = readResourceKey(attributes, StyleableAttrs.VISIBLE);
    minHeightKey = readResourceKey(attributes, StyleableAttrs.MIN_HEIGHT);
    paddingTopKey = readResourceKey(attributes, StyleableAttrs.PADDING_TOP);
    visibilityKey = readResourceKey(attributes, StyleableAttrs.VISIBILITY);
    transitionNameKey = readResourceKey(attributes, StyleableAttrs.TRANSITION_NAME);

    // Every key is read before recycling, since a recycled TypedArray must not be used again.
    attributes.recycle();
  }

  /** Gets the value of the supported infrastructure keys and applies it to the view. */
  public final void bind(Data data) {
    View view = this.view;

    if (backgroundKey != null) {
      Object value = data == null ? null : data.get(backgroundKey);
      // A missing value clears the background via resource 0; an Integer is taken as a drawable
      // resource id and a Drawable is set directly.
      if (value == null) {
        view.setBackgroundResource(0);
      } else if (value instanceof Integer) {
        view.setBackgroundResource((Integer) value);
      } else if (value instanceof Drawable) {
        view.setBackgroundDrawable((Drawable) value);
      } else {
        LOG.warn("Unrecognized bound background for key: %s", backgroundKey);
      }
    }
    if (contentDescriptionKey != null) {
      view.setContentDescription(
          data == null ? null : (CharSequence) data.get(contentDescriptionKey));
    }

    if (enabledKey != null) {
      // Enabled only when the key is present and its value is not Boolean false, so an absent key
      // disables the view.
      view.setEnabled(data != null && data.containsKey(enabledKey)
          && !data.get(enabledKey).equals(false));
    }

    // The visible key is not inverted, so true shows the view and a missing value hides it.
    applyVisibility(view, visibleKey, data, false);

    if (minHeightKey != null) {
      // A missing row or value gives a minimum height of 0.
      Number heightPixels = (data == null) ? 0 : (Number) data.get(minHeightKey);
      view.setMinimumHeight(heightPixels == null ? 0 : heightPixels.intValue());
    }

    if (clickListenerKey != null) {
      view.setOnClickListener(
          data == null ? null : (View.OnClickListener) data.get(clickListenerKey));
    }

    if (paddingTopKey != null) {
      Number paddingTopValue = (data == null) ? 0 : (Number) data.get(paddingTopKey);
      int paddingTop = paddingTopValue == null ? 0 : paddingTopValue.intValue();
      int paddingBottom = view.getPaddingBottom();
      // Only the top padding changes; views using relative padding on API 17 and above keep their
      // start and end sides, others keep left and right.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
          && view.isPaddingRelative()) {
        view.setPaddingRelative(view.getPaddingStart(), paddingTop, view.getPaddingEnd(),
            paddingBottom);
      } else {
        view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), paddingBottom);
      }
    }

    // Skipped below API 21, which has no transition names; any value is stored as its string form.
    if (transitionNameKey != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Object transitionName = data == null ? null : data.get(transitionNameKey);
      view.setTransitionName(transitionName == null ? null : transitionName.toString());
    }

    // Runs after the visible key, so when both keys are set this one decides the final visibility.
    applyVisibility(this.view, visibilityKey, data, false);
  }

  public static Integer readResourceKey(TypedArray a, int index) {
    // Integer.MAX_VALUE marks an attribute holding no resource id, which becomes a null key.
    int key = a.getResourceId(index, Integer.MAX_VALUE);
    return key == Integer.MAX_VALUE ? null : key;
  }

  private static void applyVisibility(View view, Integer visibilityKey, Data data,
      boolean isInvisibilityKey) {
    if (visibilityKey != null) {
      int visibility = View.GONE;
      // A missing key hides the view as GONE; a Boolean chooses VISIBLE or GONE, and any other
      // present value shows it. The inversion flag swaps the two outcomes.
      if (data != null && data.containsKey(visibilityKey)) {
        if (data.get(visibilityKey) instanceof Boolean) {
          visibility = (Boolean) data.get(visibilityKey) ? View.VISIBLE : View.GONE;
        } else {
          visibility = View.VISIBLE;
        }
      }
      if (isInvisibilityKey) {
        visibility = (visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
      }
      view.setVisibility(visibility);
    }
  }
}
