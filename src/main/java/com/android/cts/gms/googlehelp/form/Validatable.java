package com.android.cts.gms.googlehelp.form;

import java.util.List;

/** A form question that other questions depend on: they are shown for some of its values. */
public interface Validatable {
    /** The questions (ValidatingLayouts) shown or hidden by this question's value. */
    void setDependents(List dependents);

    /** Shows or hides the dependents for the current value. */
    void refresh();

    /** The chosen value's id, or null when nothing is chosen. */
    String getValue();
}
