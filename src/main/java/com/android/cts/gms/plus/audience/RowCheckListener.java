/*
 * Receives a row and its new checked state after each change.
 */
package com.android.cts.gms.plus.audience;

public interface RowCheckListener {
    void onRowChecked(CheckableRowLayout checkableRowLayout, boolean checked);
}
