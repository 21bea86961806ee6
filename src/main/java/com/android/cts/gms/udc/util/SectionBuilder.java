package com.android.cts.gms.udc.util;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Appends inflated layouts to one parent, in call order.
 */
public final class SectionBuilder {

    /**
     * Backing layout inflater
     */
    private final LayoutInflater inflater;
    /**
     * The owning container, to keep up with view hierarchy.
     */
    private final ViewGroup parent;

    /**
     * Creates a new instance out of supplied arguments.
     *
     * @param inflater Backing layout inflater
     * @param parent The owning container, to keep up with view hierarchy.
     */
    public SectionBuilder(final LayoutInflater inflater, final ViewGroup parent) {
        this.inflater = inflater;
        this.parent = parent;
    }

    /**
     * Inflates the given layout and appends it to the parent container.
     *
     * @param layoutDefId layout definition reference to inflate
     * @return the inflated view, or null if inflation failed.
     */
    public View inflate(final int layoutDefId) {
        // Inflated with attachToRoot false so the layout params come from the parent, then added
        // explicitly below.
        final View view = inflater.inflate(layoutDefId, parent, false);
        if (view != null) {
            parent.addView(view);
        } else {
            Log.wtf("SectionBuilder", "Layout was not inflated");
        }
        return view;
    }
}
