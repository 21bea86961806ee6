/*
 * Click handler for PlaySearchNavigationButton. Only in mode 2 and with a state attached does it
 * set the state to 1 and then clear the query; other clicks do nothing.
 */
package com.google.android.play.search;

import android.view.View;

final class NavigationButtonClickListener implements View.OnClickListener {

    final PlaySearchNavigationButton button;

    NavigationButtonClickListener(final PlaySearchNavigationButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
            if(this.button.mode == 2
                && this.button.state != null) {
                this.button.state.setState(1);
                this.button.state.setQuery("");
            }

    }
}
