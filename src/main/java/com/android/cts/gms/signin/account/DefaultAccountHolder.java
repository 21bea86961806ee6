/*
 * Empty AccountHolder implementation; SignInActivity passes AccountHolder.INSTANCE to each
 * SaveAccountCall.
 */
package com.android.cts.gms.signin.account;

public final class DefaultAccountHolder implements AccountHolder {
}
