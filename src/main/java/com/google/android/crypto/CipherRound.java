package com.google.android.crypto;

/**
 * One round step of the cipher over a shared CipherState.
 */
interface CipherRound
{
    void apply(byte[] key, byte[] iv);
}
