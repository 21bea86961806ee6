/*
 * Sending end of the callbacks interface. Each method packs its response into a pooled Parcel
 * behind the ISearchCorporaCallbacks interface token and sends it to the remote binder as a
 * one-way transaction. Codes 2, 3, 4 and 5 carry the indexing, clear, status and info results,
 * matching the cases CorporaCallbacksStub dispatches on. A leading int tells whether a response
 * follows, so a null response arrives as null at the receiver.
 */
package com.android.cts.gms.search.corpora.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.search.corpora.ClearCorpusCall$Response;
import com.android.cts.gms.search.corpora.GetCorpusInfoCall$Response;
import com.android.cts.gms.search.corpora.GetCorpusStatusCall$Response;
import com.android.cts.gms.search.corpora.RequestIndexingCall$Response;

final class CorporaCallbacksProxy implements CorporaCallbacks {
	/**
	 * The binder every transaction goes to; asBinder also returns it.
	 */
	private IBinder remote;
	
	CorporaCallbacksProxy(IBinder ibinder) {
        remote = ibinder;
    }

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	/**
	 * Sends the result of a request to index a corpus to the remote callback.
	 */
	@Override
	public final void onRequestIndexing(RequestIndexingCall$Response requestIndexingcallresponse)
			throws RemoteException {
		Parcel parcel = Parcel.obtain();
        try {
            // The token must come first: the stub's enforceInterface checks it before reading
            // anything else.
            parcel.writeInterfaceToken("com.android.cts.gms.search.corpora.internal.ISearchCorporaCallbacks");
            if (requestIndexingcallresponse != null) {
                // 1 means a response follows; the stub reads this int and decodes the response
                // only when it is nonzero.
                parcel.writeInt(1);
                requestIndexingcallresponse.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // One-way call, so no reply parcel is passed.
            remote.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally, so the pooled parcel is given back even when transact throws
            // RemoteException.
            parcel.recycle();
        }
        return;
	}

	/**
	 * Sends the result of a request to clear a corpus to the remote callback.
	 */
	@Override
	public final void onClearCorpus(ClearCorpusCall$Response clearcorpuscallresponse)
			throws RemoteException {
		Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.search.corpora.internal.ISearchCorporaCallbacks");
            if (clearcorpuscallresponse != null) {
                parcel.writeInt(1);
                clearcorpuscallresponse.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Code 3 pairs with the stub's case 3, which decodes a ClearCorpusCall$Response.
            remote.transact(3, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
        return;
	}

	/**
	 * Sends the status of a corpus to the remote callback.
	 */
	@Override
	public final void onGetCorpusStatus(GetCorpusStatusCall$Response getcorpusstatuscallresponse)
			throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("com.android.cts.gms.search.corpora.internal.ISearchCorporaCallbacks");
			if(getcorpusstatuscallresponse!=null){
				parcel.writeInt(1);
				getcorpusstatuscallresponse.writeToParcel(parcel, 0);
			}else{
				parcel.writeInt(0);
			}
			// Code 4 pairs with the stub's case 4, which decodes a GetCorpusStatusCall$Response.
			remote.transact(4, parcel, null, IBinder.FLAG_ONEWAY);
		}finally{
			parcel.recycle();
		}
	}

	/**
	 * Sends the result of a corpus info request to the remote callback.
	 */
	@Override
	public final void onGetCorpusInfo(GetCorpusInfoCall$Response getcorpusinfocallresponse)
			throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("com.android.cts.gms.search.corpora.internal.ISearchCorporaCallbacks");
			if(getcorpusinfocallresponse!=null){
				parcel.writeInt(1);
				getcorpusinfocallresponse.writeToParcel(parcel, 0);
			}else{
				parcel.writeInt(0);
			}
			// Code 5 pairs with the stub's case 5, which decodes a GetCorpusInfoCall$Response.
			remote.transact(5, parcel, null, IBinder.FLAG_ONEWAY);
		}finally{
			parcel.recycle();
		}
	}

}
