package com.android.cts.gms.games.appcontent;

import java.util.ArrayList;

/** A row of the sections holder (index 0 of the app content holders, before actions at 1). */
public final class AppContentSectionRef extends AppContentRefBuffer {
    public AppContentSectionRef(ArrayList dataHolders, int row) {
        // Index 0 is the sections holder; section_title is read from it.
        super(dataHolders, 0, row);
    }

    public String getTitle() {
        return getStringValue("section_title");
    }
}
