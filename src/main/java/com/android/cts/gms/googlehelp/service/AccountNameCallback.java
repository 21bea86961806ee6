/*
 * Answers a help start request by filling in the GoogleHelp object and handing it straight back:
 * the referrer is set to the name given at construction, and an attached error report is replaced
 * by the result of FeedbackService.prepareErrorReport for that name and context.
 */
package com.android.cts.gms.googlehelp.service;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.feedback.FeedbackService;
import com.android.cts.gms.googlehelp.GoogleHelp;
import com.android.cts.gms.googlehelp.internal.common.HelpCallbacks;
import com.android.cts.gms.googlehelp.internal.common.HelpServiceStub;

final class AccountNameCallback extends HelpServiceStub {
    private Context context;
    private String accountName;

    public AccountNameCallback(Context context, String accountName) {
        this.context = context;
        this.accountName = accountName;
    }

    @Override
    public final void start(GoogleHelp googleHelp,
            HelpCallbacks callbacks) throws RemoteException {
        googleHelp.referrer = accountName;
        // Without an error report only the referrer changes.
        if (googleHelp.errorReport != null) {
            googleHelp.errorReport = FeedbackService
                    .prepareErrorReport(googleHelp.errorReport, accountName, context);
        }
        callbacks.onResult(googleHelp);
    }
}
