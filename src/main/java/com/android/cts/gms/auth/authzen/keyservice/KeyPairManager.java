/*
 * Creates, persists and looks up the key pairs kept in KeyDatabase. A signing pair is loaded by
 * its handle; if it is missing or cannot be parsed, the stale row is removed and a new pair, valid
 * for 25 years, is generated and stored. Encryption keys are read per account, with an expiry
 * margin, or by their byte handle. The constructor opens the database and installs the security
 * provider before any key can be generated.
 */
package com.android.cts.gms.auth.authzen.keyservice;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.security.SecurityProviderInstaller;
import com.google.ac.security.lib.crypto.KeyPairFactory;

import java.security.KeyPair;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

/**
 * This is a helper class that manages keys, combining key creation with the persistence
 * of keys done by {@link KeyDatabase}.
 *
 * <p>
 * This class handles several responsibilities around key management including:
 * <ul>
 * <li>Creating and Storing Device key pair.</li>
 *
 * <li>Retrieving encryption keys stored for an account.</li>
 *
 * <li>Retrieving encryption key based on a key handle.</li>
 * </ul>
 */
public final class KeyPairManager {

  private static final String TAG = "AuthZen";

  /**
   * Provides RSA keys if true (the platform makes no EC keys) and ECDSA keys if false.
   */
  public final boolean useEcKeys = KeyPairFactory.isOverrideRequired();
  /**
   * The key database.
   */
  public final KeyDatabase database;

  /**
   * Key manager constructor.
   * @param context The context (e.g., application).
   */
  public KeyPairManager(Context context) {
    database = new KeyDatabase(context);
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "Initiate PRNG security fix...");
    }

    // This runs on every construction, before the instance can generate a key.
    SecurityProviderInstaller.install();
}

  /**
   * Fetches the signing key from the database if it exists; otherwise,
   * it calls {@link #createSigningKeyPair(String)} to create and store a new key for the device.
   *
   * <p>Use {@link #findKeyHandle(byte[])} to find an encryption key based on its handle.
   *
   * @param handle The unique handle of the signing key pair.
   * @return The existing or new key pair for the device.
   * @throws KeyCreationException if this method could not create a key pair.
   */
  public final KeyPair getOrCreateSigningKey(String handle) throws KeyCreationException {
    Preconditions.checkNotNull(handle);
    KeyPair signingKeyPair = loadStoredKeyPair(handle);
    // loadStoredKeyPair returns null both for a missing row and for an unparseable one it has just
    // deleted. Either way, a new pair is created and stored under the same handle.
    return signingKeyPair == null ? createSigningKeyPair(handle) : signingKeyPair;
  }

  /**
   * Finds the key with the specified handle in its byte array form.
   * Use {@link KeyHandle#getHandle()} to get the byte array form of a handle.
   *
   * @param deviceHandle The key handle to look for.
   * @return The key if found, {@code null} otherwise.
   */
  public final KeyHandle findKeyHandle(byte[] deviceHandle) {
    Preconditions.checkNotNull(deviceHandle);
    return database.findEncryptionKey(deviceHandle);
  }

  /**
   * Returns the first encryption key for an account whose remaining lifetime exceeds two minutes.
   * @param account Account name.
   * @return Valid encryption key if it exists, null otherwise.
   */
  public final KeyHandle getValidEncryptionKey(String account) {
    Preconditions.checkNotNull(account);

    // The first qualifying key in database order wins.
    Iterator iterator = database.getEncryptionKeys(account).iterator();
    while (iterator.hasNext()) {
      KeyHandle key = (KeyHandle) iterator.next();
      // The margin is strict. A key expiring exactly 120000 ms from now is skipped, so it needs at
      // least 120001 ms left.
      if (key.encryptionKeyData.expirationTime - System.currentTimeMillis() > 120000L) {
        return key;
      }
    }
    return null;
  }

  /**
   * Creates a new signing key with the specified handle and saves it to the database
   * through {@link KeyDatabase#addSigningKey(SigningKeyRecord)}.
   *
   * @param handle The unique handle of the key pair.
   * @return The created key pair.
   * @throws KeyCreationException If this method could not create a key pair.
   */
  public final KeyPair createSigningKeyPair(String handle) throws KeyCreationException {
    Log.i(TAG, "Creating new signing Keys for handle: " + handle);
    Throwable lastError = null;
    KeyPair signingKeys = null;
    // Try multiple times in case there are unknown flakes
    for (int i = 0; i < 2; i++) {
      try {
        // Note the inversion: true yields RSA and false yields EC.
        signingKeys = useEcKeys ? KeyPairFactory.generateRsaKeyPair() : KeyPairFactory.generateEcKeyPair();
        break;  // break, as creation succeeded
      } catch (Throwable e) {
        Log.d(TAG, "Error while creating asymmetric key.", e);
        lastError = e;
      }
    }

    if (signingKeys == null) {
      Log.e(TAG, "!!!Failed to create asymmetric key!!!");
      throw new KeyCreationException("failed to create key pair", lastError);
    }

    Calendar cal = Calendar.getInstance();
    Date creationDate = cal.getTime();
    // Signing keys are valid for 25 years.
    cal.add(Calendar.YEAR, 25);
    Date expirationDate = cal.getTime();
    long creationTime = creationDate.getTime();
    long expirationTime = expirationDate.getTime();
    Preconditions.checkNotNull(handle, "handle cannot be empty or null");
    Preconditions.checkNotNull(signingKeys, "keyPair cannot be null");
    Preconditions.checkArgument(expirationTime > creationTime,
        "expiration time must be greater than creation time");
    SigningKeyRecord record =
        new SigningKeyRecord(handle, signingKeys, creationTime, expirationTime);
    // The pair is stored before it is returned. If addSigningKey throws, the caller never receives
    // the new pair.
    database.addSigningKey(record);
    return signingKeys;
  }

  /**
   * @param handle The unique handle of the signing key pair.
   * @return The key pair if it exists; otherwise, {@code null}.
   */
  private KeyPair loadStoredKeyPair(String handle) {
    try {
      SigningKeyRecord encryptedSigningKeyPair = database.getSigningKey(handle);
      if (encryptedSigningKeyPair != null) {
        return encryptedSigningKeyPair.keyPair;
      }
    } catch (InvalidKeySpecException e) {
      Log.e(TAG, "Unable to parse stored key. Deleating the old key.", e);
      Log.i(TAG, "Deleting SigningKey for handle: " + handle);
      Preconditions.checkNotNull(handle);
      SQLiteDatabase writableDatabase = database.openHelper.getWritableDatabase();
      writableDatabase.beginTransaction();
      try {
        // This deletes directly through SQLite inside a transaction, matching only this handle.
        // Any count other than one is logged but still committed.
        int delete = writableDatabase.delete("signingkeys", "key_handle = ?", new String[]{handle});
        writableDatabase.setTransactionSuccessful();
        if (delete == 1) {
          Log.v(TAG, "SigningKey deleted.");
        } else {
          Log.w(TAG, "Unexpected number of rows deleted: " + delete);
        }
      } finally {
        writableDatabase.endTransaction();
        // The writable database is closed even if the delete throws.
        writableDatabase.close();
      }
    }
    return null;
  }
}
