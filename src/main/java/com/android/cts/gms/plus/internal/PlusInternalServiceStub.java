/*
 * Receives incoming Binder transactions for the IPlusInternalService descriptor and turns each
 * numbered code into a call on the matching abstract PlusInternalService method, which a subclass
 * implements. onTransact first checks the interface token and then reads the arguments from the
 * data parcel in the exact order the sender wrote them. It wraps each callbacks binder with
 * PlusInternalCallbacksStub.asInterface and decodes nullable objects from a presence int. After
 * the call it writes the no-exception header to the reply, and only getAccountName adds a string
 * after it. asInterface is the entry point for callers: it hands back the local object when the
 * binder lives in this process and a PlusInternalServiceProxy otherwise.
 */
package com.android.cts.gms.plus.internal;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.common.people.data.AudienceMember;
import com.android.cts.gms.plus.internal.model.acls.AclsRequest;
import com.android.cts.gms.plus.internal.model.apps.ApplicationEntity;
import com.android.cts.gms.plus.internal.model.smart_profile.CardsRequest;
import com.android.cts.gms.plus.internal.model.smart_profile.PeopleForProfilesRequest;
import com.android.cts.gms.plus.model.posts.Comment;
import com.android.cts.gms.plus.model.posts.Post;
import com.android.cts.gms.plus.service.v1whitelisted.models.UpgradeAccountEntity;

/**
 * Being both a Binder and the interface, one instance acts as the transport endpoint and as the
 * service, so subclasses only supply the operations.
 */
public abstract class PlusInternalServiceStub extends Binder implements PlusInternalService {
    public PlusInternalServiceStub() {
        // Registering this object under the descriptor lets queryLocalInterface on the same binder
        // return it, so in-process callers of asInterface get it directly instead of a proxy.
        attachInterface(this, "com.android.cts.gms.plus.internal.IPlusInternalService");
    }

