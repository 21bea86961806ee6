/*
 * Shows an unrecoverable error screen with a message and a close button. The two package-level
 * fields are read when the view is built and when the user closes it. Closing sets the host
 * activity's result to RESULT_FIRST_USER, with the error code as an extra, and finishes the
 * activity.
 */
package com.android.cts.gms.wallet.inapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;

/**
 * Error fragment we display when an error occurs we can't recover from.
 */
public final class ErrorFragment extends Fragment implements View.OnClickListener {
  String errorCode;
  CharSequence errorMessage;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View content = inflater.inflate(LayoutIds.error_fragment, null);
    TextView errorMessageView = (TextView) content.findViewById(ViewIds.error_message_text);
    // A null or empty message falls back to the generic error string, and that fallback is written
    // back into the field.
    if (TextUtils.isEmpty(errorMessage)) {
      errorMessage = getActivity().getString(StringResources.generic_error_message);
    }
    errorMessageView.setText(errorMessage);
    Button closeButton = (Button) content.findViewById(ViewIds.close_button);
    closeButton.setOnClickListener(this);
    return content;
  }

  @Override
  public final void onClick(View v) {
    Intent data = new Intent();
    // The code is put as a String extra and may be null.
    data.putExtra("com.google.android.libraries.inapp.EXTRA_ERROR_CODE", errorCode);
    getActivity().setResult(Activity.RESULT_FIRST_USER, data);
    getActivity().finish();
  }
}
