package com.android.cts.gms.googlehelp.helpactivities;

import android.view.View;
import android.widget.AdapterView;

/**
 * An implementation of the OnItemSelectedListener for the RealtimeSupportClassifier.
 * This listener gets called when the endpoint spinner selection changes.
 */
final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
	final RealtimeSupportClassifierActivity activity;

	SpinnerSelectionListener(RealtimeSupportClassifierActivity activity) {
		this.activity = activity;
	}

	/**
     * Once the user chooses an item from the drop down, the send button is
     * enabled only if the question box holds non-whitespace text.
     */
	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view,
			int pos, long id) {
		// Unlike ClassifierTextWatcher, this does not check the endpoint id, so picking an
		// endpoint with an empty id can still enable sending.
		this.activity.sendButton.setEnabled(!this.activity.questionText.getText().toString().trim().isEmpty());
	}

	/**
     * If nothing is selected, disable the send button.
     */
	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
		this.activity.sendButton.setEnabled(false);
	}
}
