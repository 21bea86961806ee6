package com.android.cts.gms.auth.login;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.cts.gms.StringResources;

/**
 * The login screen: asks for the account's name and password. The password field's filter
 * ({@link PasswordInputFilter}) flags a character that a password can't hold; next
 * ({@link ActivityClickListener}) hands a complete, valid pair back to the caller as the result
 * (the account name and password under the AccountManager's keys). Signing in with them is the
 * caller's step.
 */
public class UsernamePasswordActivity extends Info {
    /** Set by the password filter when the latest input holds a character it rejects. */
    boolean invalidPasswordCharacter;
    EditText usernameEdit;
    EditText passwordEdit;
    Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        usernameEdit = new EditText(this);
        usernameEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        passwordEdit = new EditText(this);
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // setFilters replaces any filters the field already had. This filter is what sets
        // invalidPasswordCharacter.
        passwordEdit.setFilters(new InputFilter[] {new PasswordInputFilter(this)});
        nextButton = new Button(this);
        nextButton.setText(StringResources.loginNext);
        nextButton.setOnClickListener(new ActivityClickListener(this));
        layout.addView(usernameEdit);
        layout.addView(passwordEdit);
        layout.addView(nextButton);
        setContentView(layout);
    }

    /** Next: a password with a rejected character or an empty field stays on the screen. */
    final void onNextClicked() {
        // The name is trimmed but the password is not, so its spaces count.
        String username = usernameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        // The rejected-character check comes before the empty check, so a bad character is
        // reported even when the username is missing.
        if (invalidPasswordCharacter) {
            passwordEdit.setError(getString(StringResources.loginInvalidPasswordCharacter));
            return;
        }
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            (TextUtils.isEmpty(username) ? usernameEdit : passwordEdit)
                    .setError(getString(StringResources.loginMissingCredentials));
            return;
        }
        // The caller reads the pair under the AccountManager keys and does the sign-in itself.
        setResult(RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, username)
                .putExtra(AccountManager.KEY_PASSWORD, password));
        finish();
    }
}
