/*
 * Callbacks that SearchState makes only after its state or query actually changes.
 */
package com.google.android.play.search;

public interface SearchStateListener {
    public void onStateChanged(int state);
    
    public void onQueryChanged(String query);
}
