/*
 * Enrolls the device's accounts with a server under one shared signing key pair, and hands out the
 * stored encryption-key handles that enrollment produced. registerWithMode holds a shared lock
 * while it checks the feature flag, the restricted-profile state and whether the account exists.
 * It then gets or creates the "device_key" signing pair and runs registerAccount for one account
 * or for every account on the device. registerAccount calls enrollAccount, which reuses the first
 * stored encryption key and enrolls only when that key is missing or expired, or when registration
 * is forced. Failures are sent as RequestCountEvent counts with numeric codes, and calls made on
 * the singleton never overlap.
 */
package com.android.cts.gms.auth.authzen.enrollment;

import android.accounts.Account;
import android.content.Context;
import android.util.Log;

import com.android.cts.gms.auth.authzen.keyservice.KeyCreationException;
import com.android.cts.gms.auth.authzen.keyservice.KeyDatabase;
import com.android.cts.gms.auth.authzen.keyservice.KeyHandle;
import com.android.cts.gms.auth.authzen.keyservice.KeyPairManager;
import com.android.cts.gms.auth.authzen.util.AuthZenFlags;
import com.android.cts.gms.auth.events.RequestCountEvent;
import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.AccountUtil;
import com.google.ac.security.lib.crypto.KeyPairFactory;
import com.google.ac.security.lib.crypto.SignatureAlgorithm;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.List;

/**
 * Enrolls accounts with the server and looks up the handles of their encryption keys.
 *
 * <p>Example:
 * <pre>
 *   RegistrationManager.getInstance().register(
 *       RegistrationAction.DO_REGISTRATION, "account-name", 0);
 * </pre>
 */
public final class RegistrationManager {

  private static final String TAG = "AuthZen";

  /**
   * This is the application instance passed in by getInstance. Account queries, event reporting
   * and the key database all use it.
   */
  private final Context context;

  /** Manager class that abstracts key database and crypto primitive */
  private final KeyPairManager keyManager;

  /** Serializes enrollment and key lookups across threads. */
  private final Object lock;

  /**
   * Lock protected singleton instance creation to prevent creating multiple instances.
   */
  private static RegistrationManager instance;

  private RegistrationManager(Context context) {
    this.context = context;
    // KeyPairManager opens the key database and installs the security provider, so the first
    // getInstance call pays for that setup.
    keyManager = new KeyPairManager(context);
    lock = new Object();
  }

  /**
   * The method is synchronized on the class, so racing first calls still build only one instance,
   * and that instance lives for the rest of the process.
   */
  public static synchronized RegistrationManager getInstance() {
    if (instance == null) {
      instance = new RegistrationManager(GmsApplication.getInstance());
    }
    return instance;
  }

  /**
   * Attempts to enroll with the server for key registration.
   * @param action  An action to perform.
   * @param accountName Account to enroll. When it is null, enrolls all accounts on the current
   *                    device.
   * @param enrollMode The enrollment mode; mode 4 is sent as 2 unless registration is forced.
   * @return true if the enrollment is successful. Always returns false when AuthZen is
   *         disabled. When all accounts are enrolled, returns true only if every account was
   *         successfully enrolled.
   */
  public final boolean register(
      RegistrationAction action, String accountName, int enrollMode) {
    // The enrollment option defaults to 0.
    return registerWithMode(action, accountName, enrollMode, 0);
  }

