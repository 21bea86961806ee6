package com.google.android.gtalkservice;

import android.os.IInterface;

/** One account's connection of the chat service, handed over as its binder. */
public interface GTalkConnection extends IInterface {
}
