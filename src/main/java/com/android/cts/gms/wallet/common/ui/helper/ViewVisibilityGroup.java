/*
 * Groups views so that a single call shows or hides all of them together; null entries given to
 * the constructor are dropped.
 */
package com.android.cts.gms.wallet.common.ui.helper;

import android.view.View;

import com.android.cts.gms.wallet.common.ui.VisibilityToggle;

import java.util.ArrayList;

public final class ViewVisibilityGroup implements VisibilityToggle {
    private final ArrayList views;

    public ViewVisibilityGroup(View... views) {
        // Sized for every argument, though nulls are skipped and may leave it smaller.
        this.views = new ArrayList(views.length);
        // Every non-null view is tracked.
        for (View view : views) {
            if (view != null) {
                this.views.add(view);
            }
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        int count = this.views.size();
        for (int i = 0; i < count; i++) {
            ((View) this.views.get(i)).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
