/*
 * Maps a chosen theme id to the style resource an activity should use.
 */
package com.android.cts.gms.wallet.common.ui;

public interface ThemeStyleProvider {
    public int getStyleRes(int chosenTheme);
}
