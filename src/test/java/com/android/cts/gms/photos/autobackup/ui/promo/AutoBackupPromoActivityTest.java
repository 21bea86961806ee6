package com.android.cts.gms.photos.autobackup.ui.promo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.host.Host;
import com.google.android.libraries.social.autobackup.AdImage;
import com.google.android.libraries.social.autobackup.AdImageProvider;
import com.google.android.libraries.social.autobackup.AutoBackupState;
import com.google.android.libraries.social.autobackup.AutoBackupSyncService;
import com.google.android.libraries.social.binder.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** The promo turns auto backup on for the account with the network option chosen, through the auto backup service. */
@RunWith(RobolectricTestRunner.class)
public class AutoBackupPromoActivityTest {
    /**
     * The account and its accountId must exist, and the host must be serving, before the activity
     * starts. The extra names the account the promo acts on.
     */
    private static AutoBackupPromoActivity open(Application app) {
        Account account = new Account("me@x.com", "com.google");
        shadowOf(AccountManager.get(app)).addAccount(account);
        AccountManager.get(app).setUserData(account, "accountId", "1234");
        Host.serve();
        Intent intent = new Intent(app, AutoBackupPromoActivity.class)
                .putExtra(".photos.autobackup.ui.Extras.Account.NAME", "me@x.com");
        AutoBackupPromoActivity promo = Robolectric.buildActivity(AutoBackupPromoActivity.class, intent).setup().get();
        // Lets the promo's connection to the service complete, after which it shows its options.
        Host.runPending();
        return promo;
    }

    @Test
    public void enableTurnsBackupOnForTheAccountOverTheChosenNetworks() {
        Application app = RuntimeEnvironment.getApplication();
        // With master sync on and sync enabled for the account, enabling goes straight through
        // with no prompt. The second test covers the prompt path.
        ContentResolver.setMasterSyncAutomatically(true);
        AutoBackupSyncService.enableSync(app, "me@x.com");
        AutoBackupPromoActivity promo = open(app);
        // Connected to the auto backup service, the promo shows its options.
        View enable = promo.findViewById(ViewIds.promo_enable_button);
        assertNotNull(enable);
        ((RadioButton) promo.findViewById(ViewIds.promo_wifi_or_mobile_option)).setChecked(true);

        enable.performClick();
        Host.runPending();
        assertTrue(((AutoBackupState) Binder.get(app, AutoBackupState.class)).isEnabled());
        AdImage settings = AdImageProvider.get(app);
        // Reloading makes the check read what the enable stored, not an earlier state.
        settings.reload();
        // Choosing Wi-Fi or mobile stores Wi-Fi only as false.
        assertFalse(settings.isWifiOnly());
        assertTrue(promo.isFinishing());
    }

    @Test
    public void withSyncOffEnableAsksToTurnSyncOnFirst() {
        Application app = RuntimeEnvironment.getApplication();
        // With master sync off, enabling first asks to turn sync on.
        ContentResolver.setMasterSyncAutomatically(false);
        AutoBackupPromoActivity promo = open(app);

        promo.findViewById(ViewIds.promo_enable_button).performClick();
        Host.runPending();
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(prompt);
        // Backup stays off until the prompt is answered.
        assertFalse(((AutoBackupState) Binder.get(app, AutoBackupState.class)).isEnabled());

        // Accepting turns on master sync and the account's sync for the backup authority, then
        // enables backup.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.runPending();
        assertTrue(ContentResolver.getMasterSyncAutomatically());
        assertTrue(ContentResolver.getSyncAutomatically(new Account("me@x.com", "com.google"),
                AutoBackupSyncService.AUTHORITY));
        assertTrue(((AutoBackupState) Binder.get(app, AutoBackupState.class)).isEnabled());
        AdImage settings = AdImageProvider.get(app);
        settings.reload();
        // No network option was picked here, so Wi-Fi only is stored as true.
        assertTrue(settings.isWifiOnly());
    }
}
