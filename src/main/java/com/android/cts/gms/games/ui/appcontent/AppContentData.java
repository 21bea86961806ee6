package com.android.cts.gms.games.ui.appcontent;

import com.android.cts.gms.games.appcontent.AppContentAnnotation;
import com.android.cts.gms.games.appcontent.AppContentSectionRef;

import java.util.List;

/**
 * The app content that a presenter (ContentPresenter) shows: a section, with its title, the items
 * it holds and the annotation shown on it (null for none).
 */
public final class AppContentData {
    /**
     * Null when the section carries no annotation.
     */
    public final AppContentAnnotation annotation;
    private final AppContentSectionRef data;
    private final List items;

    public AppContentData(AppContentSectionRef data, List items, AppContentAnnotation annotation) {
        this.data = data;
        this.items = items;
        this.annotation = annotation;
    }

    /** Whether the section holds no items (a presenter then hides it). */
    public boolean isEmpty() {
        // Throws if the section was built with a null item list.
        return items.isEmpty();
    }

    /**
     * The section this data was built from.
     */
    public AppContentSectionRef getData() {
        return data;
    }
}
