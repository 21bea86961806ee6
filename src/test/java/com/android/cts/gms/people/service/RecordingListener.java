package com.android.cts.gms.people.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.people.internal.PeopleAccount;

import java.util.ArrayList;
import java.util.List;

/** A client listener that records the change bundles it is sent, or fails when told to. */
final class RecordingListener implements PeopleAccount {
  /**
   * Holds each results bundle in arrival order, null ones included; the error code and extras are
   * not kept.
   */
  final List<Bundle> changes = new ArrayList<>();
  final IBinder binder = new Binder();
  boolean dead;

  @Override
  public void onResult(int errorCode, Bundle extras, Bundle results) {
    // A test sets dead to make delivery throw, as it would for a client that has gone away.
    if (dead) {
      throw new IllegalStateException("client gone");
    }
    changes.add(results);
  }

  @Override
  public void onResult(int errorCode, Bundle extras, DataHolder dataHolder) {}

  @Override
  public void onResult(int errorCode, Bundle extras, DataHolder[] results) {}

  @Override
  public void onResult(int errorCode, Bundle extras, ParcelFileDescriptor results) {}

  @Override
  public void onResult(int errorCode, Bundle extras, ParcelFileDescriptor results, Bundle c) {}

  /**
   * Always the same binder, so a registration keyed on it matches this listener on every call.
   */
  @Override
  public IBinder asBinder() {
    return binder;
  }
}
