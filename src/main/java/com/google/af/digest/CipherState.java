package com.google.af.digest;

/** The cipher state handed to HashProvider.createSession; its callers use it only as a type. */
public interface CipherState {
}
