package com.android.cts.gms.plus.internal;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.plus.internal.model.acls.AclsRequest;
import com.android.cts.gms.plus.internal.model.apps.ApplicationEntity;
import com.android.cts.gms.plus.internal.model.smart_profile.CardsRequest;
import com.android.cts.gms.plus.internal.model.smart_profile.PeopleForProfilesRequest;
import com.android.cts.gms.plus.model.posts.Comment;
import com.android.cts.gms.plus.model.posts.Post;
import com.android.cts.gms.plus.service.v1whitelisted.models.UpgradeAccountEntity;

import java.util.List;

/**
 * Proxy of a remote IPlusInternalService: each call is written in the order and under the
 * transaction code that PlusInternalServiceStub.onTransact reads (a parcelable after a presence
 * int, a boolean as an int).
 */
final class PlusInternalServiceProxy implements PlusInternalService {
    /**
     * Every request starts with this token, and the receiving side checks it before reading any
     * argument, so it must match the descriptor that side expects.
     */
    private static final String DESCRIPTOR = "com.android.cts.gms.plus.internal.IPlusInternalService";

    private final IBinder remote;

    PlusInternalServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel with the interface token and, unless null, the callbacks. */
    private static Parcel begin(PlusInternalCallbacks callbacks, boolean withCallbacks) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // Calls whose remote side reads no callbacks pass false and leave the binder slot out. A
        // null callbacks passed with true still writes a null binder slot, which keeps later
        // arguments in place.
        if (withCallbacks) {
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
        }
        return data;
    }

    private static Parcel begin(PlusInternalCallbacks callbacks) {
        return begin(callbacks, true);
    }

    /**
     * A presence int comes first: 0 alone for null, or 1 followed by the value's own layout. Flags
     * stay 0 because these are arguments, not return values.
     */
    private static void writeOptional(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    /** Sends the call and returns its reply (the caller recycles it), or throws its exception. */
    private Parcel send(int code, Parcel data) throws RemoteException {
        // On success the reply goes to the caller, positioned just after the exception header so
        // results can be read next. On failure it is recycled here because nobody else holds it.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Throws whatever the remote side wrote into the reply header, so a remote failure
            // reaches the caller as an exception.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled in every case, so callers must not touch it after
            // send.
            data.recycle();
        }
    }

    private void call(int code, Parcel data) throws RemoteException {
        // Flags 0 make this a two-way call: even void methods wait for the reply, so remote
        // exceptions reach the caller.
        send(code, data).recycle();
    }

    @Override
    public void loadPerson(PlusInternalCallbacks callbacks, String userId) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(userId);
        // Codes here run from 1 to 34 in declaration order. Each must equal the code the stub
        // dispatches on, or the remote side runs a different method against this argument layout.
        call(1, data);
    }

    @Override
    public void loadCollection(PlusInternalCallbacks callbacks, String collectionId, String pageToken)
            throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(collectionId);
        data.writeString(pageToken);
        call(2, data);
    }

    @Override
    public void removeEntry(PlusInternalCallbacks callbacks, String url) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(url);
        call(3, data);
    }

    @Override
    public String getAccountName() throws RemoteException {
        // Code 4 carries only the token, with no callbacks binder. Its reply holds one string
        // after the exception header.
        Parcel reply = send(4, begin(null, false));
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void unregisterCallback(PlusInternalCallbacks callbacks, String sessionId) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(sessionId);
        call(5, data);
    }

    @Override
    public void init(PlusInternalCallbacks callbacks) throws RemoteException {
        call(6, begin(callbacks));
    }

    @Override
    public void loadUri(PlusInternalCallbacks callbacks, Uri uri, Bundle options) throws RemoteException {
        Parcel data = begin(callbacks);
        // Each optional parcelable has its own presence int, so a null uri still leaves options in
        // the next slot.
        writeOptional(data, uri);
        writeOptional(data, options);
        call(7, data);
    }

    @Override
    public void removeAccount(PlusInternalCallbacks callbacks, String name) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(name);
        call(8, data);
    }

    @Override
    public void logEvent(String eventName, String eventData) throws RemoteException {
        // No callbacks binder is written, so both strings come right after the token.
        Parcel data = begin(null, false);
        data.writeString(eventName);
        data.writeString(eventData);
        call(9, data);
    }

    @Override
    public void loadItems(PlusInternalCallbacks callbacks, String url, String query, int count,
            String pageToken) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(url);
        data.writeString(query);
        // The int sits between two strings, and the reader is positional, so moving it shifts
        // every later field.
        data.writeInt(count);
        data.writeString(pageToken);
        call(10, data);
    }

    @Override
    public void loadById(PlusInternalCallbacks callbacks, int type, String personId) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeInt(type);
        data.writeString(personId);
        call(11, data);
    }

    @Override
    public void setFlags(PlusInternalCallbacks callbacks, boolean firstFlag, boolean secondFlag)
            throws RemoteException {
        Parcel data = begin(callbacks);
        // Booleans travel as ints, 1 or 0, the form the class comment gives for the stub's reads.
        data.writeInt(firstFlag ? 1 : 0);
        data.writeInt(secondFlag ? 1 : 0);
        call(12, data);
    }

    @Override
    public void setAcls(PlusInternalCallbacks callbacks, AclsRequest request) throws RemoteException {
        Parcel data = begin(callbacks);
        writeOptional(data, request);
        call(13, data);
    }

    @Override
    public void updateApplication(PlusInternalCallbacks callbacks, String url, ApplicationEntity app)
            throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(url);
        writeOptional(data, app);
        call(14, data);
    }

    @Override
    public void loadSettings(PlusInternalCallbacks callbacks, String accountName, boolean refresh,
            String pageToken) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(accountName);
        data.writeInt(refresh ? 1 : 0);
        data.writeString(pageToken);
        call(15, data);
    }

    @Override
    public void removeAcls(PlusInternalCallbacks callbacks, AclsRequest aclsRequest) throws RemoteException {
        Parcel data = begin(callbacks);
        writeOptional(data, aclsRequest);
        call(16, data);
    }

    @Override
    public void updateAcls(PlusInternalCallbacks callbacks, AclsRequest aclsRequest) throws RemoteException {
        Parcel data = begin(callbacks);
        writeOptional(data, aclsRequest);
        call(17, data);
    }

    @Override
    public void updateAudience(PlusInternalCallbacks callbacks, String url, Audience audience)
            throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(url);
        writeOptional(data, audience);
        call(18, data);
    }

    @Override
    public void updateApplicationWithMembers(PlusInternalCallbacks callbacks, String url,
            ApplicationEntity app, List membersToAdd, boolean sendInvites, boolean updateMetadata,
            boolean updateMembers, boolean incrementVersion) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(url);
        writeOptional(data, app);
        // writeTypedList writes a count, then each element with its own presence int; a null list
        // becomes -1. The raw List must hold only Parcelables.
        data.writeTypedList(membersToAdd);
        // The four flags follow the list in this order. Swapping two would set the wrong options
        // remotely without raising any error.
        data.writeInt(sendInvites ? 1 : 0);
        data.writeInt(updateMetadata ? 1 : 0);
        data.writeInt(updateMembers ? 1 : 0);
        data.writeInt(incrementVersion ? 1 : 0);
        call(19, data);
    }

    @Override
    public void insertComment(PlusInternalCallbacks callbacks, Comment comment) throws RemoteException {
        Parcel data = begin(callbacks);
        writeOptional(data, comment);
        call(20, data);
    }

    @Override
    public void insertPost(PlusInternalCallbacks callbacks, Post post) throws RemoteException {
        Parcel data = begin(callbacks);
        writeOptional(data, post);
        call(21, data);
    }

    @Override
    public void deletePost(PlusInternalCallbacks callbacks, Post post) throws RemoteException {
        Parcel data = begin(callbacks);
        writeOptional(data, post);
        call(22, data);
    }

    @Override
    public void updatePost(PlusInternalCallbacks callbacks, Post post) throws RemoteException {
        Parcel data = begin(callbacks);
        writeOptional(data, post);
        call(23, data);
    }

    @Override
    public void uploadMedia(PlusInternalCallbacks callbacks, String url, int type, String mimeType,
            Uri audience, String currentAccountName) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(url);
        data.writeInt(type);
        data.writeString(mimeType);
        // audience is a Uri, written as an optional parcelable between mimeType and
        // currentAccountName.
        writeOptional(data, audience);
        data.writeString(currentAccountName);
        call(24, data);
    }

    @Override
    public void dismiss(PlusInternalCallbacks callbacks, String id) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(id);
        call(25, data);
    }

    @Override
    public void markRead(PlusInternalCallbacks callbacks, String id) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(id);
        call(26, data);
    }

    @Override
    public void loadActivity(PlusInternalCallbacks callbacks, String requestUrl, int type,
            String requestBody) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(requestUrl);
        data.writeInt(type);
        data.writeString(requestBody);
        call(27, data);
    }

    @Override
    public void loadFeed(PlusInternalCallbacks callbacks, String requestUrl, String feedId,
            boolean refresh, String accountName) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(requestUrl);
        data.writeString(feedId);
        data.writeInt(refresh ? 1 : 0);
        data.writeString(accountName);
        call(28, data);
    }

    @Override
    public void clearSession(PlusInternalCallbacks callbacks) throws RemoteException {
        call(29, begin(callbacks));
    }

    @Override
    public void loadPeopleList(PlusInternalCallbacks callbacks, int type, int maxResults,
            String pageToken) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeInt(type);
        data.writeInt(maxResults);
        data.writeString(pageToken);
        call(30, data);
    }

    @Override
    public void upgradeAccount(PlusInternalCallbacks callbacks, String email,
            UpgradeAccountEntity entity) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeString(email);
        writeOptional(data, entity);
        call(31, data);
    }

    @Override
    public void loadCircleMembers(PlusInternalCallbacks callbacks, int type, int maxResults,
            String pageToken) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeInt(type);
        data.writeInt(maxResults);
        data.writeString(pageToken);
        call(32, data);
    }

    @Override
    public void loadCards(PlusInternalCallbacks callbacks, CardsRequest request) throws RemoteException {
        Parcel data = begin(callbacks);
        writeOptional(data, request);
        call(33, data);
    }

    @Override
    public void loadPeopleForProfiles(PlusInternalCallbacks callbacks, int type,
            PeopleForProfilesRequest request) throws RemoteException {
        Parcel data = begin(callbacks);
        data.writeInt(type);
        writeOptional(data, request);
        call(34, data);
    }
}
