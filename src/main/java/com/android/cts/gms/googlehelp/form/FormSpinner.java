/*
 * Dropdown question that lists attribute.e through SpinnerAdapter2, using each entry's b text for
 * the display label and its a field for the value, and preselecting the last entry whose c flag is
 * set. It registers with the host ValidatingLayout and answers with at most one entry, keyed by
 * its own tag. While attribute.c is set, selections go to SpinnerSelectListener and the spinner
 * counts as required; setDependents replaces that listener with SpinnerChangeListener. refresh
 * updates dependent views and then informs the ValidationGate.
 */
package com.android.cts.gms.googlehelp.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Spinner;

import com.android.cts.gms.common.util.StringUtils;
import com.android.cts.gms.googlehelp.common.AnswerFactory;
import com.google.ae.data.h_2;
import com.google.ae.data.k;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dropdown menu for form questions.
 */
@SuppressLint("ViewConstructor")
public final class FormSpinner extends Spinner implements Validatable, Checkable2, AnswerSource {
    private List listeners;
    private final boolean notifyOnChange;

    private ValidatingLayout host;
    ValidationGate changeListener;

    public FormSpinner(Context context, ValidatingLayout host, h_2 attribute) {
        super(context);
        this.host = host;
        changeListener = null;
        listeners = null;
        notifyOnChange = attribute.c;
        if (notifyOnChange) {
            setOnItemSelectedListener(new SpinnerSelectListener(this));
        }
        setTag(attribute.a);

        // Set options.
        List values = new ArrayList();
        List labels = new ArrayList();

        int index = 0;
        // Indices here start at 0 to match setSelection positions, so -1 means no preselection.
        int selectedIndex = -1;

        for (k option : attribute.e) {
            values.add(option.a);
            labels.add(StringUtils.toDisplayText(option.b));
            if (option.c) {
                selectedIndex = index;
            }
            ++index;
        }

        this.setAdapter(new SpinnerAdapter2(context, labels, values));

        if (selectedIndex >= 0) {
            this.setSelection(selectedIndex);
        }
        this.host.addListener(this);
    }

    @Override
    public final void setDependents(List value) {
        listeners = value;
        setOnItemSelectedListener(new SpinnerChangeListener(this));
    }

    @Override
    public final String getValue() {
        View selected = getSelectedView();
        // The answer value is the selected view's tag; null when no view is selected.
        return selected == null ? null : (String) selected.getTag();
    }

    @Override
    public final void refresh() {
        if (listeners != null) {
            VisibilityUpdater.updateAll(listeners);
            if (changeListener != null) {
                changeListener.onInputChanged();
            }
        }
    }

    @Override
    public final boolean isFilled() {
        // Any selected view counts, including one that was selected by default rather than by the
        // user.
        return getSelectedView() != null;
    }

    // Checks whether the host layout is visible.
    @Override
    public final boolean isHostVisible() {
        return (host.getVisibility() == View.VISIBLE);
    }

    @Override
    public final void setValidationGate(ValidationGate changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public final List getAnswers() {
        String value = getValue();

        // No selection gives an empty list, never a null entry.
        return value == null ? Arrays.asList() :
                Arrays.asList(AnswerFactory.create((String) getTag(), value));
    }

    @Override
    public final List getRequiredItems() {
        // Only spinners whose attribute.c flag is set take part in required checks.
        return notifyOnChange ? Arrays.asList((Checkable2) this) : Arrays.asList();
    }
}
