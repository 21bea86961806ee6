// Stand-in for the support library's RecyclerView.AdapterDataObserver under its short name: a() is told of data changes.
package android.support.v7.widget;

/**
 * Only whole-data changes reach observers in this stub; the library also reports item ranges.
 */
public abstract class by {
    /** Called when the adapter's data changed. */
    public void a() {
    }
}
