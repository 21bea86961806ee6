package com.android.cts.gms.auth.authzen.transaction.text;

import android.os.Bundle;

import com.google.ac.records.AccountRecoveryStrings;

/**
 * The texts of one transaction request, as its workflow's screens show them.
 */
public class TextProvider {
    private final AccountRecoveryStrings strings;

    TextProvider(AccountRecoveryStrings strings) {
        this.strings = strings;
    }

    /** A workflow needs its title and both answers. */
    public void validate() throws TextProviderException {
        if (!strings.a || !strings.e || !strings.g) {
            throw new TextProviderException("Title or button text missing");
        }
    }

    /**
     * This does not call validate. Missing texts go in as null, and the screens hide any view or
     * button whose text is null or empty.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(WorkflowStrings.TITLE, strings.b);
        bundle.putString(WorkflowStrings.SUBTITLE, strings.d);
        bundle.putString(WorkflowStrings.PRIMARY_BUTTON, strings.f);
        bundle.putString(WorkflowStrings.SECONDARY_BUTTON, strings.h);
        bundle.putString(WorkflowStrings.FOOTER, strings.j);
        bundle.putString(WorkflowStrings.HINT, strings.l);
        return bundle;
    }
}
