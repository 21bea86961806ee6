/*
 * Click listener that starts the container's collapse-and-finish whenever a view it is set on is
 * clicked.
 */
package com.android.cts.gms.smart_profile;

import android.view.View;

final class ContainerClickListener implements View.OnClickListener {
    final SmartProfileContainerView container;

    ContainerClickListener(SmartProfileContainerView smartProfileContainer) {
        container = smartProfileContainer;
    }

    @Override
    public final void onClick(View view) {
        container.collapseAndFinish();
    }
}
