/*
 * Shows the location-sharing help as an alert with a title, an inflated help layout and one button
 * that dismisses it. Each onResume fills the layout's help text from a formatted HTML string and
 * swaps every link for a FriendLocationsSharingHelpDialog$1 span built with this dialog and the
 * trimmed link text. onPause turns the text back into a plain string, which drops those spans.
 * findCallbacks locates the text view and returns null while there is no dialog; in that case both
 * hooks do nothing.
 */
package com.android.cts.gms.social.location;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;

public final class FriendLocationsSharingHelpDialog extends MessageDialog {
    HelpDialogListener listener;

    @Override // android.support.v4.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = dialogContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringResources.location_sharing_help_title);
        builder.setView(LayoutInflater.from(context).inflate(LayoutIds.location_sharing_help_dialog, null));
        builder.setPositiveButton(StringResources.location_sharing_help_button, null);
        return builder.create();
    }

    @Override // android.support.v4.app.Fragment
    public final void onPause() {
        super.onPause();
        TextView callbacks = findCallbacks();
        if (callbacks != null) {
            // Replacing the text with its plain string removes every span, and with it the
            // references to this dialog, until onResume adds them again.
            callbacks.setText(callbacks.getText().toString());
        }
    }

    @Override // android.support.v4.app.Fragment
    public final void onResume() {
        super.onResume();
        TextView callbacks = findCallbacks();
        if (callbacks != null) {
            Resources resources = getResources();
            String helpCenterLink = resources.getString(StringResources.help_center_link);
            // SharingHelpLinks builds the help link from the activity and the help-center string,
            // and the link is then passed as the second format argument.
            String link = SharingHelpLinks.buildHelpUri(getActivity(), helpCenterLink).toString();
            String receivedLocationHelpLinkText = resources.getString(StringResources.received_location_help_link_text).trim();
            String contents = resources.getString(StringResources.location_sharing_help_contents, receivedLocationHelpLinkText, link);
            Spanned spanned = Html.fromHtml(contents);
            Object[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
            SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
            // clearSpans also removes any styling the HTML produced, so the URL ranges are read
            // from spanned, which still holds its spans.
            builder.clearSpans();
            int length = urlSpans.length;
            // Replace every link of the help text with a span handled by this dialog.
            for (int i = 0; i < length; i++) {
                URLSpan uRLSpan = (URLSpan) urlSpans[i];
                String url = uRLSpan.getURL();
                String str = url;
                String str2 = url;
                int start = spanned.getSpanStart(uRLSpan);
                int end = spanned.getSpanEnd(uRLSpan);
                // Text typed at either edge is not linked.
                builder.setSpan(new FriendLocationsSharingHelpDialog$1(this, str, str2, receivedLocationHelpLinkText), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            callbacks.setText(builder);
            // LinkMovementMethod is what routes taps to the spans set above.
            callbacks.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private TextView findCallbacks() {
        Dialog parentDialog = this.mDialog;
        return parentDialog != null ? (TextView) parentDialog.findViewById(ViewIds.help_text) : null;
    }
}
