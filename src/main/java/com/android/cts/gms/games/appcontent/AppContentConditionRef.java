package com.android.cts.gms.games.appcontent;

import java.util.ArrayList;

/** A row of the conditions holder (index 4 of the app content holders). */
public final class AppContentConditionRef extends AppContentRefBuffer {
    AppContentConditionRef(ArrayList dataHolders, int row) {
        // 4 is the conditions holder's index in the list.
        super(dataHolders, 4, row);
    }
}
