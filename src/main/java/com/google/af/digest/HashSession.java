package com.google.af.digest;

/** A hashing session that a HashProvider builds; its callers use it only as a type. */
public interface HashSession {
}
