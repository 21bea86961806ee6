/*
 * Maps a chosen theme id to a style for the third theme family: id 1 gives the alternate style,
 * any other id the default.
 */
package com.android.cts.gms.wallet.common.ui;

import com.android.cts.gms.ThemeResources;

final class ThirdThemeStyles implements ThemeStyleProvider {
    @Override
    public int getStyleRes(int chosenTheme) {
        switch (chosenTheme) {
            case 1:
                return ThemeResources.thirdThemeStyleAlt;
            default:
                return ThemeResources.thirdThemeStyle;
        }
    }
}
