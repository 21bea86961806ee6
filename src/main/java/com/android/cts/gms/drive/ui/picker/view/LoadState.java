/*
 * Load phases; PENDING selects the pending text, SYNCING the loading text.
 */
package com.android.cts.gms.drive.ui.picker.view;

public enum LoadState
{
  PENDING, SYNCING, IDLE;
}
