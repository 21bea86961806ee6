package com.android.cts.gms.googlehelp.helpactivities;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.ae.data.Endpoint;

/**
 * An implementation of the TextWatcher for the Real Time Support Classifier
 * activity. This watcher enables query sending once the user has entered
 * some non-whitespace text into the question box.
 */
final class ClassifierTextWatcher implements TextWatcher {
	final RealtimeSupportClassifierActivity activity;

	ClassifierTextWatcher(RealtimeSupportClassifierActivity activity) {
		this.activity = activity;
	}

	/**
     * This method does nothing and is present through implementation of
     * TextWatcher.
     */
	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count,
			int after) {
    }

	/**
     * This method does nothing and is present through implementation of
     * TextWatcher.
     */
	@Override
	public final void onTextChanged(CharSequence sequence, int pos1, int pos2,
			int pos3) {
    }

	/**
     * Called after the question text changed. This method checks that the
     * selected endpoint has a non-empty id and that the text is
     * non-whitespace. If so, the send button is enabled, otherwise it is
     * disabled.
     *
     * @param editable The editable text from the question box.
     */
	@Override
	public final void afterTextChanged(Editable editable) {
		// Assumes the spinner has an Endpoint selected; with no selection this throws
		// NullPointerException.
		Endpoint endpoint = ((Endpoint) activity.endpointSpinner.getSelectedItem());
		// An endpoint with an empty id counts as no endpoint chosen.
		boolean valid = !endpoint.id.isEmpty();
		// Trimming makes whitespace-only text, such as "  ", count as empty.
		boolean notEmpty = !editable.toString().trim().isEmpty();
        // Both conditions are needed, so neither a blank question nor an endpoint without an id
        // can be sent.
        activity.sendButton.setEnabled(valid && notEmpty);
    }
}
