/*
 * Central access point for stored credentials and per-account settings, kept as one process-wide
 * instance. A feature flag decides whether reads of an app's credentials go to the remote store or
 * to the local database. Saves write to the database first and then to the remote store. The
 * setting queries read the settings store, keyed by account and, for never-save, also by app url.
 */
package com.android.cts.gms.auth.api.credentials.service;

import android.accounts.AccountManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.cts.gms.auth.api.credentials.service.database.CredentialsDatabase;
import com.android.cts.gms.auth.api.credentials.service.store.AccountNotFoundException;
import com.android.cts.gms.auth.api.credentials.service.store.RemoteStore;
import com.android.cts.gms.auth.api.credentials.service.store.RemoteStoreFactory;
import com.android.cts.gms.auth.api.credentials.service.store.SettingsException;
import com.android.cts.gms.auth.api.credentials.service.store.SettingsStore;
import com.android.cts.gms.auth.api.credentials.service.store.SettingsStoreFactory;
import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.support.FeatureFlag;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;
import com.google.ac.messages.b_2;
import com.google.ac.messages.c_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CredentialsManager {
	private static CredentialsManager sInstance = null;
	final RemoteStore remoteStore;
	public final AccountManager accountManager;
	final CredentialsDatabase credentialStore;
	final SettingsStore preferences;
	private final FeatureFlag featureFlags;

	/**
	 * Synchronized lazy init, so concurrent first calls create a single instance. The application
	 * context is kept so that no activity context outlives its screen.
	 */
	public static synchronized CredentialsManager getInstance(Context context) {
	    if (sInstance == null) sInstance = new CredentialsManager(context.getApplicationContext());
	    return sInstance;
	}
	  
	private CredentialsManager(Context context) { 
		this(new FeatureFlag(Flags.authCredentialsApiUsingLocalCredentials), RemoteStoreFactory.create(Preconditions.checkNotNull(context)), SettingsStoreFactory.create(Preconditions.checkNotNull(context)), new CredentialsDatabase(Preconditions.checkNotNull(context)), AccountManager.get(context));
	}

	private CredentialsManager(FeatureFlag featureFlag, RemoteStore remoteStore, SettingsStore settingsStore,
		CredentialsDatabase credentialsDatabase, AccountManager accountManager) {
		this.featureFlags = Preconditions.checkNotNull(featureFlag);
	    this.remoteStore = Preconditions.checkNotNull(remoteStore);
	    this.preferences = Preconditions.checkNotNull(settingsStore);
	    this.credentialStore = Preconditions.checkNotNull(credentialsDatabase);
	    this.accountManager = Preconditions.checkNotNull(accountManager);
	 }

	private static boolean isSameOrigin(Uri first, Uri second) {
	    return (ObjectUtils.equal(first.getScheme(), second.getScheme())) && (ObjectUtils.equal(first.getAuthority(), second.getAuthority()));
	}
	    
	public final List<b_2> getCredentials(String accountName, String applicationUrl) throws AccountNotFoundException, IOException {
		Preconditions.checkArgument(!TextUtils.isEmpty(accountName), "accountName cannot be empty!");
		Preconditions.checkArgument(!TextUtils.isEmpty(applicationUrl), "applicationUrl cannot be empty!");
		Uri appUri = Uri.parse(applicationUrl);
		Preconditions.checkArgument(ObjectUtils.equal(appUri.getScheme(), "android"), "applicationUrl must be for an Android app!");
		Preconditions.checkArgument(!TextUtils.isEmpty(appUri.getAuthority()), "applicationUrl have an Authority!");
		List credentials;
		// When the flag is true the remote store answers the whole query; otherwise the account's
		// local profile groups are searched.
		if (((Boolean)this.featureFlags.flag.get()).booleanValue()) {
			credentials = this.remoteStore.getProfiles(accountName, applicationUrl);
	    } else {
	    	credentials = new ArrayList<b_2>();
	    	for (c_2 group : this.credentialStore.getProfileGroups(accountName)) {
	    		if (group.b != null) {
	            b_2 match = null;
	            // Takes the first entry of the group whose own url shares the app's origin, so at
	            // most one entry per group is returned.
	            for (b_2 item : group.b) {
	                Uri itemUri = Uri.parse(item.b);
	                if (isSameOrigin(appUri, itemUri)) {
	                  match = item;
	                  break;
	                }
	              }
	              // fall back to the group's first entry when one of its other origins matches
	              if ((match == null) && (group.b.length > 0) && (group.d != null))
	            	  for (String url : group.d)
	              {
	                Uri tagUri = Uri.parse(url);
	                if (isSameOrigin(appUri, tagUri)) {
	              	  match = group.b[0];
	                  break;
	                }
	              }
	                // Groups with no match add nothing, so an account without stored profiles for
	                // this origin yields an empty list rather than an error.
	                if (match != null) {
	              	  credentials.add(match);
	                }
	            }
	          }
	    	}
	    return credentials;
	  }
	    
	public final void deleteCredential(String accountName) throws AccountNotFoundException {
		// Removes from the remote store only; the local database is not touched here.
		this.remoteStore.delete(Preconditions.checkNotNull(accountName));
	}
	    
	public final void saveCredential(String accountName, String applicationUrl, b_2 profileMessage)
	      throws AccountNotFoundException, IOException {
	    Preconditions.checkArgument(!TextUtils.isEmpty(accountName), "accountName cannot be empty!");
	    Preconditions.checkArgument(!TextUtils.isEmpty(applicationUrl), "applicationUrl cannot be empty!");
	    Preconditions.checkNotNull(profileMessage);
	    // The database insert runs first and its result is put into the message, so the copy sent
	    // to the remote store carries it. If the insert throws, nothing reaches the remote store.
	    profileMessage.a = this.credentialStore.insertProfile(accountName, profileMessage);
	    this.remoteStore.saveProfile(accountName, applicationUrl, profileMessage);
	}
	    
	public final b_2 getCredential(String accountName, String applicationUrl, String credentialId) throws AccountNotFoundException, IOException {
		Preconditions.checkArgument(!TextUtils.isEmpty(accountName), "accountName cannot be empty!");
	    Preconditions.checkArgument(!TextUtils.isEmpty(applicationUrl), "applicationUrl cannot be empty!");
	    Preconditions.checkArgument(!TextUtils.isEmpty(credentialId), "credentialId cannot be empty!");
	    // Always reads the local database, whatever the feature flag says, looking the profile up
	    // by account, app url and id.
	    return this.credentialStore.getProfile(accountName, applicationUrl, credentialId);
	}
	    
	public final boolean hasAccount(String accountName) throws SettingsException {
		return this.preferences.hasAccount(Preconditions.checkNotNull(accountName));
	}
	
	public final boolean isFirstTimeUse(String accountName) throws SettingsException {
		return this.preferences.getBoolean(Preconditions.checkNotNull(Preconditions.checkNotNull(accountName)), "isFirstTimeUse");
    }
    
	public final void setFirstTimeUse(String accountName) throws SettingsException {
		// Stores the string "false" under the same isFirstTimeUse key that isFirstTimeUse reads.
		this.preferences.setSetting(Preconditions.checkNotNull(Preconditions.checkNotNull(accountName)), "isFirstTimeUse", Boolean.toString(false));
    }
    
	public final boolean isDisabledForAccount(String accountName) throws SettingsException {
		return this.preferences.isDisabled(Preconditions.checkNotNull(accountName));
    }
    
	public final boolean isNeverSave(String accountName, String applicationUrl)
	      throws SettingsException {
	    // Unlike the other settings, never-save is kept per app url under the account.
	    return this.preferences.getAppBoolean(Preconditions.checkNotNull(Preconditions.checkNotNull(accountName)), Preconditions.checkNotNull(Preconditions.checkNotNull(applicationUrl)), "isNeverSave");
	}

	public final boolean isAutoSignInEnabled(String accountName) throws SettingsException {
		return this.preferences.getBoolean(Preconditions.checkNotNull(accountName), "isAutoSignInEnabled");
	}
}
