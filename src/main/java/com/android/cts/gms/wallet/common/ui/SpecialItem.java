package com.android.cts.gms.wallet.common.ui;

/**
 * A selector row that is not an instrument: a label, whether choosing it counts as a selection
 * (the "add" row does, the placeholder does not), and a theme attribute naming its icon (0 for
 * none).
 */
final class SpecialItem {
    public final String label;
    public final boolean selectable;
    /**
     * All fields are final, so one item can be shared by several selectors.
     */
    public final int iconAttr;

    SpecialItem(String label, boolean selectable, int iconAttr) {
        this.label = label;
        this.selectable = selectable;
        this.iconAttr = iconAttr;
    }
}
