/*
 * IOException with a numeric code, which the sole constructor sets to -1.
 */
package com.google.http.cache;

import java.io.IOException;

public final class StorageException extends IOException {
    public final int code;

    public StorageException(String msg) {
        super(msg);
        this.code = -1;
    }
}
