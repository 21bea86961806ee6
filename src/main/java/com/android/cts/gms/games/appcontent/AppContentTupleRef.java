package com.android.cts.gms.games.appcontent;

import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

/** A tuple row of the tuple holder (columns tuple_name and tuple_value). */
public final class AppContentTupleRef extends DataBufferRef implements AppContentTuple {
    AppContentTupleRef(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }

    @Override
    public String getName() {
        // Read from the tuple_name column; getValue reads tuple_value from the same row.
        return getStringValue("tuple_name");
    }

    @Override
    public String getValue() {
        return getStringValue("tuple_value");
    }
}
