package com.android.cts.gms.googlehelp.form;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds one form question. A question that depends on another is shown only while that one is
 * shown and its value is one of the values this question is asked for; the questions inside are
 * refreshed when it is shown or hidden, so their own dependents follow.
 */
public final class ValidatingLayout extends LinearLayout {
    private final Validatable controller;
    private final Set<String> shownFor;
    private final ValidatingLayout controllerHost;
    private final List<Validatable> questions = new ArrayList<>();

    /** A question always shown. */
    public ValidatingLayout(Context context) {
        this(context, null, null, null);
    }

    /** A question shown while the controller, held in controllerHost, has one of the values. */
    public ValidatingLayout(Context context, Validatable controller, ValidatingLayout controllerHost,
            Set<String> shownFor) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        this.controller = controller;
        this.controllerHost = controllerHost;
        this.shownFor = shownFor;
        // This runs in the constructor, so a question starts hidden unless its controller already
        // has a matching value. questions is still empty, so nothing is refreshed yet.
        updateVisibility();
    }

    /** A question inside this layout whose dependents follow its visibility. */
    public void addListener(Validatable question) {
        questions.add(question);
    }

    public void updateVisibility() {
        String value = controller == null ? null : controller.getValue();
        // A hidden controller host hides this question whatever the value, and a null value always
        // hides it. shownFor must not be null when a controller is given.
        boolean shown = controller == null
                || ((controllerHost == null || controllerHost.getVisibility() == VISIBLE)
                        && value != null && shownFor.contains(value));
        int visibility = shown ? VISIBLE : GONE;
        // Questions are refreshed only when the visibility really changes, which keeps repeated
        // calls from cascading through every dependent.
        if (visibility != getVisibility()) {
            setVisibility(visibility);
            for (Validatable question : questions) {
                question.refresh();
            }
        }
    }
}
