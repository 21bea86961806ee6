/*
 * Binder contract for a realtime document service. Every method returns void and takes a callback
 * object as its last parameter, so results come back later through that callback rather than as
 * return values. Each call may throw RemoteException when the remote side fails. Callbacks are
 * attached either by add and remove pairs or per string id by register and unregister pairs.
 * Compound operations are framed by beginCompoundOperation and endCompoundOperation, each with its
 * own request object.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;

public interface IRealtimeService extends IInterface {
    /**
     * Several add methods pair with a remove method that takes the same callback type, for example
     * addIntCallback with removeIntCallback and addEventCallback with removeEventCallback.
     */
    void addBooleanCallback(BooleanCallback booleanCallback) throws RemoteException;

    void addCollaboratorEventCallback(CollaboratorEventCallback collaboratorEventCallback) throws RemoteException;

    void addCollaboratorsCallback(CollaboratorsCallback collaboratorsCallback) throws RemoteException;

    void addDocumentSaveStateEventCallback(DocumentSaveStateEventCallback documentSaveStateEventCallback) throws RemoteException;

    void addErrorCallback(ErrorCallback errorCallback) throws RemoteException;

    void addEventCallback(EventCallback eventCallback) throws RemoteException;

    void addCompoundCallback(SuccessCallback successCallback) throws RemoteException;

    void addIntCallback(IIntCallback iIntCallback) throws RemoteException;

    void applyDataHolder(String id, DataHolder dataHolder, EventCallback eventCallback) throws RemoteException;

    void applyDataHolderToNamed(String id, String otherId, DataHolder dataHolder, EventCallback eventCallback) throws RemoteException;

    void applyStringWithCallback(String id, String otherId, EventCallback eventCallback) throws RemoteException;

    void applyStringWithDataHolderCallback(String id, String otherId, DataHolderCallback dataHolderCallback) throws RemoteException;

    void applyStringWithDataHolderEventCallback(String id, String otherId, DataHolderEventCallback dataHolderEventCallback) throws RemoteException;

    /**
     * Sends a BeginCompoundOperationRequest, whose isAtomic, operationName and isNested fields
     * travel with the call, and answers through a SuccessCallback.
     */
    void beginCompoundOperation(BeginCompoundOperationRequest beginCompoundOperationRequest, SuccessCallback successCallback) throws RemoteException;

    void disposeBooleanCallback(BooleanCallback booleanCallback) throws RemoteException;

    /**
     * There are two ways to close a compound operation: this one answers through a SuccessCallback
     * and the next through an EventCallback. Both take an EndCompoundOperationRequest, which
     * carries only a version code.
     */
    void endCompoundOperation(EndCompoundOperationRequest endCompoundOperationRequest, SuccessCallback successCallback) throws RemoteException;

    void endCompoundOperationWithCallback(EndCompoundOperationRequest endCompoundOperationRequest, EventCallback eventCallback) throws RemoteException;

    void getValueWithCallback(int index, EventCallback eventCallback) throws RemoteException;

    void loadCompoundResult(String id, int index, SuccessCallback successCallback) throws RemoteException;

    void loadDataHolder(String id, int index, DataHolder dataHolder, DataHolderEventCallback dataHolderEventCallback) throws RemoteException;

    void loadDataHolderWithCallback(String id, int index, DataHolder dataHolder, EventCallback eventCallback) throws RemoteException;

    void loadNamedValues(String id, int index, int otherIndex, DataHolderEventCallback dataHolderEventCallback) throws RemoteException;

    void loadNamedValuesWithCallback(String id, int index, int otherIndex, EventCallback eventCallback) throws RemoteException;

    /**
     * Sends a ParcelableIndexReference, which holds an index name, an id and an ascending flag,
     * and answers through a StringCallback.
     */
    void queryIndexReference(ParcelableIndexReference parcelableIndexReference, StringCallback stringCallback) throws RemoteException;

    /**
     * Where a register method has an unregister counterpart, both take the same id string and
     * callback type, for example registerIntCallback and unregisterIntCallback.
     */
    void registerCompoundCallback(String id, SuccessCallback successCallback) throws RemoteException;

    void registerIndexCallback(String id, StringCallback stringCallback) throws RemoteException;

    /**
     * Takes the IIndexReferenceCallback declared in this package, whose stub decodes either a
     * ParcelableIndexReference or a Status.
     */
    void registerIndexReferenceCallback(String id, IIndexReferenceCallback iIndexReferenceCallback) throws RemoteException;

    /**
     * registerIntCallback, releaseIntCallback and unregisterIntCallback each take an id together
     * with an IIntCallback, while addIntCallback and removeIntCallback take the callback alone.
     */
    void registerIntCallback(String id, IIntCallback iIntCallback) throws RemoteException;

    void registerDataHolderCallback(String id, DataHolderCallback dataHolderCallback) throws RemoteException;

    void registerEventCallback(String id, EventCallback eventCallback) throws RemoteException;

    void releaseBooleanCallback(BooleanCallback booleanCallback) throws RemoteException;

    void releaseIntCallback(String id, IIntCallback iIntCallback) throws RemoteException;

    void removeBooleanCallback(BooleanCallback booleanCallback) throws RemoteException;

    void removeEventCallback(EventCallback eventCallback) throws RemoteException;

    void removeCompoundCallback(SuccessCallback successCallback) throws RemoteException;

    void removeIntCallback(IIntCallback iIntCallback) throws RemoteException;

    void unregisterCompoundCallback(String id, SuccessCallback successCallback) throws RemoteException;

    void unregisterIndexCallback(String id, StringCallback stringCallback) throws RemoteException;

    void unregisterIntCallback(String id, IIntCallback iIntCallback) throws RemoteException;

    void unregisterDataHolderCallback(String id, DataHolderCallback dataHolderCallback) throws RemoteException;

    /**
     * Unlike unregisterDataHolderCallback, this variant keys the callback by two id strings.
     */
    void unregisterNamedDataHolderCallback(String id, String otherId, DataHolderCallback dataHolderCallback) throws RemoteException;

    void updateNamedString(String id, int index, String otherId, EventCallback eventCallback) throws RemoteException;

    void updateNamedValue(String id, int index, String otherId, int otherIndex, EventCallback eventCallback) throws RemoteException;
}
