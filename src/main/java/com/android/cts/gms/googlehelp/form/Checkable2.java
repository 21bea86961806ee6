package com.android.cts.gms.googlehelp.form;

/** A form field whose answer may be required: filled or not, shown or not. */
public interface Checkable2 {
    /**
     * The gate reads this only while isHostVisible is true.
     */
    boolean isFilled();

    /** Whether the question holding the field is shown; a hidden one needs no answer. */
    boolean isHostVisible();

    /** The gate told each time the field's input changes. */
    void setValidationGate(ValidationGate gate);
}
