/*
 * One-method contract; flush reports its outcome as a boolean.
 */
package com.google.http.cache;

public interface Flushable {
    boolean flush();
}
