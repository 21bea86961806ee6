// Stand-in for the support library's RecyclerView.Adapter under its short name, with ct holders.
package android.support.v7.widget;

public abstract class bw extends RecyclerView.Adapter<ct> {
}
