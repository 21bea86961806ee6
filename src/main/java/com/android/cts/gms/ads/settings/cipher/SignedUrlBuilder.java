package com.android.cts.gms.ads.settings.cipher;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import com.android.cts.gms.ads.settings.flags.SettingsFlags;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public final class SignedUrlBuilder {
    /**
     * Builds a URL from the configured base URL and {@code appId}, signed with a token derived
     * from the device's Android ID.
     *
     * @param context The context under which this method is called.
     * @param appId The identifier appended to the base URL.
     * @return The signed URL, or null if the token couldn't be generated.
     */
    public static String buildSignedUrl(Context context, String appId) {
        // appId is appended with no separator, so the base URL flag must already end where the
        // identifier starts.
        String url = (String) SettingsFlags.baseUrl.get() + appId;
        // Token version 2 matches the "vv=2" query parameter below.
        String sigToken = createToken(context, 2);
        if (sigToken == null) {
            return null;
        }
        return url + "?sig=" + sigToken + "&vv=2";
    }

    public static String createToken(Context context, int version) {
        // At most two attempts. Only a missing MD5 algorithm leads to another try.
        int retriesRemaining = 2;
        while (retriesRemaining > 0) {
            --retriesRemaining;
            try {
                String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                if (androidId == null) {
                    // No ANDROID_ID. Nothing to do.
                    return null;
                }
                // Seconds since the epoch, truncated to int.
                int timestampSec = (int) (System.currentTimeMillis() / 1000L);

                // Layout: 0-3 version, 4-7 timestamp, 8-39 the 32 hex chars of the 16-byte MD5,
                // 40-43 zero, 44-47 checksum over bytes 0-43, 48-255 random.
                byte[] plaintext = new byte[256];
                // Header: Version
                Adler32Utils.writeIntLittleEndian(version, plaintext, 0);
                // Header: Timestamp, in seconds
                Adler32Utils.writeIntLittleEndian(timestampSec, plaintext, 4);
                // Identifier: hex-encoded MD5 hash of ANDROID_ID
                byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes("UTF-8"));
                char [] alphabet = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                        'A', 'B', 'C', 'D', 'E', 'F'};
                StringBuilder strBuilder = new StringBuilder(2 * digest.length);
                for (int i = 0; i < digest.length; ++i) {
                    // High nibble first, in uppercase hex.
                    strBuilder.append(alphabet[(digest[i] & 0xF0) >>> 4]);
                    strBuilder.append(alphabet[(digest[i] & 0x0F)]);
                }
                byte[] hexDigestBytes = strBuilder.toString().getBytes("UTF-8");
                for (int i = 0; i < hexDigestBytes.length; ++i) {
                    plaintext[8 + i] = hexDigestBytes[i];
                }
                // Header: Checksum
                Adler32Utils.writeIntLittleEndian(0, plaintext, 40);
                Adler32Utils.appendChecksum(plaintext);
                Random rng = new Random();
                // Random fill starts after the checksum, so it is not covered by it.
                for (int i = 48; i < 256; ++i) {
                    plaintext[i] = (byte) (rng.nextInt(256) & 0xFF);
                }
                byte[] ciphertext = new byte[256];
                CipherState cs = new CipherState();
                cs.transform(plaintext, ciphertext);
                // URL-safe, unpadded and unwrapped, so the token can sit in a query parameter. 256
                // bytes encode to 342 characters.
                return android.util.Base64.encodeToString(ciphertext, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                // Try again.
            } catch (UnsupportedEncodingException e) {
                // An encoding failure is not retried.
                return null;
            }
        }
        return null;
    }
}
