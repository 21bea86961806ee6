/*
 * Adds text plus preferred, secondary and verified flags to PersonItem's isActive.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface FlagText extends PersonItem {
    String getText();
    boolean isPreferred();
    boolean isSecondary();
    boolean isVerifiedFlag();
}
