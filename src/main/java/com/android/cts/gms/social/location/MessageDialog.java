/*
 * Dialog fragment that shows an optional title, an HTML message with tappable links, and up to two
 * buttons, all held in its arguments bundle. newInstance stores only the non-null values, and a_
 * adds each part only when its key is present. Button clicks go to a ResultListener found by
 * findCallbacks: the positive button calls onAdded and the negative one calls onRemoved, each with
 * the fragment tag.
 */
package com.android.cts.gms.social.location;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;

public class MessageDialog extends android.support.v4.app.m
    implements DialogInterface.OnClickListener {
  ResultListener callbacks;

  public static MessageDialog newInstance(String title, String message,
      String positiveButtonText, String negativeButtonText) {
    // A null parameter leaves its key out of the bundle, so passing null for negativeButtonText
    // gives a dialog without a negative button.
    MessageDialog dialog = new MessageDialog();
    Bundle args = new Bundle();
    if (title != null) {
      args.putString("title", title);
    }
    if (message != null) {
      args.putString("message", message);
    }
    if (positiveButtonText != null) {
      args.putString("positive", positiveButtonText);
    }
    if (negativeButtonText != null) {
      args.putString("negative", negativeButtonText);
    }
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public Dialog a_(Bundle savedInstanceState) {
    Bundle args = getArguments();
    Context context = dialogContext();

    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

    if (args.containsKey("title")) {
      dialogBuilder.setTitle(args.getString("title"));
    }
    if (args.containsKey("message")) {
      String message = args.getString("message");
      // Rendering the message into the inflated layout's TextView lets the Html.fromHtml link
      // spans be tapped through LinkMovementMethod; if the layout has no message view, the empty
      // container is still set.
      View container = LayoutInflater.from(context).inflate(
          LayoutIds.message_dialog, null);
      TextView messageView = (TextView) container.findViewById(ViewIds.message);
      if (messageView != null) {
        setMessage(messageView, (Spannable) Html.fromHtml(message));
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
      }
      dialogBuilder.setView(container);
    }
    if (args.containsKey("positive")) {
      dialogBuilder.setPositiveButton(args.getString("positive"), this);
    }
    if (args.containsKey("negative")) {
      dialogBuilder.setNegativeButton(args.getString("negative"), this);
    }
    return dialogBuilder.create();
  }

  @Override
  public void onResume() {
    Bundle args = getArguments();
    Context context = dialogContext();
    super.onResume();
    if (args == null || !args.containsKey("message")) {
      return;
    }
    String message = args.getString("message");
    View container = LayoutInflater.from(context).inflate(
        LayoutIds.message_dialog, null);
    TextView messageView = (TextView) container.findViewById(ViewIds.message);
    if (messageView != null) {
      setMessage(messageView, (Spannable) Html.fromHtml(message));
    }
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Clicks are dropped when no listener is found, and any button code other than positive or
    // negative causes no call.
    ResultListener clickCallbacks = findCallbacks();
    if (clickCallbacks == null) {
      return;
    }
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        getArguments();
        clickCallbacks.onAdded(getTag());
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        getArguments();
        clickCallbacks.onRemoved(getTag());
        break;
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    if (findCallbacks() != null) {
      getArguments();
      getTag();
    }
  }

  /**
   * Lookup order is the callbacks field, then the target fragment, then the hosting activity. The
   * field is not in the arguments, so after recreation it is null and a listener activity is
   * reached through the last step.
   */
  private ResultListener findCallbacks() {
    if (callbacks != null) {
      return callbacks;
    }
    if (getTargetFragment() instanceof ResultListener) {
      return (ResultListener) getTargetFragment();
    }
    if (getActivity() instanceof ResultListener) {
      return (ResultListener) getActivity();
    }
    return null;
  }

  public final Context dialogContext() {
    // Before API 11, wrap the activity in a dialog theme.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      return getActivity();
    } else {
      return new ContextThemeWrapper(getActivity(), android.R.style.Theme_Dialog);
    }
  }

  /**
   * Both arguments are checked, so a null message or a missing view sets nothing.
   */
  private static void setMessage(TextView messageView, Spannable message) {
    if (message != null && messageView != null) {
      messageView.setText(message);
      messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }
}
