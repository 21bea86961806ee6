/*
 * Base for validators built from a list of child validators. Children can be added, removed, and
 * stored in a Bundle; subclasses decide how the children's results combine.
 */
package com.android.cts.gms.wallet.common.ui.validator;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class CompositeValidator extends Validator {
    protected final ArrayList validators;

    public CompositeValidator() {
        super(null);
        this.validators = new ArrayList();
    }

    public CompositeValidator(CharSequence message, Validator... validators) {
        super(message);
        // Copied into a new ArrayList so that add and remove work; Arrays.asList alone returns a
        // fixed-size list.
        this.validators = new ArrayList(Arrays.asList(validators));
    }

    public final void add(Validator validator) {
        // Null children are ignored here and in remove.
        if (validator != null) {
            this.validators.add(validator);
        }
    }

    public final void remove(Validator validator) {
        if (validator != null) {
            this.validators.remove(validator);
        }
    }

    public final boolean isEmpty() {
        return this.validators.isEmpty();
    }

    public final void saveToBundle(Bundle bundle, String key) {
        ArrayList list = new ArrayList();
        int count = this.validators.size();
        for (int i = 0; i < count; i++) {
            Validator validator = (Validator) this.validators.get(i);
            // Only children that implement Parcelable are saved; others are lost after a save and
            // restore.
            if (validator instanceof Parcelable) {
                list.add((Parcelable) validator);
            }
        }
        bundle.putParcelableArrayList(key, list);
    }

    public final void restoreFromBundle(Bundle bundle, String key) {
        ArrayList list = bundle.getParcelableArrayList(key);
        if (list != null) {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                Parcelable parcelable = (Parcelable) list.get(i);
                if (parcelable instanceof Validator) {
                    // Restored children are appended; the existing list is not cleared first.
                    this.validators.add((Validator) parcelable);
                }
            }
        }
    }
}
