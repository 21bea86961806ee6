// Stand-in for the support library's SearchView.OnQueryTextListener under its short name: a(query) on submit, b(text) on change.
package android.support.v7.widget;

public interface do_ {
    boolean a(String query);

    boolean b(String newText);
}
