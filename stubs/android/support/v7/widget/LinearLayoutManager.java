// Stand-in for the support library's LinearLayoutManager: the vertical list layout of the RecyclerView stand-in.
package android.support.v7.widget;

import android.content.Context;

/**
 * Lays out nothing in this stub; the list is always vertical.
 */
public class LinearLayoutManager extends cf {
    public LinearLayoutManager() {
    }

    public LinearLayoutManager(Context context) {
    }
}
