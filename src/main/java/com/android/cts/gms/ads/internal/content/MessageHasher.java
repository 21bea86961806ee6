/*
 * Base for hashers that turn a string into bytes, giving subclasses a lazily created MD5 digest
 * held in a static field, so every instance shares it.
 */
package com.android.cts.gms.ads.internal.content;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class MessageHasher {
    private static MessageDigest digest = null;
    protected Object lock = new Object();

    abstract byte[] hash(String str);

    protected final MessageDigest getDigest() {
        synchronized (this.lock) {
            if (digest != null) {
                return digest;
            }
            // getInstance is tried twice; digest stays null, and null is returned, if neither
            // attempt succeeds.
            int i = 0;
            do {
                try {
                    digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                }
                i++;
            } while (i < 2);
            return digest;
        }
    }
}
