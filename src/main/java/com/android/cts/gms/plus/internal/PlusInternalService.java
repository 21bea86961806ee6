/*
 * Declares the remote operations of a Binder interface, and PlusInternalServiceStub decodes each
 * incoming transaction into one of these calls. Except for getAccountName and logEvent, every
 * method takes a PlusInternalCallbacks object as its first argument and returns nothing. For those
 * methods the reply parcel carries no result, only the no-exception header. getAccountName is the
 * one method that returns a value through the reply, and logEvent takes only two strings.
 */
package com.android.cts.gms.plus.internal;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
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
 * Extending IInterface means an implementation must supply asBinder; the stub does this by
 * returning itself.
 */
public interface PlusInternalService extends IInterface {
    /**
     * Handled as transaction 4, the only call whose reply holds a value after the no-exception
     * header.
     */
    String getAccountName() throws RemoteException;

    /**
     * Handled as transaction 6, where the callbacks binder is the only argument on the wire.
     */
    void init(PlusInternalCallbacks callbacks) throws RemoteException;

    void loadPeopleList(PlusInternalCallbacks callbacks, int type, int maxResults, String pageToken)
            throws RemoteException;

    /**
     * Handled as transaction 34: the int type is read before the presence marker of the nullable
     * request.
     */
    void loadPeopleForProfiles(PlusInternalCallbacks callbacks, int type, PeopleForProfilesRequest request) throws RemoteException;

    void loadById(PlusInternalCallbacks callbacks, int type, String personId) throws RemoteException;

    void loadUri(PlusInternalCallbacks callbacks, Uri uri, Bundle options) throws RemoteException;

    void setAcls(PlusInternalCallbacks callbacks, AclsRequest request) throws RemoteException;

    void loadCards(PlusInternalCallbacks callbacks, CardsRequest request) throws RemoteException;

    void insertComment(PlusInternalCallbacks callbacks, Comment comment) throws RemoteException;

    void insertPost(PlusInternalCallbacks callbacks, Post post) throws RemoteException;

    void loadPerson(PlusInternalCallbacks callbacks, String userId) throws RemoteException;

    /**
     * Handled as transaction 27, where the int type sits between the two strings on the wire.
     */
    void loadActivity(PlusInternalCallbacks callbacks, String requestUrl, int type,
            String requestBody) throws RemoteException;

    /**
     * Handled as transaction 24: audience is a Uri sent with a presence marker, and
     * currentAccountName is read after it.
     */
    void uploadMedia(PlusInternalCallbacks callbacks, String url, int type, String mimeType,
            Uri audience, String currentAccountName) throws RemoteException;

    void updateAudience(PlusInternalCallbacks callbacks, String url, Audience audience)
            throws RemoteException;

    void updateApplication(PlusInternalCallbacks callbacks, String url, ApplicationEntity app)
            throws RemoteException;

    /**
     * Handled as transaction 19: membersToAdd is untyped here, but the stub always builds it as a
     * typed list of AudienceMember, and each of the four booleans travels as an int where nonzero
     * means true.
     */
    void updateApplicationWithMembers(PlusInternalCallbacks callbacks, String url,
            ApplicationEntity app, List membersToAdd, boolean sendInvites,
            boolean updateMetadata, boolean updateMembers, boolean incrementVersion)
            throws RemoteException;

    void upgradeAccount(PlusInternalCallbacks callbacks, String email,
            UpgradeAccountEntity entity) throws RemoteException;

    void loadCollection(PlusInternalCallbacks callbacks, String collectionId, String pageToken)
            throws RemoteException;

    /**
     * Handled as transaction 28, with refresh sent as an int between feedId and accountName.
     */
    void loadFeed(PlusInternalCallbacks callbacks, String requestUrl, String feedId, boolean refresh,
            String accountName) throws RemoteException;

    void loadItems(PlusInternalCallbacks callbacks, String url, String query, int count, String pageToken)
            throws RemoteException;

    void loadSettings(PlusInternalCallbacks callbacks, String accountName, boolean refresh, String pageToken)
            throws RemoteException;

    /**
     * Handled as transaction 12, where the two flags arrive as ints in the order firstFlag,
     * secondFlag.
     */
    void setFlags(PlusInternalCallbacks callbacks, boolean firstFlag, boolean secondFlag) throws RemoteException;

    /**
     * Handled as transaction 9, the only operation besides getAccountName that is passed no
     * callbacks object.
     */
    void logEvent(String eventName, String eventData) throws RemoteException;

    void clearSession(PlusInternalCallbacks callbacks) throws RemoteException;

    void loadCircleMembers(PlusInternalCallbacks callbacks, int type, int maxResults,
            String pageToken) throws RemoteException;

    void removeAcls(PlusInternalCallbacks callbacks, AclsRequest aclsRequest) throws RemoteException;

    void deletePost(PlusInternalCallbacks callbacks, Post post) throws RemoteException;

    void removeEntry(PlusInternalCallbacks callbacks, String url) throws RemoteException;

    void updateAcls(PlusInternalCallbacks callbacks, AclsRequest aclsRequest)
            throws RemoteException;

    void updatePost(PlusInternalCallbacks callbacks, Post post) throws RemoteException;

    void unregisterCallback(PlusInternalCallbacks callbacks, String sessionId)
            throws RemoteException;

    void removeAccount(PlusInternalCallbacks callbacks, String name) throws RemoteException;

    void dismiss(PlusInternalCallbacks callbacks, String id) throws RemoteException;

    void markRead(PlusInternalCallbacks callbacks, String id) throws RemoteException;
}
