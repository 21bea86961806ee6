package com.google.android.libraries.social.account.refresh.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;

import com.android.cts.gms.host.Host;
import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.binder.Binder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class AccountsChangedServiceTest {
    @Test
    public void refreshRemovesStoredAccountsThatLeftTheDevice() {
        Application app = RuntimeEnvironment.getApplication();
        // Only this account is on the device. Stored account 1 names one that is not, so the
        // refresh must drop id 1 and keep id 0.
        shadowOf(AccountManager.get(app)).addAccount(new Account("kept@example.com", "com.google"));
        AccountStore store = (AccountStore) Binder.get(app, AccountStore.class);
        store.getAccountEditor(0).withString("account_name", "kept@example.com").commit();
        store.getAccountEditor(1).withString("account_name", "gone@example.com").commit();

        // The system's accounts broadcast reaches the receiver, which starts the refresh service.
        Host.serve();
        // The intent names the receiver's class, so only that component gets the broadcast.
        Host.sendBroadcast(new Intent(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION)
                .setClassName(app, AccountsChangedReceiver.class.getName()));

        // The surviving account keeps its id, 0, and its stored name.
        assertEquals(Arrays.asList(0), store.getAccountIds());
        assertEquals("kept@example.com", store.getAccount(0).getString("account_name"));
        // The service released the receiver's wake lock when it was done.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
