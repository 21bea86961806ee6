/*
 * Provides a base for row views over a list of DataHolders. The constructor binds the view to one
 * row of the holder at the given index in the list.
 */
package com.android.cts.gms.games.appcontent;

import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

import java.util.ArrayList;

public abstract class AppContentRefBuffer extends DataBufferRef {

    /**
     * Stores the whole holder list alongside the selected holder, so subclasses can still reach
     * the other holders.
     */
    protected final ArrayList dataHolders;

    protected AppContentRefBuffer(ArrayList dataHolders, int holderIndex, int row) {
        super((DataHolder) dataHolders.get(holderIndex), row);
        this.dataHolders = dataHolders;
    }
}
