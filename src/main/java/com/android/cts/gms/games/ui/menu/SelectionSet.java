package com.android.cts.gms.games.ui.menu;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.HashSet;
import java.util.Set;

/**
 * Convenience class for doing basic checks relating to selection.
 * <p/>
 * Terminology:
 * <ul>
 * <li>Selection: Group of selected items.</li>
 * <li>Max selection: Maximum number of items which may be selected simultaneously.</li>
 * </ul>
 */
public final class SelectionSet {
  /**
   * Number of items which may be in the selection at the same time.
   */
  public int maxSize;
  /**
   * Set of items which have been selected.
   */
  public final Set items = new HashSet();

  /**
   * Instantiates a selection with the given <code>maxSize</code>.
   *
   * @param maxSize Max number of items which may be selected. -1 for unlimited, 0 for none,
   * all positive values are allowed.
   */
  public SelectionSet(int maxSize) {
    // Validate
    Preconditions.checkArgument(maxSize >= 0 || maxSize == -1);
    // The check above allows only -1 (unlimited), 0 (nothing selectable) or a positive count;
    // other negative values throw.
    this.maxSize = maxSize;
  }

  /**
   * Returns true if this selection contains the given item.
   *
   * @param target Item to check.
   * @return True if it's in the set.
   */
  public final boolean contains(Object target) {
    // Null items are refused rather than reported as absent.
    Preconditions.checkNotNull(target);
    return items.contains(target);
  }

  /**
   * Gets the size of the selection.
   *
   * @return The number of items in the selection
   */
  public final int size() {
    // The size is kept in no relation to maxSize here; nothing in this class enforces the limit.
    return items.size();
  }
}
