// Stand-in for the support library's RecyclerView.Adapter under its short name, with ct holders.
package android.support.v7.widget;

public abstract class bw extends RecyclerView.Adapter<ct> {
    /** The adapter's observable: a() tells the registered observers that the data changed. */
    public final Observable a = new Observable();

    public final class Observable {
        public void a() {
            notifyDataSetChanged();
        }
    }
}