  /**
   * Attempts to enroll with the server for key registration.
   * @param action  An action to perform.
   * @param accountName Account to enroll. When it is null, enrolls all accounts on the current
   *                    device.
   * @param enrollMode The enrollment mode; mode 4 is sent as 2 unless registration is forced.
   * @param enrollOption Value passed through to the enrollment.
   * @return true if the enrollment is successful. Always returns false when AuthZen is
   *         disabled. When all accounts are enrolled, returns true only if every account was
   *         successfully enrolled.
   */
  public final boolean registerWithMode(
      RegistrationAction action, String accountName, int enrollMode, int enrollOption) {
    // The whole enrollment, including every per-account server call, runs under this lock, so
    // getEncryptionKey callers wait until it finishes.
    synchronized (lock) {
      if (!AuthZenFlags.isAuthzenEnabled()) {
        Log.v(TAG, "Authzen is disabled");
        return false;
      }

      // Restricted profiles get false with no log entry and no failure event.
      if (AccountUtil.isRestrictedProfile(context)) {
        return false;
      }
      if (accountName != null && !AccountUtil.accountExists(context, accountName)) {
        Log.e(TAG, "Cannot initiate enrollment because account does not exist: " + accountName);
        return false;
      }

      KeyPair signingKey;

      try {
        // Null comes back in two cases: key creation failed (reported with code 1), or a
        // deprecated key was wiped (reported with code 2). In the second case the next call finds
        // empty tables and creates a fresh pair.
        signingKey = getOrCreateSigningKeyPair();
        if (signingKey == null) {
          return false;
        }
        if (accountName != null) {
          if (!AccountUtil.accountExists(context, accountName)) {
            Log.e(TAG, "Cannot initiate enrollment because account does not exist: " + accountName);
            return false;
          }
          // The Account is built from the name plus a fixed account type instead of being looked
          // up.
          return registerAccount(
              action, new Account(accountName, "com.google"), signingKey, enrollMode,
              enrollOption);
        }

        // Iterate over all accounts on the device.
        boolean enrolled = true;
        for (Account account
            : AccountUtil.getAccounts(context, context.getPackageName())) {
          // The non-short-circuit &= still enrolls the remaining accounts after one fails. For
          // example, results true, false, true give false, and a device with no accounts gives
          // true.
          enrolled &=
              registerAccount(action, account, signingKey, enrollMode, enrollOption);
        }
        return enrolled;

      } catch (AssertionError err) {
        // Only an AssertionError caused by NoSuchAlgorithmException is absorbed, with code 7. Any
        // other AssertionError is reported with code 0 and rethrown out of the lock.
        if (err.getCause() instanceof NoSuchAlgorithmException) {
          Log.e(TAG, "Error getting algorithm.", err);
          reportFailure(7);
          return false;
        } else {
          reportFailure(0);
          throw err;
        }
      }
    }
  }

  /**
   * Returns the handle of a valid encryption key for an account.
   *
   * @param accountName Account name.
   * @return the key handle if found, null otherwise.
   */
  public final byte[] getEncryptionKey(String accountName) {
    synchronized (lock) {
      // This never enrolls. It returns only a key with more than two minutes left, so a caller may
      // need to call register first.
      KeyHandle localKeyHandle = keyManager.getValidEncryptionKey(accountName);
      if (localKeyHandle == null) {
        Log.e(TAG, "Unable to get encryption key for account " + accountName);
        return null;
      }

      return localKeyHandle.getHandle();
    }
  }

  private boolean registerAccount(
      RegistrationAction action,
      Account account,
      KeyPair signingKey,
      int enrollMode,
      int enrollOption) {

    // Each account gets a fresh EnrollmentManager, but all of them share the same signing pair and
    // key manager.
    EnrollmentManager enrollManager =
        new EnrollmentManager(context, account, signingKey, keyManager);

    // Null means enrollment failed, and enrollAccount has already reported that failure.
    KeyHandle keyHandle = enrollAccount(action, account, enrollManager, enrollMode, enrollOption);
    if (keyHandle == null) {
      return false;
    }

    switch (action) {
      case UPDATE_REGISTRATION_INFO:
        // Only this action does a second server step: it sends the device info tied to the key
        // handle, and the result of that step becomes the return value.
        return enrollManager.updateDeviceInfo(
            keyHandle, enrollMode, enrollOption);

      case CHECK_REGISTRATION:
      case DO_REGISTRATION:
        return true;
    }

    // This is reached only for enum constants that the switch does not list.
    throw new IllegalStateException("unhandled action: " + action);
  }

