package com.android.cts.gms.googlehelp.form;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.util.StringUtils;
import com.google.ae.data.h_2;

import java.util.ArrayList;

/**
 * The button under a text question that takes several lines of answers: adds one more text row,
 * each with its remove button, above itself.
 */
final class AddRowButton extends TextView implements View.OnClickListener {
    private final FormTextGroup group;
    private final String label;

    AddRowButton(Context context, h_2 attribute, FormTextGroup group) {
        super(context);
        this.group = group;
        this.label = StringUtils.toDisplayText(attribute.b);
        setText(StringResources.formAddRow);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        EditText input = new EditText(context);
        input.setSingleLine();
        input.setContentDescription(label);
        // Text typed into the row decides again whether another row may be added.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                group.updateVisibility();
            }
        });
        row.addView(input, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView remove = new TextView(context);
        remove.setText(StringResources.formRemoveRow);
        remove.setOnClickListener(new RemoveLineListener(group, input, row));
        row.addView(remove);
        if (group.extraFields == null) {
            group.extraFields = new ArrayList();
        }
        group.extraFields.add(input);
        group.addView(row, group.indexOfChild(this));
        input.requestFocus();
        group.updateVisibility();
    }
}
