package com.android.cts.gms.wallet.common;

import android.accounts.Account;

import java.util.Calendar;

import com.android.cts.gms.wallet.common.ui.AccountEntry;

/** Helpers the wallet screens share. */
public final class WalletUtils {
    private WalletUtils() {
    }

    /** One selector entry per account, labelled with the account's name. */
    public static AccountEntry[] toWalletAccounts(Account[] accounts) {
        AccountEntry[] entries = new AccountEntry[accounts.length];
        for (int i = 0; i < accounts.length; i++) {
            entries[i] = new AccountEntry(accounts[i], accounts[i].name);
        }
        return entries;
    }

    /**
     * Compares a card's expiry (month 1-12, four-digit year) with the current month: -1 when it
     * has passed, 0 when it is still valid, 1 when the month is not a month or the year lies more
     * than maxYearsAhead years ahead (a negative maxYearsAhead sets no limit). A card is valid
     * through the whole of its expiry month.
     */
    public static int checkExpiryDate(int month, int year, int maxYearsAhead) {
        if (month < 1 || month > 12) {
            return 1;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        if (year < currentYear || (year == currentYear && month < currentMonth)) {
            return -1;
        }
        if (maxYearsAhead >= 0 && year > currentYear + maxYearsAhead) {
            return 1;
        }
        return 0;
    }
}
