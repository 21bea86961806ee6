package com.google.android.libraries.bind.data;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes a view for a list's placeholder row (loading, empty or error).
 */
public interface ViewFactory {
    /**
     * Returns the placeholder view; parent is the group it will sit in.
     */
    View create(ViewGroup parent);
}
