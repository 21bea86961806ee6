package com.android.cts.gms.common.server;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Who a server request is made for: the calling uid and package, the account that makes it and
 * the account it was asked for, the OAuth scopes it needs and extras.
 */
public final class ClientContext implements Parcelable {
    public static final Parcelable.Creator<ClientContext> CREATOR =
            new Parcelable.Creator<ClientContext>() {
                @Override
                public ClientContext createFromParcel(Parcel in) {
                    // The read order must match writeToParcel exactly: uid, four strings, bundle,
                    // then scopes.
                    ClientContext context = new ClientContext(in.readInt(), in.readString(),
                            in.readString(), in.readString(), in.readString(),
                            in.readBundle(ClientContext.class.getClassLoader()));
                    // Scopes go straight into the list, bypassing addScope, so duplicates in the
                    // parcel are kept.
                    context.scopes.addAll(in.createStringArrayList());
                    return context;
                }

                @Override
                public ClientContext[] newArray(int size) {
                    return new ClientContext[size];
                }
            };

    public final int callingUid;
    public final String resolvedAccountName;
    public final String requestedAccountName;
    public final String callingPackageName;
    public final String packageName;
    /**
     * Keeps insertion order, and each scope once when added through addScope. Equality and
     * hashCode depend on the order.
     */
    private final ArrayList<String> scopes = new ArrayList<>();
    private final Bundle extras;

    public ClientContext(int callingUid, String resolvedAccountName, String requestedAccountName,
            String callingPackageName, String packageName, Bundle extras) {
        this.callingUid = callingUid;
        this.resolvedAccountName = resolvedAccountName;
        this.requestedAccountName = requestedAccountName;
        this.callingPackageName = callingPackageName;
        this.packageName = packageName;
        // A null extras becomes an empty bundle, so putExtra never meets null.
        this.extras = extras == null ? new Bundle() : extras;
    }

    public ClientContext(int callingUid, String resolvedAccountName, String requestedAccountName,
            String callingPackageName, String packageName) {
        this(callingUid, resolvedAccountName, requestedAccountName, callingPackageName,
                packageName, null);
    }

    /** A context whose calling package is also the package the request is made for. */
    public ClientContext(int callingUid, String resolvedAccountName, String requestedAccountName,
            String packageName) {
        this(callingUid, resolvedAccountName, requestedAccountName, packageName, packageName);
    }

    public ClientContext(int callingUid, Account resolvedAccount, Account requestedAccount,
            String packageName) {
        // Null accounts become null names.
        this(callingUid, resolvedAccount == null ? null : resolvedAccount.name,
                requestedAccount == null ? null : requestedAccount.name, packageName);
    }

    public final int getCallingUid() {
        return callingUid;
    }

    /** The account the request is made with. */
    public final String getResolvedAccountName() {
        return resolvedAccountName;
    }

    public final Account getResolvedAccount() {
        // The account type is always com.google; a null name gives null.
        return resolvedAccountName == null ? null : new Account(resolvedAccountName, "com.google");
    }

    /** The account the caller asked for. */
    public final String getRequestedAccountName() {
        return requestedAccountName;
    }

    public final String getCallingPackageName() {
        return callingPackageName;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final Bundle getExtras() {
        return extras;
    }

    public final void putExtra(String key, String value) {
        // getExtras returns this same bundle, so changes made through either one show in both and
        // are parcelled.
        extras.putString(key, value);
    }

    public final void addScope(String scope) {
        // The linear contains check keeps each scope once, in the order it was first added.
        if (!scopes.contains(scope)) {
            scopes.add(scope);
        }
    }

    /**
     * Same as addScope under another name.
     */
    public final void b(String scope) {
        addScope(scope);
    }

    public final void addScopes(Collection<String> scopes) {
        for (String scope : scopes) {
            addScope(scope);
        }
    }

    /**
     * Replaces all scopes; duplicates in the array collapse to one.
     */
    public final void setScopes(String[] scopes) {
        this.scopes.clear();
        addScopes(Arrays.asList(scopes));
    }

    public final String[] getScopes() {
        // A copy, so changes to the array do not reach the context.
        return scopes.toArray(new String[0]);
    }

    public final String[] getScopeNames() {
        return getScopes();
    }

    public final boolean hasScope(String scope) {
        return scopes.contains(scope);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(callingUid);
        out.writeString(resolvedAccountName);
        out.writeString(requestedAccountName);
        out.writeString(callingPackageName);
        out.writeString(packageName);
        out.writeBundle(extras);
        out.writeStringList(scopes);
    }

    @Override
    public final boolean equals(Object other) {
        // Extras are ignored. Scopes must match in order, so the same scopes added in a different
        // order make unequal contexts.
        if (!(other instanceof ClientContext)) {
            return false;
        }
        ClientContext that = (ClientContext) other;
        return callingUid == that.callingUid
                && equal(resolvedAccountName, that.resolvedAccountName)
                && equal(requestedAccountName, that.requestedAccountName)
                && equal(callingPackageName, that.callingPackageName)
                && equal(packageName, that.packageName)
                && scopes.equals(that.scopes);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final int hashCode() {
        // Built from the same fields as equals, leaving extras out.
        return Arrays.hashCode(new Object[] {callingUid, resolvedAccountName, requestedAccountName,
                callingPackageName, packageName, scopes});
    }

    @Override
    public final String toString() {
        return "ClientContext[uid " + callingUid + ", account " + resolvedAccountName
                + ", requested " + requestedAccountName + ", package " + packageName
                + ", calling " + callingPackageName + ", scopes " + scopes + "]";
    }
}
