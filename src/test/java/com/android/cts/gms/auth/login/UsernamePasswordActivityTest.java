package com.android.cts.gms.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login screen hands back a complete, valid name and password, and keeps any other input. */
@RunWith(RobolectricTestRunner.class)
public class UsernamePasswordActivityTest {

    private static UsernamePasswordActivity open() {
        Intent intent = new LoginIntentHolder(RuntimeEnvironment.getApplication()).intent;
        return Robolectric.buildActivity(UsernamePasswordActivity.class, intent).setup().get();
    }

    @Test
    public void nextHandsBackTheNameAndPassword() {
        UsernamePasswordActivity activity = open();
        // The name comes back trimmed; the password, with its inner space, comes back as typed.
        activity.usernameEdit.setText(" user@example.com ");
        activity.passwordEdit.setText("s3cret pass");
        activity.nextButton.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("user@example.com", result.getStringExtra(AccountManager.KEY_ACCOUNT_NAME));
        assertEquals("s3cret pass", result.getStringExtra(AccountManager.KEY_PASSWORD));
    }

    @Test
    public void invalidPasswordCharacterOrEmptyFieldStays() {
        UsernamePasswordActivity activity = open();
        activity.usernameEdit.setText("user@example.com");
        activity.passwordEdit.setText("pa\u4e2dss");
        // Set as the text changes, before any click. A CJK character is outside what a password
        // may hold.
        assertTrue(activity.invalidPasswordCharacter);
        activity.nextButton.performClick();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.passwordEdit.getError());

        // Each field is checked on its own: a valid password and empty name still stops on the
        // name.
        activity.passwordEdit.setText("pass");
        activity.usernameEdit.setText("");
        activity.nextButton.performClick();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.usernameEdit.getError());

        // The same activity finishes once both are valid; earlier errors do not hold it back.
        activity.usernameEdit.setText("user@example.com");
        activity.nextButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
