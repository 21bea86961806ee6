// Stand-in for the support library's SearchView.OnCloseListener under its short name.
package android.support.v7.widget;

public interface dn {
    /** The search view is closing; true to keep it open. */
    boolean a();
}
