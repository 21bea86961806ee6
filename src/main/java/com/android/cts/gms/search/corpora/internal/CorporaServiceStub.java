/*
 * Receives corpora calls over binder. The constructor registers this object under the
 * ISearchCorporaService descriptor. For codes 2 to 5, onTransact checks that token and decodes the
 * request with the matching creator when the presence int is nonzero. It then turns the next
 * strong binder into a CorporaCallbacks through CorporaCallbacksStub.asInterface and calls
 * requestIndexing, clearCorpus, getCorpusStatus or getCorpusInfo. Each call is followed by
 * writeNoException on the reply, so the reply holds no result and results travel through the
 * callback.
 */
package com.android.cts.gms.search.corpora.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.search.corpora.ClearCorpusCall$Request;
import com.android.cts.gms.search.corpora.ClearCorpusRequestCreator;
import com.android.cts.gms.search.corpora.GetCorpusInfoCall$Request;
import com.android.cts.gms.search.corpora.GetCorpusInfoRequestCreator;
import com.android.cts.gms.search.corpora.GetCorpusStatusCall$Request;
import com.android.cts.gms.search.corpora.GetCorpusStatusRequestCreator;
import com.android.cts.gms.search.corpora.RequestIndexingCall$Request;
import com.android.cts.gms.search.corpora.RequestIndexingCallRequestCreator;

public abstract class CorporaServiceStub extends Binder implements CorporaService {

	public CorporaServiceStub() {
		// Registering the descriptor lets queryLocalInterface on this binder return the object
		// itself for callers in the same process.
		attachInterface(this, "com.android.cts.gms.search.corpora.internal.ISearchCorporaService");
	}
	
	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j) throws RemoteException {
		switch (i) {
			default:
				return super.onTransact(i, parcel, parcel1, j);
			case 2:
				parcel.enforceInterface("com.android.cts.gms.search.corpora.internal.ISearchCorporaService");
				RequestIndexingCall$Request requestIndexingrequest = null;
				if (parcel.readInt() != 0)
					requestIndexingrequest = RequestIndexingCallRequestCreator.readRequest(parcel);
				// A null strong binder turns into a null callback argument.
				requestIndexing(requestIndexingrequest, CorporaCallbacksStub.asInterface(parcel.readStrongBinder()));
				// Written only after the operation returns; the reply holds nothing beyond the
				// no-exception marker.
				parcel1.writeNoException();
				return true;
			case 3:
				parcel.enforceInterface("com.android.cts.gms.search.corpora.internal.ISearchCorporaService");
				ClearCorpusCall$Request clearcorpusrequest = null;
				if (parcel.readInt() != 0)
					clearcorpusrequest = ClearCorpusRequestCreator.readRequest(parcel);
				clearCorpus(clearcorpusrequest, CorporaCallbacksStub.asInterface(parcel.readStrongBinder()));
				parcel1.writeNoException();
				return true;
			// Case order doesn't matter in the switch; the descriptor query is answered without
			// checking a token.
			case INTERFACE_TRANSACTION:
				parcel1.writeString("com.android.cts.gms.search.corpora.internal.ISearchCorporaService");
				return true;
			case 4:
				parcel.enforceInterface("com.android.cts.gms.search.corpora.internal.ISearchCorporaService");
				GetCorpusStatusCall$Request getcorpusstatusrequest = null;
				if (parcel.readInt() != 0)
					getcorpusstatusrequest = GetCorpusStatusRequestCreator.readRequest(parcel);
				getCorpusStatus(getcorpusstatusrequest, CorporaCallbacksStub.asInterface(parcel
						.readStrongBinder()));
				parcel1.writeNoException();
				return true;
			case 5:
				parcel.enforceInterface("com.android.cts.gms.search.corpora.internal.ISearchCorporaService");
				GetCorpusInfoCall$Request getcorpusinforequest = null;
				if (parcel.readInt() != 0)
					getcorpusinforequest = GetCorpusInfoRequestCreator.readRequest(parcel);
				getCorpusInfo(getcorpusinforequest, CorporaCallbacksStub.asInterface(parcel
						.readStrongBinder()));
				parcel1.writeNoException();
				return true;
		}
	}
}
