package com.android.cts.gms.notifications;

import android.content.Context;

/**
 * A read state to send to the server for one notification of an account.
 */
final class NotificationReadUpdate {
    final Context context;
    final String accountName;
    final String accountId;
    final com.google.d.e.a.a.a.a.b_2 identifier;
    final int readState;
    final NotificationRequestHelper requestHelper;

    /**
     * Every field is set once here, so an update always keeps the account, identifier and read
     * state it was made with.
     */
    NotificationReadUpdate(Context context, String accountName, String accountId,
            com.google.d.e.a.a.a.a.b_2 identifier, int readState) {
        this.context = context;
        this.accountName = accountName;
        this.accountId = accountId;
        this.identifier = identifier;
        this.readState = readState;
        this.requestHelper = new NotificationRequestHelper(context);
    }
}