  /**
   * @param action what we want from enrollment (check or do registration).
   * @param account the account to check.
   * @param enrollManager enrollment manager.
   * @return the key handle if successful, otherwise {@code null}.
   */
  private KeyHandle enrollAccount(
      RegistrationAction action,
      Account account,
      EnrollmentManager enrollManager,
      int enrollMode,
      int enrollOption) {
    String accountName = account.name;
    Preconditions.checkNotNull(accountName);
    // Only the first key in database order is used. More than ten keys are just logged, never
    // pruned.
    List keys = keyManager.database.getEncryptionKeys(accountName);
    KeyHandle keyHandle;
    if (keys.size() > 0) {
      if (keys.size() > 10) {
        Log.w(TAG, "Too many encryption keys for the same account: " + keys.size());
      }
      keyHandle = (KeyHandle) keys.get(0);
    } else {
      keyHandle = null;
    }
    // This compares expiry with now and allows no margin. A key with one minute left counts as
    // valid here, yet getEncryptionKey would return null for it because of its two-minute margin.
    boolean hasValidKey = (keyHandle != null
        && keyHandle.encryptionKeyData.expirationTime > System.currentTimeMillis());
    boolean mustDoRegistration = (action == RegistrationAction.DO_REGISTRATION);
    // CHECK_REGISTRATION and UPDATE_REGISTRATION_INFO reuse an unexpired key. DO_REGISTRATION
    // always enrolls again.
    if (mustDoRegistration || !hasValidKey) {
      try {
        int actualEnrollMode = enrollMode;
        // Example: CHECK_REGISTRATION with mode 4 enrolls with mode 2, while DO_REGISTRATION with
        // mode 4 keeps 4. Every other mode passes through unchanged.
        if (!mustDoRegistration && enrollMode == 4) {
          actualEnrollMode = 2;
        }

        Log.i(TAG, "Starting Enrollment...");
        keyHandle = enrollManager.enroll(actualEnrollMode, enrollOption);
        Log.i(TAG, "Enrollment successful! Key metadata: " + keyHandle.toString());
      } catch (EnrollmentException e) {
        Log.e(TAG, "Failed to do enrollment for account: " + account.name, e);
        // The exception's own error code becomes the event count.
        reportFailure(e.errorCode);
        return null;
      }
    }
    return keyHandle;
  }

  private KeyPair getOrCreateSigningKeyPair() {
    KeyPair signingKey = null;
    try {
      Log.i(TAG, "Fetching signing key...");
      // All accounts share this single "device_key" pair.
      signingKey = keyManager.getOrCreateSigningKey("device_key");
      if (isSigningKeyDeprecated(signingKey)) {
        Log.w(TAG, "SigningKey found deprecated. Wiping all keys...");
        reportFailure(2);
        KeyDatabase database = keyManager.database;
        Log.w(TAG, "Deleting all SigningKeys");
        // Wiping both tables drops every account's encryption keys, so each account has to enroll
        // again after a new signing key is made.
        int deletedSigningKeys = database.deleteAll("signingkeys");
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Count of SigningKeys deleted: " + deletedSigningKeys);
        }
        Log.w(TAG, "Deleting all Encryption Keys");
        int deletedEncryptionKeys = database.deleteAll("encryptionkeys");
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Count of Encryption keys deleted: " + deletedEncryptionKeys);
        }
        signingKey = null; // This is to return null key, so as to keep the caller's contract
      } else {
        Log.i(TAG, "Signing key fetched successfully!");
      }
    } catch (KeyCreationException e) {
      Log.e(TAG, "Error while creating key.", e);
      reportFailure(1);
      return null;
    }
    return signingKey;
  }

  /**
   * EC keys are never deprecated. RSA keys are deprecated only when isOverrideRequired is false,
   * which is exactly when KeyPairManager would generate EC keys. Any other key type counts as
   * deprecated and triggers the wipe.
   */
  private static boolean isSigningKeyDeprecated(KeyPair signingKey) {
    try {
      SignatureAlgorithm algorithmId;
      PublicKey publicKey = signingKey.getPublic();

      if (publicKey instanceof ECPublicKey) {
        algorithmId = SignatureAlgorithm.ECDSA_P256_SHA256;
      } else if (publicKey instanceof RSAPublicKey) {
        algorithmId = SignatureAlgorithm.RSA2048_SHA256;
      } else {
        throw new InvalidKeyException("Unsupported key type");
      }

      boolean deprecated = !KeyPairFactory.isOverrideRequired()
          && algorithmId == SignatureAlgorithm.RSA2048_SHA256;
      return deprecated;

    } catch (InvalidKeyException e) {
      Log.e(TAG, "Signing Key found to be invalid", e);
      return true;
    }
  }

  private void reportFailure(int code) {
    RequestCountEvent event = new RequestCountEvent(context);
    // The failure code is stored in the event's count field.
    event.count = code;
    event.report();
  }
}
