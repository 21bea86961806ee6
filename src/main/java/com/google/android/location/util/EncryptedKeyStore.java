/*
 * Keeps a 32-byte random key in a private app file and builds CipherStore objects from it.
 * loadOrCreateKey must run before createCipher. It reads the file, and if the key is missing or
 * has the wrong length, it creates a new key and writes it. Subclasses get every read or write
 * problem through onError, not as an exception.
 */
package com.google.android.location.util;

import android.content.Context;

import com.android.cts.gms.common.internal.ArgumentChecks;
import com.google.android.location.data.CipherStore;
import com.google.android.location.util2.LocationUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;

public abstract class EncryptedKeyStore {

  /**
   * Written as a two-byte header before the key; readKeyFile skips it without checking its value.
   */
  private static final int KEY_FILE_VERSION = 1;
  private static final int KEY_LENGTH_BYTES = 32;
  private final Context context;
  private final String keyFileName;
  protected volatile byte[] key;

  public EncryptedKeyStore(Context context, String keyFileName) {
    this.context = context;
    this.keyFileName = keyFileName;
  }

  /**
   * @param message Reports any errors while accessing the key file.
   */
  public abstract void onError(String message);

  public final void loadOrCreateKey() {
    key = readKeyFile();
    // readKeyFile returns an empty array, not null, when the file is missing, so the length check
    // is what triggers a new key. A file that holds 16 key bytes is replaced in the same way.
    if (key == null || key.length != KEY_LENGTH_BYTES) {
      onError("Key not found, creating a new one.");
      key = createKeyFile();
    }
  }

  public final CipherStore createCipher() {
    ArgumentChecks.checkNotNullWithMessage(key, "createCipher needs to be called after createOrLoadKey");
    return CipherStore.create(key, null);
  }

  private byte[] createKeyFile() {
    SecureRandom random = new SecureRandom();
    byte[] key = new byte[KEY_LENGTH_BYTES];
    random.nextBytes(key);

    DataOutputStream oos = null;
    try {
      oos = new DataOutputStream(context.openFileOutput(keyFileName,
              Context.MODE_PRIVATE));
      oos.writeShort(KEY_FILE_VERSION);
      oos.write(key);
    } catch (FileNotFoundException e) {
      onError("Cannot open key file.");
    } catch (IOException e) {
      onError("Failed to write key.");
    } finally {
      LocationUtils.closeQuietly(oos);
    }
    // The new key is returned even if the write failed, so this process can still use it, but the
    // next load will not find it.
    return key;
  }

  private byte[] readKeyFile() {
    DataInputStream ois = null;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      ois = new DataInputStream(context.openFileInput(keyFileName));
      ois.readUnsignedShort(); // version
      byte[] data = new byte[32];
      int count;
      // Collects every byte after the header, so extra trailing bytes also fail the 32-byte length
      // check.
      while ((count = ois.read(data)) >= 0) {
        baos.write(data, 0, count);
      }
    } catch (FileNotFoundException e) {
      onError("Cannot open key file.");
    } catch (IOException e) {
      onError("Failed to read from key file.");
    } finally {
      LocationUtils.closeQuietly(ois);
    }
    return baos.toByteArray();
  }
}
