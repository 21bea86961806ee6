/*
 * Collects session settings through public fields and scope methods, then build copies them into a
 * new PlusSession. The constructor fills both package fields from the Context, creates a new
 * PlusCommonExtras, and starts the list with one default login scope.
 */
package com.android.cts.gms.plus.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

public final class PlusSessionBuilder {

    public String accountName;

    public String callingPackage;

    public String clientId;

    public PlusCommonExtras extras;

    public String packageName;

    private String[] extraScopes;

    public String[] visibleActions;

    private final ArrayList scopes = new ArrayList();

    public PlusSessionBuilder(Context context) {
        this.callingPackage = context.getPackageName();
        this.packageName = context.getPackageName();
        this.extras = new PlusCommonExtras();
        this.scopes.add("https://www.googleapis.com/auth/plus.login");
    }

    /**
     * Replaces every scope, the default one included; passing no arguments leaves the list empty,
     * the same as clearScopes.
     */
    public final PlusSessionBuilder setScopes(String... newScopes) {
        this.scopes.clear();
        this.scopes.addAll(Arrays.asList(newScopes));
        return this;
    }

    public final PlusSessionBuilder clearScopes() {
        this.scopes.clear();
        return this;
    }

    public final PlusSession build() {
        // A missing account name becomes a placeholder, and the builder keeps that placeholder, so
        // later builds reuse it.
        if(this.accountName == null) {
            this.accountName = "<<default account>>";
        }

        String[] scopeArray = (String[])this.scopes.toArray(new String[this.scopes.size()]);
        return new PlusSession(this.accountName, scopeArray, this.extraScopes, this.visibleActions, this.packageName, this.callingPackage, this.clientId, this.extras);
    }
}
