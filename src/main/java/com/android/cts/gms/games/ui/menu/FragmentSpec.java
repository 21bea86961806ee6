package com.android.cts.gms.games.ui.menu;

import android.os.Bundle;

/**
 * Depicts one fragment class and its title for showing in the menu.
 */
public final class FragmentSpec {

  public Class fragmentClass;

  public int titleResId;

  public Bundle arguments;

  /**
   * All fields stay mutable and arguments may be null; no checks are made here.
   */
  public FragmentSpec(Class fragmentClass, int titleResId, Bundle arguments) {
    this.fragmentClass = fragmentClass;
    this.titleResId = titleResId;
    this.arguments = arguments;
  }
}
