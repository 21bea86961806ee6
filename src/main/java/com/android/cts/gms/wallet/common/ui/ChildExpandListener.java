package com.android.cts.gms.wallet.common.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * One child's listener in an expander container: a click on the child's collapsed item opens it
 * and closes the other children; picking an item, or the child asking, closes it again.
 */
final class ChildExpandListener implements ClickListener {
    private final ExpanderContainer container;
    private final AdapterHost child;

    ChildExpandListener(ExpanderContainer container, AdapterHost child) {
        this.container = container;
        this.child = child;
    }

    @Override
    public void onClick() {
        // Gathers the expand and every collapse into one list, so they run as one animation, in
        // step.
        ArrayList list = new ArrayList();
        for (Object other : container.children) {
            // Compared by identity, so only this very child expands.
            if (other == child) {
                child.addExpandAnimations(list);
            } else {
                ((AdapterHost) other).addCollapseAnimations(list);
            }
        }
        ExpanderContainer.startExpandAnimation(container, list);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        onCollapseRequested();
    }

    @Override
    public void onCollapseRequested() {
        // Collapses only this child. The other children are left as they are.
        ArrayList list = new ArrayList();
        child.addCollapseAnimations(list);
        ExpanderContainer.startExpandAnimation(container, list);
    }
}
