/*
 * Serves credential and settings requests from other processes. Each method checks the calling
 * app, clears the Binder calling identity, works through the shared CredentialsManager and its
 * CredentialsDatabase and SettingsStore, then restores the identity. Every method returns a new
 * Bundle holding either the result or a caught exception written by CredentialManagerClient, so
 * expected failures reach the caller as data rather than as a thrown Binder error. Setters write
 * to the database first and to the local SettingsStore second, so an IOException from the database
 * write leaves the local setting untouched.
 */
package com.android.cts.gms.auth.api.credentials.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.api.credentials.CredentialManagerClient;
import com.android.cts.gms.auth.api.credentials.service.database.CredentialsDatabase;
import com.android.cts.gms.auth.api.credentials.service.store.AccountIdException;
import com.android.cts.gms.auth.api.credentials.service.store.AccountNotFoundException;
import com.android.cts.gms.auth.api.credentials.service.store.FetchSettingsTask;
import com.android.cts.gms.auth.api.credentials.service.store.SetSettingTask;
import com.android.cts.gms.auth.api.credentials.service.store.SettingsException;
import com.android.cts.gms.auth.api.credentials.service.store.SettingsStore;
import com.android.cts.gms.auth.api.credentials.service.store.UnsetSettingTask;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.volley.VolleyError;
import com.google.ac.messages.ContactDetail;
import com.google.ac.messages.LabelHolder;
import com.google.ac.messages.b_2;
import com.google.ac.messages.Settings2;

import java.io.IOException;

/**
 * Each public method repeats one wrapper: caller check, identity clear, a fresh Bundle,
 * catch-and-report of the store's declared exceptions, and identity restore in finally.
 */
final class CredentialManagerImpl extends CredentialManagerStub {
    /**
     * Shared manager from CredentialsManager.getInstance. The methods below reach directly into
     * its credentialStore field (a CredentialsDatabase) and its preferences field (a
     * SettingsStore).
     */
    private CredentialsManager credentialStore;
    /**
     * Kept only to let PackageVerifier judge the calling uid's package.
     */
    private PackageManager packageManager;

    /**
     * The context must be non-null; both collaborators are taken from it once and reused for every
     * call.
     */
    public CredentialManagerImpl(Context context) {
        Preconditions.checkNotNull(context);
        this.credentialStore = CredentialsManager.getInstance(context);
        this.packageManager = context.getPackageManager();
    }

    @Override
    public final Bundle getCredential(String accountId, String credentialId) {
        // The calling uid must be read before clearCallingIdentity, because afterwards Binder
        // reports this process's own uid.
        PackageVerifier.checkCaller(this.packageManager, Binder.getCallingUid());
        // Clearing the identity makes the store calls below run as this service. The token is
        // restored in finally, so the thread's identity is put back even when an uncaught
        // exception leaves the method.
        long origId = Binder.clearCallingIdentity();
        try {
            Bundle bundle = new Bundle();
            try {
                CredentialManagerClient.putCredentialList(bundle, this.credentialStore.getCredentials(accountId, credentialId));
            } catch (AccountNotFoundException | IOException e) {
                // The exception goes into the Bundle instead of propagating, so the caller gets a
                // Bundle with no credential list and the error attached.
                CredentialManagerClient.putException(bundle, e);
            }
            return bundle;
        } finally {
            Binder.restoreCallingIdentity(origId);
        }
    }

