/*
 * Attached by FormRadioGroup when attribute.c is set; each check change only informs the group's
 * ValidationGate, if one has been set.
 */
package com.android.cts.gms.googlehelp.form;

import android.widget.RadioGroup;

final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final FormRadioGroup group;

    RadioCheckedListener(FormRadioGroup owner) {
        group = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        FormRadioGroup host = this.group;
        if (host.changeListener != null) {
            host.changeListener.onInputChanged();
        }
    }
}
