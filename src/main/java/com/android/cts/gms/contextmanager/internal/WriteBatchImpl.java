/*
 * Collects ContextData to be written and sends the batch through an ApiClient2 as a
 * WriteBatchOperation. Callers chain add calls and then call commit, which enqueues an operation
 * holding this same object rather than a copy. Parceling goes through WriteBatchImplCreator.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.ContextWriteBatch;

import java.util.ArrayList;

public class WriteBatchImpl
  implements SafeParcelable, ContextWriteBatch
{
  public static final Parcelable.Creator<WriteBatchImpl> CREATOR = new WriteBatchImplCreator();
  final int versionCode;
  public final boolean replaceExisting;
  public ArrayList contextsToWrite;
  public ArrayList deleteKeys;
  public ArrayList deleteContexts;

  WriteBatchImpl(int versionCode, boolean replaceExisting, ArrayList contextsToWrite, ArrayList deleteKeys, ArrayList deleteContexts)
  {
    this.versionCode = versionCode;
    this.replaceExisting = replaceExisting;
    this.contextsToWrite = contextsToWrite;
    this.deleteKeys = deleteKeys;
    this.deleteContexts = deleteContexts;
  }

  /**
   * Leaves all three lists null and replaceExisting false. add creates contextsToWrite on first
   * use, while deleteKeys and deleteContexts stay null unless assigned directly.
   */
  public WriteBatchImpl()
  {
    this.versionCode = 1;
    this.replaceExisting = false;
  }

  @Override
  public final ContextWriteBatch add(ContextData data)
  {
    // Null data is rejected before the list is created, so a failed add leaves the batch
    // unchanged.
    Preconditions.checkNotNull(data);
    if (this.contextsToWrite == null)
      this.contextsToWrite = new ArrayList();
    this.contextsToWrite.add(data);
    // Returns this batch so that add calls can be chained.
    return this;
  }

  @Override
  public final PendingResult commit(ApiClient2 apiClient)
  {
    return apiClient.enqueue(new WriteBatchOperation(this, apiClient));
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    WriteBatchImplCreator.writeToParcel(this, parcel);
  }
}