    @Override
    public final Bundle deleteCredential(String accountId, String credentialId) {
        PackageVerifier.checkCaller(this.packageManager, Binder.getCallingUid());
        long origId = Binder.clearCallingIdentity();
        try {
            Bundle bundle = new Bundle();
            try {
                CredentialsManager credentialsManager = this.credentialStore;
                // TextUtils.isEmpty treats null as empty, so a null id is rejected here the same
                // as "".
                Preconditions.checkArgument(!TextUtils.isEmpty(accountId), "accountName cannot be empty!");
                Preconditions.checkArgument(!TextUtils.isEmpty(credentialId), "credentialId cannot be empty!");
                CredentialsDatabase credentialsDatabase = credentialsManager.credentialStore;
                try {
                    // The store is told first, with a LabelHolder naming the credential and keyed
                    // by the account's key. The local delete below runs only if this put returns
                    // normally.
                    LabelHolder labelHolder = new LabelHolder();
                    labelHolder.label = credentialId;
                    credentialsDatabase.getStore().put(credentialsDatabase.getAccountKey(accountId), labelHolder);
                } catch (AuthException | VolleyError e) {
                    // Rewrapping AuthException and VolleyError as IOException lets the single
                    // outer catch report them in the Bundle.
                    throw new IOException(e);
                }
                credentialsManager.credentialStore.delete(credentialId);
            } catch (AccountNotFoundException | IOException e) {
                CredentialManagerClient.putException(bundle, e);
            }
            return bundle;
        } finally {
            Binder.restoreCallingIdentity(origId);
        }
    }

    @Override
    public final Bundle removeAccount(String accountId) {
        PackageVerifier.checkCaller(this.packageManager, Binder.getCallingUid());
        long origId = Binder.clearCallingIdentity();
        try {
            Bundle bundle = new Bundle();
            try {
                // Only AccountNotFoundException is caught here; any other exception propagates
                // after the identity is restored in finally.
                this.credentialStore.deleteCredential(accountId);
            } catch (AccountNotFoundException e) {
                CredentialManagerClient.putException(bundle, e);
            }
            return bundle;
        } finally {
            Binder.restoreCallingIdentity(origId);
        }
    }

    @Override
    public final Bundle storeCredential(String accountId, String credentialId, byte[] credentialData) {
        PackageVerifier.checkCaller(this.packageManager, Binder.getCallingUid());
        long origId = Binder.clearCallingIdentity();
        try {
            Bundle bundle = new Bundle();
            try {
                // The raw bytes pass through b_2.a before being saved under the account and
                // credential ids.
                this.credentialStore.saveCredential(accountId, credentialId, b_2.a(credentialData));
            } catch (AccountNotFoundException | IOException e) {
                CredentialManagerClient.putException(bundle, e);
            }
            return bundle;
        } finally {
            Binder.restoreCallingIdentity(origId);
        }
    }

    @Override
    public final Bundle getAccountData(String accountId, String credentialId, String requestKey) {
        PackageVerifier.checkCaller(this.packageManager, Binder.getCallingUid());
        long origId = Binder.clearCallingIdentity();
        try {
            Bundle bundle = new Bundle();
            try {
                // requestKey is passed along with both ids, and the single result is stored with
                // putCredential, whereas getCredential stores a list.
                CredentialManagerClient.putCredential(bundle, this.credentialStore.getCredential(accountId, credentialId, requestKey));
            } catch (AccountNotFoundException | IOException e) {
                CredentialManagerClient.putException(bundle, e);
            }
            return bundle;
        } finally {
            Binder.restoreCallingIdentity(origId);
        }
    }

    @Override
    public final Bundle getAccountSettings(String accountId) {
        PackageVerifier.checkCaller(this.packageManager, Binder.getCallingUid());
        long origId = Binder.clearCallingIdentity();
        try {
            Bundle bundle = new Bundle();
            try {
                // The Bundle carries hasAccount's boolean. accountId goes through checkNotNull
                // before the lookup.
                CredentialManagerClient.putBoolean(bundle, this.credentialStore.hasAccount(Preconditions.checkNotNull(accountId)));
            } catch (SettingsException e) {
                CredentialManagerClient.putException(bundle, e);
            }
            return bundle;
        } finally {
            Binder.restoreCallingIdentity(origId);
        }
    }

    @Override
    public final Bundle getStorageSettings(String accountId) {
        PackageVerifier.checkCaller(this.packageManager, Binder.getCallingUid());
        long origId = Binder.clearCallingIdentity();
        try {
            Bundle bundle = new Bundle();
            try {
                // isDisabledForAccount's result is stored as is, with no inversion, even though
                // setStorageEnabled takes an enabled flag.
                CredentialManagerClient.putBoolean(bundle, this.credentialStore.isDisabledForAccount(Preconditions.checkNotNull(accountId)));
            } catch (SettingsException e) {
                CredentialManagerClient.putException(bundle, e);
            }
            return bundle;
        } finally {
            Binder.restoreCallingIdentity(origId);
        }
    }

