package com.android.cts.gms.games.ui.menu;

import com.android.cts.gms.common.internal.ArgumentChecks;

/**
 * List of selectable fragments.
 */
public final class FragmentSpecList {

  public final FragmentSpec[] items;

  /**
   * 0-indexed position of the default selected fragment, or -1 when there are no items.
   */
  public final int selectedIndex;

  /**
   * Constructs an empty default instance.
   */
  public FragmentSpecList() {
    this.items = new FragmentSpec[0];
    // -1 marks that nothing can be selected, since the list has no items.
    this.selectedIndex = -1;
  }

  /**
   * Constructs an instance with the given fragment items.
   */
  public FragmentSpecList(FragmentSpec[] items) {
    ArgumentChecks.checkNotNull(items);

    this.items = items;
    // The first item is the default even for an empty array, so callers must check the length
    // before using index 0.
    this.selectedIndex = 0;
  }
}
