package com.android.cts.gms.googlehelp.helpactivities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.android.cts.gms.googlehelp.escalation.SpinnerItemAdapter;
import com.google.ae.data.EndpointGroup;

/**
 * The realtime support classifier: the user's question and the support endpoint it goes to; the
 * send button is enabled only while both are filled in (ClassifierTextWatcher,
 * SpinnerSelectionListener). EscalationController starts it when no request is pending.
 */
public class RealtimeSupportClassifierActivity extends Activity {
    EditText questionText;
    Spinner endpointSpinner;
    Button sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        questionText = new EditText(this);
        endpointSpinner = new Spinner(this);
        sendButton = new Button(this);
        sendButton.setText(android.R.string.ok);
        layout.addView(questionText);
        layout.addView(endpointSpinner);
        layout.addView(sendButton);
        setContentView(layout);
        // The endpoints come with the escalation options, which this screen is not handed yet:
        // an empty group leaves only the hint entry, so nothing can be sent.
        endpointSpinner.setAdapter(
                new SpinnerItemAdapter(this, endpointSpinner, new EndpointGroup()));
        questionText.addTextChangedListener(new ClassifierTextWatcher(this));
        endpointSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        retry();
    }

    /** Shows the form again from the start: no question, nothing to send. */
    void retry() {
        questionText.setText("");
        sendButton.setEnabled(false);
    }
}
