/*
 * Receiving end of the callbacks interface. onTransact checks the interface token and reads the
 * presence int. For codes 2 to 5 it decodes the response with the matching creator's readResponse
 * when that int is nonzero, then calls the abstract callback method. asInterface turns an IBinder
 * into a CorporaCallbacks, returning the local object when queryLocalInterface finds a matching
 * one and a CorporaCallbacksProxy otherwise.
 */
package com.android.cts.gms.search.corpora.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.search.corpora.ClearCorpusCall$Response;
import com.android.cts.gms.search.corpora.ClearCorpusResponseCreator;
import com.android.cts.gms.search.corpora.GetCorpusInfoCall$Response;
import com.android.cts.gms.search.corpora.GetCorpusInfoResponseCreator;
import com.android.cts.gms.search.corpora.GetCorpusStatusCall$Response;
import com.android.cts.gms.search.corpora.GetCorpusStatusResponseCreator;
import com.android.cts.gms.search.corpora.RequestIndexingCall$Response;
import com.android.cts.gms.search.corpora.RequestIndexingCallResponseCreator;

public abstract class CorporaCallbacksStub extends Binder implements CorporaCallbacks {

	public CorporaCallbacksStub() {
	}

	public static CorporaCallbacks asInterface(IBinder ibinder) {
		CorporaCallbacks ret = null;
		// A null binder gives a null result rather than a proxy.
		if (ibinder != null) {
			IInterface iinterface = ibinder.queryLocalInterface("com.android.cts.gms.search.corpora.internal.ISearchCorporaCallbacks");
			// The instanceof check means a local interface of some other type is wrapped in a
			// proxy instead of being cast.
			if (iinterface != null && (iinterface instanceof CorporaCallbacks))
				ret = (CorporaCallbacks) iinterface;
			else
				ret = new CorporaCallbacksProxy(ibinder);
		}
		return ret;
	}

	@Override
	public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
			throws RemoteException {
		switch (i) {
			default:
				// Any code not listed here goes to Binder.onTransact.
				return super.onTransact(i, parcel, parcel1, j);
			case INTERFACE_TRANSACTION: 
				// Answers the descriptor query with the same name the proxy writes as its token.
				parcel1.writeString("com.android.cts.gms.search.corpora.internal.ISearchCorporaCallbacks");
				return true;
			case 2:
				// enforceInterface throws if the token at the start of the parcel doesn't match,
				// so nothing below is decoded for a foreign caller.
				parcel.enforceInterface("com.android.cts.gms.search.corpora.internal.ISearchCorporaCallbacks");
				RequestIndexingCall$Response requestIndexingcallresponse = null;
				if (parcel.readInt() != 0)
					requestIndexingcallresponse = RequestIndexingCallResponseCreator.readResponse(parcel);
				// No reply is written: the proxy sends these codes one-way with a null reply
				// parcel.
				onRequestIndexing(requestIndexingcallresponse);
				return true;
			case 3:
				parcel.enforceInterface("com.android.cts.gms.search.corpora.internal.ISearchCorporaCallbacks");
				ClearCorpusCall$Response clearcorpuscallresponse = null;
				if (parcel.readInt() != 0)
					clearcorpuscallresponse = ClearCorpusResponseCreator.readResponse(parcel);
				onClearCorpus(clearcorpuscallresponse);
				return true;
			case 4:
				parcel.enforceInterface("com.android.cts.gms.search.corpora.internal.ISearchCorporaCallbacks");
				GetCorpusStatusCall$Response getcorpusstatuscallresponse = null;
				if (parcel.readInt() != 0)
					getcorpusstatuscallresponse = GetCorpusStatusResponseCreator.readResponse(parcel);
				onGetCorpusStatus(getcorpusstatuscallresponse);
				return true;
			case 5:
				parcel.enforceInterface("com.android.cts.gms.search.corpora.internal.ISearchCorporaCallbacks");
				GetCorpusInfoCall$Response getcorpusinfocallresponse = null;
				if (parcel.readInt() != 0)
					getcorpusinfocallresponse = GetCorpusInfoResponseCreator.readResponse(parcel);
				onGetCorpusInfo(getcorpusinfocallresponse);
				return true;
		}
	}
}
