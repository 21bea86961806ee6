package com.android.cts.gms;

/** The program's drawables under the names the code uses (values from R.drawable). */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static final int reminderIcon = R.drawable.reminder_icon;
    public static final int dialog_icon = R.drawable.dialog_icon;
}
