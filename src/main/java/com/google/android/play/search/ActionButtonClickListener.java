/*
 * Click handler for PlaySearchActionButton that acts on the button's current mode.
 */
package com.google.android.play.search;

import android.view.View;

final class ActionButtonClickListener implements View.OnClickListener {

    final PlaySearchActionButton button;

    ActionButtonClickListener(PlaySearchActionButton playsearchactionbutton) {
        this.button = playsearchactionbutton;
    }

    @Override
    public final void onClick(View view) {
        // With no state attached a click does nothing. Mode 1 clears the query, mode 2 moves the
        // state to 3, and mode 0 is ignored.
        if (this.button.state != null) {
            if (this.button.mode == 1) {
                this.button.state.setQuery("");
            } else if (this.button.mode == 2) {
                this.button.state.setState(3);
            }
        }
    }
}
