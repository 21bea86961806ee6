/*
 * Holds the current AppContentData and passes visibility, title and annotation to hooks that
 * subclasses may override; here the hooks do nothing except track the annotated flag. setContent
 * needs non-null content because it calls isEmpty on it, while clear drops the content and hides.
 */
package com.android.cts.gms.games.ui.presenter;

import com.android.cts.gms.games.appcontent.AppContentAnnotation;
import com.android.cts.gms.games.ui.appcontent.AppContentData;

public class ContentPresenter {
    protected AppContentData content;
    protected boolean annotated;

    public final void clear() {
        this.content = null;
        setVisible(false);
    }

    public final void setContent(AppContentData content) {
        this.content = content;
        // Empty content is still stored but shown as hidden.
        setVisible(!this.content.isEmpty());
        setTitle(content.getData().getTitle());
        setAnnotated(content.annotation);
    }

    public final AppContentData getContent() {
        return this.content;
    }

    public void setVisible(boolean z) {
    }

    public void setTitle(String str) {
    }

    public void clearAnnotation() {
        this.annotated = false;
    }

    public void setAnnotated(AppContentAnnotation appContentAnnotation) {
        this.annotated = true;
    }
}
