package com.android.cts.gms.googlehelp.form;

import java.util.List;

/** Shows or hides a question's dependent questions after its value changed. */
final class VisibilityUpdater {
    private VisibilityUpdater() {
    }

    /**
     * Every element must be a ValidatingLayout; any other element throws ClassCastException when
     * its turn comes.
     */
    static void updateAll(List dependents) {
        for (Object dependent : dependents) {
            ((ValidatingLayout) dependent).updateVisibility();
        }
    }
}
