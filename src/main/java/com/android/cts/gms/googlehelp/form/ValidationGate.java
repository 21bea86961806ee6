package com.android.cts.gms.googlehelp.form;

import android.view.View;

import java.util.List;

/**
 * Keeps a form's send control enabled only while every required field of a shown question is
 * filled; each field tells it when its input changes.
 */
public final class ValidationGate {
    private final View send;
    private final List<Checkable2> required;

    public ValidationGate(View send, List<Checkable2> required) {
        this.send = send;
        this.required = required;
        for (Checkable2 field : required) {
            // Each field keeps this gate so it can call onInputChanged.
            field.setValidationGate(this);
        }
        // The send control's state is set at once, so it starts disabled if any shown required
        // field is empty.
        onInputChanged();
    }

    public boolean isComplete() {
        for (Checkable2 field : required) {
            // Fields of hidden questions never block sending. An empty required list leaves the
            // send control always enabled.
            if (field.isHostVisible() && !field.isFilled()) {
                return false;
            }
        }
        return true;
    }

    public void onInputChanged() {
        send.setEnabled(isComplete());
    }
}
