/*
 * Declares, as a binder interface, the four results a corpora call can send back, one method per
 * response type, each able to throw RemoteException. CorporaCallbacksProxy sends them over an
 * IBinder, and CorporaCallbacksStub receives them on transaction codes 2 to 5, in the order these
 * methods appear.
 */
package com.android.cts.gms.search.corpora.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.search.corpora.ClearCorpusCall$Response;
import com.android.cts.gms.search.corpora.GetCorpusInfoCall$Response;
import com.android.cts.gms.search.corpora.GetCorpusStatusCall$Response;
import com.android.cts.gms.search.corpora.RequestIndexingCall$Response;

public interface CorporaCallbacks extends IInterface {

	public abstract void onRequestIndexing(
			RequestIndexingCall$Response requestIndexingcallresponse) throws RemoteException;

	public abstract void onClearCorpus(
			ClearCorpusCall$Response clearcorpuscallresponse) throws RemoteException;

	public abstract void onGetCorpusStatus(
			GetCorpusStatusCall$Response getcorpusstatuscallresponse) throws RemoteException;

	public abstract void onGetCorpusInfo(
			GetCorpusInfoCall$Response getcorpusinfocallresponse) throws RemoteException;
}