    @Override
    public final Bundle setStorageEnabled(String accountId, boolean enabled) {
        PackageVerifier.checkCaller(this.packageManager, Binder.getCallingUid());
        long origId = Binder.clearCallingIdentity();
        try {
            Bundle bundle = new Bundle();
            try {
                CredentialsManager credentialsManager = this.credentialStore;
                String checkedAccountId = Preconditions.checkNotNull(accountId);
                Preconditions.checkNotNull(checkedAccountId);
                // Only the enabled field of a fresh Settings2 is set. After the database save, the
                // same value is stored locally as the string "true" or "false" under
                // isStorageEnabled.
                Settings2 settings = new Settings2();
                settings.enabled = enabled;
                credentialsManager.credentialStore.saveSettings(checkedAccountId, settings);
                credentialsManager.preferences.setSetting(Preconditions.checkNotNull(checkedAccountId), "isStorageEnabled", Boolean.toString(enabled));
            } catch (SettingsException | IOException e) {
                CredentialManagerClient.putException(bundle, e);
            }
            return bundle;
        } finally {
            Binder.restoreCallingIdentity(origId);
        }
    }

    @Override
    public final Bundle setAutoSignInEnabled(String accountId, boolean enabled) {
        PackageVerifier.checkCaller(this.packageManager, Binder.getCallingUid());
        long origId = Binder.clearCallingIdentity();
        try {
            Bundle bundle = new Bundle();
            try {
                CredentialsManager credentialsManager = this.credentialStore;
                String checkedAccountId = Preconditions.checkNotNull(accountId);
                Preconditions.checkNotNull(checkedAccountId);
                // This is the same two-step write as setStorageEnabled, except the flag goes into
                // Settings2.visible and the local key is isAutoSignInEnabled.
                Settings2 settings = new Settings2();
                settings.visible = enabled;
                credentialsManager.credentialStore.saveSettings(checkedAccountId, settings);
                SettingsStore settingsStore = credentialsManager.preferences;
                Log.d("SettingsStore", "setting auto sign in for " + checkedAccountId + " to " + enabled);
                settingsStore.setSetting(Preconditions.checkNotNull(checkedAccountId), "isAutoSignInEnabled", Boolean.toString(enabled));
            } catch (SettingsException | IOException e) {
                CredentialManagerClient.putException(bundle, e);
            }
            return bundle;
        } finally {
            Binder.restoreCallingIdentity(origId);
        }
    }

    @Override
    public final Bundle getAutoSignInEnabled(String accountId) {
        PackageVerifier.checkCaller(this.packageManager, Binder.getCallingUid());
        long origId = Binder.clearCallingIdentity();
        try {
            Bundle bundle = new Bundle();
            try {
                CredentialsManager credentialsManager = this.credentialStore;
                String checkedAccountId = Preconditions.checkNotNull(accountId);
                // The list of strings comes from the local SettingsStore alone; the database is
                // not read.
                CredentialManagerClient.putStringList(bundle, credentialsManager.preferences.getAutoSignInSettings(Preconditions.checkNotNull(checkedAccountId)));
            } catch (SettingsException e) {
                CredentialManagerClient.putException(bundle, e);
            }
            return bundle;
        } finally {
            Binder.restoreCallingIdentity(origId);
        }
    }

    @Override
    public final Bundle getAccountSetting(String accountId, String keyName) {
        PackageVerifier.checkCaller(this.packageManager, Binder.getCallingUid());
        long origId = Binder.clearCallingIdentity();
        try {
            Bundle bundle = new Bundle();
            try {
                CredentialsManager credentialsManager = this.credentialStore;
                // Passing keyName to isNeverSave makes this report the never-save flag for one key
                // of the account, not for the whole account.
                CredentialManagerClient.putBoolean(bundle, credentialsManager.isNeverSave(Preconditions.checkNotNull(accountId), Preconditions.checkNotNull(keyName)));
            } catch (SettingsException e) {
                CredentialManagerClient.putException(bundle, e);
            }
            return bundle;
        } finally {
            Binder.restoreCallingIdentity(origId);
        }
    }

