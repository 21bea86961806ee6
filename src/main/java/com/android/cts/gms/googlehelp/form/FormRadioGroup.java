/*
 * Builds a radio question from attribute.e: one FormRadioButton per entry, with ids counting up
 * from 1, each optionally followed by a vertical row holding that button's EditText. The last
 * entry whose c flag is set is checked initially. The group registers itself with the host
 * ValidatingLayout and reports its answers, its checked value and whether it is filled. When
 * attribute.c is set, check changes first go to RadioCheckedListener, which informs the
 * ValidationGate; setDependents then swaps in RadioGroupChangeListener, which calls refresh.
 */
package com.android.cts.gms.googlehelp.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.android.cts.gms.googlehelp.common.AnswerFactory;
import com.google.ae.data.h_2;
import com.google.ae.data.k;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Form Question backed by a RadioGroup.
 */
@SuppressLint("ViewConstructor")
public final class FormRadioGroup extends RadioGroup implements Validatable, Checkable2, AnswerSource {
    /**
     * Copied from attribute.c; it decides both whether the constructor attaches a check listener
     * and whether getRequiredItems reports this group.
     */
    private final boolean notifyOnChange;
    private final List items;

    private ValidatingLayout host;
    /**
     * Dependent views passed in through setDependents; refresh does nothing while this is null.
     */
    private List values;
    ValidationGate changeListener;

    public FormRadioGroup(Context context, ValidatingLayout host, h_2 attribute) {
        super(context);
        this.host = host;
        changeListener = null;
        values = null;
        notifyOnChange = attribute.c;
        if (notifyOnChange) {
            setOnCheckedChangeListener(new RadioCheckedListener(this));
        }
        setTag(attribute.a);
        items = new ArrayList();

        // Pre-incrementing gives ids starting at 1, so the -1 that getCheckedRadioButtonId returns
        // when nothing is checked never matches a button; getCheckedButton and isFilled rely on
        // the > 0 test.
        int index = 0;
        int selectedIndex = -1;

        for (k attr : attribute.e) {
            // Add the base button.
            FormRadioButton btn = new FormRadioButton(context, ++index, attr);
            items.add(btn);
            addView(btn);

            // Add edit text, if enabled.
            if (btn.hasEditText()) {
                EditText editText = btn.editText;
                LinearLayout buttonLayout = new LinearLayout(context);
                buttonLayout.setLayoutParams(new RadioGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));
                buttonLayout.setOrientation(LinearLayout.VERTICAL);
                buttonLayout.addView(editText);
                addView(buttonLayout);
            }

            if (attr.c) {
                selectedIndex = index;
            }
        }
        // selectedIndex is still -1 when no entry is preselected, so nothing gets checked.
        if (selectedIndex > 0) {
            check(selectedIndex);
        }

        this.host.addListener(this);
    }

    @Override
    public final void setDependents(List views) {
        values = views;
        // Replaces any RadioCheckedListener set in the constructor; after this, each check change
        // runs refresh.
        setOnCheckedChangeListener(new RadioGroupChangeListener(this));
    }

    @Override
    public final String getValue() {
        FormRadioButton checked = getCheckedButton();
        return checked == null ? null : (String) checked.getTag();
    }

    @Override
    public final void refresh() {
        if (values != null) {
            VisibilityUpdater.updateAll(this.values);
            if (changeListener != null) {
                changeListener.onInputChanged();
            }
        }
    }

    private FormRadioButton getCheckedButton() {
        int buttonId = getCheckedRadioButtonId();
        return buttonId <= 0 ? null : (FormRadioButton) findViewById(buttonId);
    }

    @Override
    public final boolean isFilled() {
        return getCheckedRadioButtonId() > 0;
    }

    // Checks whether the host layout is visible.
    @Override
    public final boolean isHostVisible() {
        return (host.getVisibility() == View.VISIBLE);
    }

    @Override
    public final void setValidationGate(ValidationGate listener) {
        changeListener = listener;
    }

    @Override
    public final List getAnswers() {
        List returns;

        FormRadioButton checked = getCheckedButton();
        if (checked == null) {
            // Nothing checked yields an empty list rather than a null answer.
            returns = Arrays.asList();
        } else {
            returns = new ArrayList();
            String question = (String) getTag();
            String answer = (String) checked.getTag();
            returns.add(AnswerFactory.create(question, answer));
            if (checked.hasEditText()) {
                // The companion text is keyed as question--answer. For example, question q1 with
                // checked value other produces the keys q1 and q1--other.
                returns.add(AnswerFactory.create(question + "--" + answer,
                        checked.editText.getText().toString()));
            }
        }
        return returns;
    }


    @Override
    public final List getRequiredItems() {
        // Only groups whose attribute.c flag is set take part in required checks.
        return notifyOnChange ? Arrays.asList((Checkable2) this) : Arrays.asList();
    }
}
