package com.android.cts.gms.drive.ui.picker.adapter;

import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

/**
 * Blanks a text property of the accessibility info of the row's type icon.
 */
final class RowAccessibilityDelegate extends AccessibilityDelegateCompat {
  final RowViewHolder holder;

  RowAccessibilityDelegate(RowViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host,
      AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // This runs after the default info is filled, so it overrides what the base class set.
    info.b("");
  }
}