    @Override
    public final Bundle setNeverSave(String accountId, String contactInfo, boolean neverSave) {
        PackageVerifier.checkCaller(this.packageManager, Binder.getCallingUid());
        long origId = Binder.clearCallingIdentity();
        try {
            Bundle bundle = new Bundle();
            try {
                CredentialsManager credentialsManager = this.credentialStore;
                String checkedAccountId = Preconditions.checkNotNull(accountId);
                String checkedContactInfo = Preconditions.checkNotNull(contactInfo);
                Preconditions.checkNotNull(checkedAccountId);
                Preconditions.checkNotNull(checkedContactInfo);
                // The database gets a Settings2 with exactly one ContactDetail. For example,
                // ("ada", true) becomes items = [{text: "ada", flag: true}].
                Settings2 settings = new Settings2();
                ContactDetail contactDetail = new ContactDetail();
                contactDetail.text = checkedContactInfo;
                contactDetail.flag = neverSave;
                settings.items = new ContactDetail[]{contactDetail};
                credentialsManager.credentialStore.saveSettings(checkedAccountId, settings);
                SettingsStore settingsStore = credentialsManager.preferences;
                Preconditions.checkNotNull(checkedAccountId);
                Preconditions.checkNotNull(checkedContactInfo);
                // Locally, true is stored as the string "true" under isNeverSave, while false
                // removes that key through UnsetSettingTask rather than storing "false".
                if (neverSave) {
                    String value = Boolean.toString(neverSave);
                    try {
                        // The account name is resolved to an account id before the task is built.
                        // A resolution failure becomes a SettingsException, which the outer catch
                        // puts into the Bundle.
                        settingsStore.executor.execute(new SetSettingTask(settingsStore, settingsStore.accountIdResolver.getAccountId(checkedAccountId), checkedContactInfo, "isNeverSave", value));
                    } catch (AccountIdException e) {
                        throw new SettingsException("failed to resolve account id", e);
                    }
                } else {
                    try {
                        settingsStore.executor.execute(new UnsetSettingTask(settingsStore, settingsStore.accountIdResolver.getAccountId(checkedAccountId), checkedContactInfo, "isNeverSave"));
                    } catch (AccountIdException e) {
                        throw new SettingsException("failed to resolve account id", e);
                    }
                }
            } catch (SettingsException | IOException e) {
                CredentialManagerClient.putException(bundle, e);
            }
            return bundle;
        } finally {
            Binder.restoreCallingIdentity(origId);
        }
    }

    @Override
    public final Bundle fetchAllSettings(String accountId) {
        PackageVerifier.checkCaller(this.packageManager, Binder.getCallingUid());
        long origId = Binder.clearCallingIdentity();
        try {
            Bundle bundle = new Bundle();
            try {
                CredentialsManager credentialsManager = this.credentialStore;
                String checkedAccountId = Preconditions.checkNotNull(accountId);
                SettingsStore settingsStore = credentialsManager.preferences;
                Preconditions.checkNotNull(checkedAccountId);
                // The task's error and result fields are read as soon as execute returns. A
                // non-null error is rewrapped as a SettingsException and reported; otherwise
                // result goes into the Bundle.
                FetchSettingsTask fetchSettingsTask = new FetchSettingsTask(settingsStore, checkedAccountId);
                settingsStore.executor.execute(fetchSettingsTask);
                if (fetchSettingsTask.error != null) {
                    throw new SettingsException("failed to fetch all settings", fetchSettingsTask.error);
                }
                CredentialManagerClient.putSettings(bundle, fetchSettingsTask.result);
            } catch (SettingsException e) {
                CredentialManagerClient.putException(bundle, e);
            }
            return bundle;
        } finally {
            Binder.restoreCallingIdentity(origId);
        }
    }
}
