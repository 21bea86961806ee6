package com.android.cts.gms.auth.authzen.keyservice;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

/**
 * The AuthZen keys of this device: its signing key pairs by handle ("signingkeys") and the
 * accounts' encryption master keys by 8-byte key handle, kept in hex ("encryptionkeys").
 */
public final class KeyDatabase {

  public final SQLiteOpenHelper openHelper;

  public KeyDatabase(Context context) {
    openHelper = new SQLiteOpenHelper(context, "authzen_keys.db", null, 1) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        // key_handle is the primary key, so each handle has at most one row per table.
        db.execSQL("CREATE TABLE signingkeys (key_handle TEXT PRIMARY KEY, algorithm TEXT,"
            + " public_key BLOB, private_key BLOB, creation_time INTEGER, expiration_time INTEGER)");
        db.execSQL("CREATE TABLE encryptionkeys (key_handle TEXT PRIMARY KEY, account TEXT,"
            + " algorithm TEXT, master_key BLOB, creation_time INTEGER, expiration_time INTEGER)");
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      }
    };
  }

  public final void addSigningKey(SigningKeyRecord record) {
    ContentValues values = new ContentValues();
    values.put("key_handle", record.handle);
    values.put("algorithm", record.keyPair.getPrivate().getAlgorithm());
    // Keys are stored as getEncoded bytes. getSigningKey reads them back as X.509 and PKCS#8, so
    // they must encode in those formats.
    values.put("public_key", record.keyPair.getPublic().getEncoded());
    values.put("private_key", record.keyPair.getPrivate().getEncoded());
    values.put("creation_time", record.creationTime);
    values.put("expiration_time", record.expirationTime);
    // replace overwrites a stored pair with the same handle instead of failing.
    openHelper.getWritableDatabase().replace("signingkeys", null, values);
  }

  /** The signing key pair stored under the handle, or null; a stored key that no longer parses throws. */
  public final SigningKeyRecord getSigningKey(String handle) throws InvalidKeySpecException {
    Cursor cursor = openHelper.getReadableDatabase().query("signingkeys",
        new String[] {"algorithm", "public_key", "private_key", "creation_time", "expiration_time"},
        "key_handle = ?", new String[] {handle}, null, null, null);
    try {
      // If no row has the handle, the method returns null rather than throwing.
      if (!cursor.moveToFirst()) {
        return null;
      }
      // The stored private key's algorithm picks the factory for both halves.
      KeyFactory factory = KeyFactory.getInstance(cursor.getString(0));
      KeyPair keyPair = new KeyPair(
          factory.generatePublic(new X509EncodedKeySpec(cursor.getBlob(1))),
          factory.generatePrivate(new PKCS8EncodedKeySpec(cursor.getBlob(2))));
      return new SigningKeyRecord(handle, keyPair, cursor.getLong(3), cursor.getLong(4));
    } catch (InvalidKeySpecException e) {
      throw e;
    } catch (GeneralSecurityException e) {
      throw new InvalidKeySpecException(e);
    } finally {
      cursor.close();
    }
  }

  /** Stores an account's master key under a new random handle. */
  public final KeyHandle addKey(EncryptionKeyData data) throws KeyStoreException {
    // Eight random bytes give 16 hex characters; for example, 0x00 0x1f gives "001f". A handle
    // already stored makes the insert fail on the primary key.
    byte[] handle = ByteBuffer.allocate(8).putLong(new SecureRandom().nextLong()).array();
    ContentValues values = new ContentValues();
    values.put("key_handle", hex(handle));
    values.put("account", data.accountName);
    values.put("algorithm", data.masterKey.getAlgorithm());
    values.put("master_key", data.masterKey.getEncoded());
    values.put("creation_time", data.creationTime);
    values.put("expiration_time", data.expirationTime);
    // insert returns -1 on failure, including a duplicate handle.
    if (openHelper.getWritableDatabase().insert("encryptionkeys", null, values) == -1) {
      throw new KeyStoreException("failed to store the encryption key of " + data.accountName);
    }
    return new KeyHandle(handle, data);
  }

  public final KeyHandle findEncryptionKey(byte[] handle) {
    List<KeyHandle> keys = queryEncryptionKeys("key_handle = ?", new String[] {hex(handle)});
    // The handle is the primary key, so at most one row matches.
    return keys.isEmpty() ? null : keys.get(0);
  }

  /** The account's encryption keys, newest first. */
  public final List<KeyHandle> getEncryptionKeys(String accountName) {
    return queryEncryptionKeys("account = ?", new String[] {accountName});
  }

  public final void setExpirationTime(KeyHandle keyHandle, long expirationTime) {
    ContentValues values = new ContentValues();
    values.put("expiration_time", expirationTime);
    // An unknown handle changes no row and does not throw.
    openHelper.getWritableDatabase().update("encryptionkeys", values,
        "key_handle = ?", new String[] {hex(keyHandle.getHandle())});
  }

  public final int deleteAll(String table) {
    // The where clause "1" deletes every row and makes delete return the number removed.
    return openHelper.getWritableDatabase().delete(table, "1", null);
  }

  private static String hex(byte[] bytes) {
    StringBuilder out = new StringBuilder();
    for (byte b : bytes) {
      // & 0xff maps the byte to 0..255, so -1 prints "ff".
      out.append(String.format("%02x", b & 0xff));
    }
    return out.toString();
  }

  private static byte[] unhex(String hex) {
    // Two hex digits per byte: "0aff" gives {0x0a, 0xff}. An odd trailing digit is dropped.
    byte[] bytes = new byte[hex.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      // "ff" parses to 255, and the cast turns it into byte -1.
      bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }
    return bytes;
  }

  private List<KeyHandle> queryEncryptionKeys(String selection, String[] args) {
    List<KeyHandle> keys = new ArrayList<>();
    Cursor cursor = openHelper.getReadableDatabase().query("encryptionkeys",
        new String[] {"key_handle", "account", "algorithm", "master_key", "creation_time",
            "expiration_time"}, selection, args, null, null, "creation_time DESC");
    try {
      while (cursor.moveToNext()) {
        // Column indexes follow the projection above: handle, account, algorithm, master key, then
        // the two times.
        keys.add(new KeyHandle(unhex(cursor.getString(0)), new EncryptionKeyData(cursor.getString(1),
            new SecretKeySpec(cursor.getBlob(3), cursor.getString(2)), cursor.getLong(4),
            cursor.getLong(5))));
      }
    } finally {
      cursor.close();
    }
    return keys;
  }
}
