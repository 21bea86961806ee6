package com.android.cts.gms.games.appcontent;

import java.util.ArrayList;

/** A row of the annotations holder (index 2 of the app content holders). */
public final class AppContentAnnotationRef extends AppContentRefBuffer implements AppContentAnnotation {
    AppContentAnnotationRef(ArrayList dataHolders, int row) {
        // 2 is the annotations holder's index in the list.
        super(dataHolders, 2, row);
    }
}
