package com.android.cts.gms.games.appcontent;

import java.util.ArrayList;

/** A row of the actions holder (index 1 of the app content holders). */
public final class AppContentActionRef extends AppContentRefBuffer {
    AppContentActionRef(ArrayList dataHolders, int row) {
        // 1 is the actions holder's index in the list; this ref reads only that holder.
        super(dataHolders, 1, row);
    }
}
