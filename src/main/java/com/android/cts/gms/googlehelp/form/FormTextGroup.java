package com.android.cts.gms.googlehelp.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cts.gms.googlehelp.common.AnswerFactory;
import com.google.ae.data.h_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Text question made of a FormEditText2, its optional character counter and an
 * optional add row button.
 */
@SuppressLint("ViewConstructor")
public final class FormTextGroup extends LinearLayout implements AnswerSource {
    /**
     * Despite the name, this holds the add row button, or null when attribute.q is false.
     */
    private final TextView hint;
    final FormEditText2 editor;
    /**
     * Null until extra rows are added; answers then switch to the numbered "_0", "_1" naming.
     */
    List extraFields;

    public FormTextGroup(Context context, ValidatingLayout host, h_2 attribute) {
        super(context);
        // The question id from attribute.a is kept as the tag and later used as the answer key.
        setTag(attribute.a);
        setOrientation(LinearLayout.VERTICAL);
        editor = new FormEditText2(context, host, attribute, this, true);
        addView(editor);

        // Add the character counter, if any
        final TextView counter = editor.counter;
        if (counter != null) {
            addView(counter);
        }

        // add row button
        if (attribute.q) {
            hint = new AddRowButton(context, attribute, this);
            addView(hint);
            // Called after the button is added so its initial visibility matches the field's
            // starting text.
            updateVisibility();
        } else {
            hint = null;
        }
    }

    @Override
    public final List getAnswers() {
        List result = new ArrayList();
        String question = (String) getTag();

        // If there are no additional fields, just return a single result.
        if (extraFields == null) {
            // With extra rows, a question "q" with two extra rows yields answers q_0, q_1 and q_2
            // in field order.
            result.add(AnswerFactory.create(question, editor.getText().toString()));
        } else {
            // Send the first question with _0.
            result.add(AnswerFactory.create(question + "_" + 0, editor.getText().toString()));
            int lineNumber = 1;
            for (EditText previous: (List<EditText>)extraFields) {
                String subQuestion = question + "_" + lineNumber;
                result.add(AnswerFactory.create(subQuestion, previous.getText().toString()));
                lineNumber++;
            }
        }
        return result;
    }


    @Override
    public final List getRequiredItems() {
        return editor.required ? Arrays.asList((Checkable2) editor) :
                Arrays.asList();
    }

    public final void updateVisibility() {
        if (hint == null) {
            return;
        }

        // The button is only shown while the first field has text and no extra field is empty.
        boolean hideButton = editor.hintShown ||
                editor.getText().toString().isEmpty();
        // Any empty extra row hides the button, so only one new blank row can be pending at a
        // time.
        if (extraFields != null) {
            for (EditText field: (List<EditText>)extraFields) {
                if (field.getText().toString().isEmpty()) {
                    hideButton = true;
                    break;
                }
            }
        }

        // Set button visibility.
        if (hint.getVisibility() == View.VISIBLE && hideButton) {
            hint.setVisibility(View.GONE);
        } else if (hint.getVisibility() == View.GONE && !hideButton) {
            hint.setVisibility(View.VISIBLE);
        }
    }
}
