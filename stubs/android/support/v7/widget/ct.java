// Stand-in for the support library's RecyclerView.ViewHolder under its short name.
package android.support.v7.widget;

import android.view.View;

public abstract class ct extends RecyclerView.ViewHolder {
    /** The item view. */
    public final View a;

    public ct(View itemView) {
        super(itemView);
        a = itemView;
    }

    /** Short name of getPosition. */
    public final int c() {
        return getPosition();
    }
}
