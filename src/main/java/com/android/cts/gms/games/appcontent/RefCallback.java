/*
 * Receives each row position that collectRefs matches, together with the holder list.
 */
package com.android.cts.gms.games.appcontent;

import java.util.ArrayList;

interface RefCallback {

    void onRef(ArrayList dataHolders, int pos);
}
