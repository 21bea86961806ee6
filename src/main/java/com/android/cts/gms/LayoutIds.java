package com.android.cts.gms;

/** The program's layouts under the names the code uses (values from R.layout). */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int complete_dialog = R.layout.complete_dialog;
    public static final int file_list_item = R.layout.file_list_item;
}
