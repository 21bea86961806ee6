/*
 * Tracks which account-and-scope pairs have a pending token request and lets a thread block until
 * a pair is no longer pending; static helpers query AccountManager for Google accounts.
 * markRequested and waitForRequest share pendingKeys as both data and monitor, so both hold its
 * lock. waitForRequest returns only after the key is gone, which requires whoever clears a key to
 * notify on the same set.
 */
package com.android.cts.gms.wallet.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Log;

import java.util.HashSet;

public final class AccountTokenTracker
{

    public AccountTokenTracker()
    {
        pendingKeys = new HashSet();
    }

    /**
     * Creates the shared tracker on the first call and returns the same instance afterwards.
     */
    public static AccountTokenTracker getInstance()
    {
        if(instance == null)
            instance = new AccountTokenTracker();
        return instance;
    }

    /**
     * Adds one key per scope string given; an empty argument list adds nothing.
     */
    public final void markRequested(Account account, String... as)
    {
        synchronized(pendingKeys)
        {
            for(String s : as)
                pendingKeys.add(keyFor(account, s));
        }
    }

    public final void waitForRequest(Account account, String s)
    {
        String s1 = keyFor(account, s);
        synchronized(pendingKeys)
        {
            // blocks until the key has been removed from the pending set
            while(pendingKeys.contains(s1))
            {
                try
                {
                    // wait releases the lock while sleeping; an interrupt is logged and the loop
                    // checks again, so interruption does not end the wait.
                    pendingKeys.wait();
                }
                catch(InterruptedException interruptedexception)
                {
                    Log.e("AndroidAccountManager", "Failed waiting for signal: ", interruptedexception);
                }
            }
        }
    }

    public static String keyFor(Account account, String s)
    {
        // Keys have the form type:name:scope, e.g. type com.google, name acct and scope x give
        // com.google:acct:x.
        return (new StringBuilder()).append(account.type).append(":").append(account.name).append(":").append(s).toString();
    }

    public static Account[] getGoogleAccounts(Context context)
    {
        return AccountManager.get(context).getAccountsByType("com.google");
    }

    public static Account getFirstGoogleAccount(Context context)
    {
        Account aaccount[] = getGoogleAccounts(context);
        Account account1 = null;
        // Returns null when the device has no Google accounts.
        if(aaccount.length > 0)
            account1 = aaccount[0];
        return account1;
    }

    public static boolean hasAccount(Context context, Account account)
    {
        // A null account returns false without logging; an account not found among those of its
        // type logs a warning and returns false.
        if(account != null)
        {
            AccountManager accountmanager = AccountManager.get(context);
            Account aaccount[] = accountmanager.getAccountsByType(account.type);
            if(aaccount != null)
            {
                int i = aaccount.length;
                int j = 0;
                while(j < i) 
                {
                    // Matching uses Account.equals, so both name and type must agree.
                    if(aaccount[j].equals(account))
                        return true;
                    j++;
                }
            }
            Log.w("AndroidAccountManager", (new StringBuilder("Specified account does not exist: ")).append(account.name).toString());
        }
        return false;
    }

    static AccountTokenTracker instance;
    public final HashSet pendingKeys;
}
