package com.android.cts.gms.wallet.shared;

import android.accounts.Account;
import android.os.Bundle;

/** Sets the fields of one ApplicationParameters; each setter returns the builder. */
public final class ApplicationParamsBuilder {
    /**
     * The setters change this instance directly, so calls made after it is handed out still change
     * it.
     */
    public final ApplicationParameters parameters;

    ApplicationParamsBuilder(ApplicationParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * Replaces the whole bundle rather than merging into it. Null is stored as given.
     */
    public ApplicationParamsBuilder setExtras(Bundle extras) {
        parameters.extras = extras;
        return this;
    }

    public ApplicationParamsBuilder setAccount(Account account) {
        parameters.account = account;
        return this;
    }

    /**
     * Same as setAccount.
     */
    public ApplicationParamsBuilder setApplicationAccount(Account account) {
        return setAccount(account);
    }

    public ApplicationParamsBuilder setAllowAccountSelection(boolean allow) {
        parameters.allowAccountSelection = allow;
        return this;
    }

    public ApplicationParamsBuilder setTheme(int theme) {
        parameters.theme = theme;
        return this;
    }

    public ApplicationParamsBuilder setEnvironment(int environment) {
        parameters.environment = environment;
        return this;
    }

    public ApplicationParamsBuilder setMode(int mode) {
        parameters.mode = mode;
        return this;
    }
}
