package com.android.cts.gms;

/** The program's view ids under the names the code uses (values from R.id). */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int message = R.id.message;
    public static final int ok_button = R.id.ok_button;
    public static final int folder_icon = R.id.folder_icon;
    public static final int file_name = R.id.file_name;
    public static final int dialog_frame = R.id.dialog_frame;
}
