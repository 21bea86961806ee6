/*
 * Installed by FormRadioGroup.setDependents; each check change calls refresh, which updates
 * dependent views and then the ValidationGate.
 */
package com.android.cts.gms.googlehelp.form;

import android.widget.RadioGroup;

final class RadioGroupChangeListener implements RadioGroup.OnCheckedChangeListener {
    final FormRadioGroup group;

    RadioGroupChangeListener(FormRadioGroup owner) {
        this.group = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        this.group.refresh();
    }
}
