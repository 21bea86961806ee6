package com.google.android.location.copresence;

/** A reflective call into a hidden platform method failed (ReflectionUtils has logged why). */
public final class ReflectionException extends Exception {
    /**
     * No message or cause is kept; the log holds the reason.
     */
    public ReflectionException() {
    }
}
