// Stand-in for the support library's RecyclerView.LayoutManager under its short name.
package android.support.v7.widget;

public abstract class cf {
}