    /**
     * Converts a binder received from elsewhere into a PlusInternalService, and a null binder
     * gives null.
     */
    public static PlusInternalService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // queryLocalInterface returns the attached object only when the binder is local, and for a
        // remote binder it yields null. A result of another type is treated the same way, so both
        // cases fall back to a proxy that forwards calls over the binder.
        IInterface iin = obj.queryLocalInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
        if (iin == null || !(iin instanceof PlusInternalService)) {
            return new PlusInternalServiceProxy(obj);
        }
        return (PlusInternalService) iin;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only case 12 sets this to true. Case 28 reads it as a fallback, where it is still false
        // because each transaction starts a fresh onTransact.
        boolean flag = false;
        switch (code) {
            // The framework's interface query carries no token, so it is answered with the
            // descriptor string alone and no enforceInterface check.
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.plus.internal.IPlusInternalService");
                return true;
            case 1:
                // enforceInterface reads the token the sender wrote first and throws if it does
                // not match this descriptor. A parcel meant for another interface is therefore
                // rejected before any argument is read, and every numbered case starts with this
                // check.
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                // Java evaluates arguments left to right, so reads inside the argument list
                // consume the parcel in parameter order: here the callbacks binder first, then the
                // user id.
                loadPerson(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                loadCollection(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                removeEntry(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 4: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                // The header is written before the string, so the reader checks for an exception
                // first and only then reads the name.
                String accountName = getAccountName();
                reply.writeNoException();
                reply.writeString(accountName);
                return true;
            }
            case 5:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                unregisterCallback(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 6:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                init(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 7: {
                Uri uri;
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                // A nullable object is sent as an int marker, followed by the object body only
                // when the marker is nonzero. For example, a marker of 0 for the uri means the
                // next int read is the options marker.
                if (data.readInt() != 0) {
                    uri = Uri.CREATOR.createFromParcel(data);
                } else {
                    uri = null;
                }
                Bundle options;
                if (data.readInt() != 0) {
                    options = Bundle.CREATOR.createFromParcel(data);
                } else {
                    options = null;
                }
                loadUri(callbacks, uri, options);
                reply.writeNoException();
                return true;
            }
            case 8:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                removeAccount(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 9:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                // logEvent carries no callbacks binder, so both strings are read straight after
                // the token.
                logEvent(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 10:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                loadItems(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readString(), data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            case 11:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                loadById(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()), data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            case 12: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                // Booleans travel as ints, where 0 gives false and any other value gives true. The
                // first is stored in a local so that it is read before the second.
                boolean firstFlag = data.readInt() != 0;
                if (data.readInt() != 0) {
                    flag = true;
                }
                setFlags(callbacks, firstFlag, flag);
                reply.writeNoException();
                return true;
            }
            case 13: {
                AclsRequest request;
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                // Cases 13, 16 and 17 decode the same nullable AclsRequest layout and differ only
                // in which method receives it.
                if (data.readInt() != 0) {
                    request = AclsRequest.CREATOR.readAclsRequest(data);
                } else {
                    request = null;
                }
                setAcls(callbacks, request);
                reply.writeNoException();
                return true;
            }
            case 14: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                // The url is read before the application marker, matching the parameter order of
                // updateApplication.
                String url = data.readString();
                ApplicationEntity app;
                if (data.readInt() != 0) {
                    app = ApplicationEntity.CREATOR.readFromParcel(data);
                } else {
                    app = null;
                }
                updateApplication(callbacks, url, app);
                reply.writeNoException();
                return true;
            }
            case 15:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                loadSettings(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readInt() != 0, data.readString());
                reply.writeNoException();
                return true;
            case 16: {
                AclsRequest request;
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                if (data.readInt() != 0) {
                    request = AclsRequest.CREATOR.readAclsRequest(data);
                } else {
                    request = null;
                }
                removeAcls(callbacks, request);
                reply.writeNoException();
                return true;
            }
            case 17: {
                AclsRequest request;
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                if (data.readInt() != 0) {
                    request = AclsRequest.CREATOR.readAclsRequest(data);
                } else {
                    request = null;
                }
                updateAcls(callbacks, request);
                reply.writeNoException();
                return true;
            }
            case 18: {
                Audience audience;
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                // As in case 14, the url precedes the presence marker of the object that follows
                // it.
                String url = data.readString();
                if (data.readInt() != 0) {
                    audience = Audience.CREATOR.readFromParcel(data);
                } else {
                    audience = null;
                }
                updateAudience(callbacks, url, audience);
                reply.writeNoException();
                return true;
            }
            case 19: {
                ApplicationEntity app;
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                String url = data.readString();
                if (data.readInt() != 0) {
                    app = ApplicationEntity.CREATOR.readFromParcel(data);
                } else {
                    app = null;
                }
                // The AudienceMember list is read after the nullable application and before the
                // four booleans. The booleans reach the method in the order sendInvites,
                // updateMetadata, updateMembers, incrementVersion.
                updateApplicationWithMembers(callbacks, url, app, data.createTypedArrayList(AudienceMember.CREATOR), data.readInt() != 0, data.readInt() != 0, data.readInt() != 0, data.readInt() != 0);
                reply.writeNoException();
                return true;
            }
            case 20: {
                Comment comment;
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                // A Comment body is present only when its marker is nonzero; otherwise
                // insertComment receives null.
                if (data.readInt() != 0) {
                    comment = Comment.CREATOR.readComment(data);
                } else {
                    comment = null;
                }
                insertComment(callbacks, comment);
                reply.writeNoException();
                return true;
            }
            case 21: {
                Post post;
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                // Cases 21, 22 and 23 share the nullable Post layout and differ only in which
                // method receives it.
                if (data.readInt() != 0) {
                    post = Post.CREATOR.readPost(data);
                } else {
                    post = null;
                }
                insertPost(callbacks, post);
                reply.writeNoException();
                return true;
            }
            case 22: {
                Post post;
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                if (data.readInt() != 0) {
                    post = Post.CREATOR.readPost(data);
                } else {
                    post = null;
                }
                deletePost(callbacks, post);
                reply.writeNoException();
                return true;
            }
            case 23: {
                Post post;
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                if (data.readInt() != 0) {
                    post = Post.CREATOR.readPost(data);
                } else {
                    post = null;
                }
                updatePost(callbacks, post);
                reply.writeNoException();
                return true;
            }
            case 24: {
                Uri audience;
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                String url = data.readString();
                int type = data.readInt();
                String mimeType = data.readString();
                // The uri marker comes after url, type and mimeType. The account name string is
                // read last, inside the call, after the uri body.
                if (data.readInt() != 0) {
                    audience = Uri.CREATOR.createFromParcel(data);
                } else {
                    audience = null;
                }
                uploadMedia(callbacks, url, type, mimeType, audience, data.readString());
                reply.writeNoException();
                return true;
            }
            case 25:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                dismiss(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 26:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                markRead(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 27:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                loadActivity(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            case 28:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                // refresh is true when the int is nonzero and otherwise takes flag, which is still
                // false on this path, so it equals the int test alone. The account name string is
                // read after it.
                loadFeed(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readString(), data.readInt() != 0 ? true : flag, data.readString());
                reply.writeNoException();
                return true;
            case 29:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                clearSession(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 30:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                // The two ints are taken as type and then maxResults, followed by the page token;
                // case 32 reads loadCircleMembers the same way.
                loadPeopleList(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            case 31: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                String email = data.readString();
                // The entity starts as null and is replaced only when the marker is nonzero, the
                // same presence rule the other cases apply through an else branch.
                UpgradeAccountEntity entity = null;
                if (data.readInt() != 0) {
                    entity = UpgradeAccountEntity.CREATOR.readFromParcel(data);
                }
                upgradeAccount(callbacks, email, entity);
                reply.writeNoException();
                return true;
            }
            case 32:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                loadCircleMembers(PlusInternalCallbacksStub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            case 33: {
                CardsRequest request;
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks plusInternalCallbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                // A CardsRequest body is read only when its marker is nonzero.
                if (data.readInt() != 0) {
                    request = CardsRequest.CREATOR.readCardsRequest(data);
                } else {
                    request = null;
                }
                loadCards(plusInternalCallbacks, request);
                reply.writeNoException();
                return true;
            }
            case 34: {
                PeopleForProfilesRequest request;
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusInternalService");
                PlusInternalCallbacks callbacks = PlusInternalCallbacksStub.asInterface(data.readStrongBinder());
                // The request type int precedes the presence marker, so swapping these reads would
                // treat the type as the marker.
                int requestType = data.readInt();
                if (data.readInt() != 0) {
                    request = PeopleForProfilesRequest.CREATOR.readPeopleForProfilesRequest(data);
                } else {
                    request = null;
                }
                loadPeopleForProfiles(callbacks, requestType, request);
                reply.writeNoException();
                return true;
            }
            // Codes outside 1 to 34 go to Binder.onTransact, which handles the framework's own
            // codes and returns false for unknown ones.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
