/*
 * Builds a message dialog from string resource ids. newInstance stores the title and body ids in
 * the arguments bundle, and onCreateDialog reads them back to build an AlertDialog whose body is
 * an inflated TextView.
 */
package com.android.cts.gms.wallet.common.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.m;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;

public final class MessageDialogFragment extends m {
  public static MessageDialogFragment newInstance() {
    int titleId = StringResources.message_dialog_title;
    int bodyId = StringResources.message_dialog_body;
    Bundle bundle = new Bundle();
    // These keys must match the reads in onCreateDialog.
    bundle.putInt("titleId", titleId);
    bundle.putInt("bodyId", bodyId);
    MessageDialogFragment fragment = new MessageDialogFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    // Bundle.getInt returns 0 for a missing key, so the fragment must be created through
    // newInstance for these ids to be real.
    int titleId = bundle.getInt("titleId");
    int bodyId = bundle.getInt("bodyId");
    Context context = getActivity();
    LayoutInflater inflater = LayoutInflater.from(context);
    TextView body = (TextView) inflater.inflate(LayoutIds.dialog_message_text, null);
    ClickSpan.applyTo(body, context.getString(bodyId));
    AlertDialog.Builder builder =
        new AlertDialog.Builder(getActivity()).setTitle(titleId).setView(body);
    setCancelable(false);
    // With a null listener, the button has no callback beyond the dialog's default dismissal on
    // click.
    builder.setPositiveButton(StringResources.message_dialog_button, null);
    return builder.create();
  }
}
