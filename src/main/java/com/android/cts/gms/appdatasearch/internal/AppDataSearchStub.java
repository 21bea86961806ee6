/*
 * Receives Binder transactions for the app data search interface and dispatches each one to an
 * abstract method that a subclass implements. A caller writes an interface token, then arguments
 * in a fixed order, into a Parcel and sends it with a transaction code. onTransact checks the
 * token, reads the arguments back in that same order, calls the matching method, and writes the
 * result into the reply. A nullable Parcelable travels as an int flag (0 for null, 1 for present)
 * followed by its body when present. asInterface lets client code get either this object directly,
 * when it lives in the same process, or an AppDataSearchProxy around a remote binder.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.appdatasearch.CorpusStatus;
import com.android.cts.gms.appdatasearch.DocumentResults;
import com.android.cts.gms.appdatasearch.GlobalSearchApplication;
import com.android.cts.gms.appdatasearch.GlobalSearchApplicationInfo;
import com.android.cts.gms.appdatasearch.GlobalSearchQuerySpecification;
import com.android.cts.gms.appdatasearch.NativeApiInfo;
import com.android.cts.gms.appdatasearch.PIMEUpdateResponse;
import com.android.cts.gms.appdatasearch.PhraseAffinityResponse;
import com.android.cts.gms.appdatasearch.PhraseAffinitySpecification;
import com.android.cts.gms.appdatasearch.QuerySpecification;
import com.android.cts.gms.appdatasearch.RegisterCorpusInfo;
import com.android.cts.gms.appdatasearch.RequestIndexingSpecification;
import com.android.cts.gms.appdatasearch.ResultClickInfo;
import com.android.cts.gms.appdatasearch.SearchResults;
import com.android.cts.gms.appdatasearch.StorageStats;
import com.android.cts.gms.appdatasearch.SuggestSpecification;
import com.android.cts.gms.appdatasearch.SuggestionResults;

/**
 * Local-side IPC implementation stub class.
 */
public abstract class AppDataSearchStub extends Binder implements AppDataSearchInterface {
    /**
     * Interface token shared by both ends of every call. The constructor registers it, the
     * interface query returns it, and enforceInterface compares it with the token the caller wrote
     * first. If the caller's string differs, enforceInterface throws and no method runs.
     */
    private static final String DESCRIPTOR = "com.android.cts.gms.appdatasearch.internal.IAppDataSearch";
    /**
     * Each code selects one case in onTransact and must match the code the sending side uses for
     * the same method. The values run from 1 to 36, are not declared in numeric order, and leave
     * 15 and 26 unused. A code with no case here falls through to the Binder default.
     */
    static final int TRANSACTION_clearCorpus = 21;
    static final int TRANSACTION_clearIndex = 18;
    static final int TRANSACTION_deleteCorpora = 16;
    static final int TRANSACTION_getApplications = 13;
    static final int TRANSACTION_getBundle = 8;
    static final int TRANSACTION_getCorpora = 6;
    static final int TRANSACTION_getCorpusIds = 27;
    static final int TRANSACTION_getCorpusStatus = 5;
    static final int TRANSACTION_getCorpusUris = 22;
    static final int TRANSACTION_getFeatureFlags = 32;
    static final int TRANSACTION_getGlobalApplications = 29;
    static final int TRANSACTION_getNativeApiInfo = 34;
    static final int TRANSACTION_getPhraseAffinity = 24;
    static final int TRANSACTION_getRegisteredCorpus = 25;
    static final int TRANSACTION_getStorageStats = 28;
    static final int TRANSACTION_getVersionCodes = 31;
    static final int TRANSACTION_globalSearch = 10;
    static final int TRANSACTION_hasCorpus = 20;
    static final int TRANSACTION_isReady = 33;
    static final int TRANSACTION_registerApplication = 11;
    static final int TRANSACTION_registerCorpus = 7;
    static final int TRANSACTION_removeCorpora = 17;
    static final int TRANSACTION_removeCorpus = 12;
    static final int TRANSACTION_reportResultClick = 19;
    static final int TRANSACTION_requestIndexing = 4;
    static final int TRANSACTION_search = 1;
    static final int TRANSACTION_searchDocuments = 3;
    static final int TRANSACTION_sendBundle = 9;
    static final int TRANSACTION_setEnabledFor = 36;
    static final int TRANSACTION_setSettingEnabled = 30;
    static final int TRANSACTION_suggest = 2;
    static final int TRANSACTION_updateCorpus = 14;
    static final int TRANSACTION_updatePimeData = 23;
    static final int TRANSACTION_updatePimeDataWith = 35;

    /**
     * A null binder gives null. queryLocalInterface returns the interface attached by the
     * constructor only when the binder is a stub in this process, so calls then go straight to the
     * object without any parceling. The instanceof test also sends to the proxy path anything
     * registered under this descriptor that is not an AppDataSearchInterface, so the cast on the
     * last line cannot fail.
     */
    public static AppDataSearchInterface asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin == null || !(iin instanceof AppDataSearchInterface)) {
            return new AppDataSearchProxy(obj);
        }
        return (AppDataSearchInterface) iin;
    }

    /**
     * attachInterface pairs this object with DESCRIPTOR so that queryLocalInterface on this binder
     * finds it. Without this step, asInterface would wrap even an in-process stub in a proxy, and
     * every call would be parceled.
     */
    public AppDataSearchStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * The stub is itself the Binder, so it returns itself rather than a separate object.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Each handled case returns true after writing its reply, and no case falls through to
     * another. Arguments must be read in exactly the order and with exactly the types the sender
     * wrote them. A Parcel holds no field names, so one mismatched read shifts every later value.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply,
                              int flags) throws RemoteException {
        // Boolean slot shared by the cases. It starts false and is set only when a method returns
        // true, or when setEnabledFor's flag is non-zero. Because each case returns, it is set at
        // most once per transaction. For example, if hasCorpus returns true, value becomes true
        // and the reply carries int 1.
        boolean value = false;
        switch (code) {
            // Answers a caller asking which interface this binder implements. This case is not
            // token-checked, since the caller may not yet know the descriptor.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_search: {
                // Token check comes before any argument read. It consumes the token from data, so
                // the next read starts at the first real argument.
                data.enforceInterface(DESCRIPTOR);
                // Read order for search: query, packageName, corpora, start, count, then a
                // presence flag and the specification.
                String query = data.readString();
                String packageName = data.readString();
                String[] corpora = data.createStringArray();
                int start = data.readInt();
                int count = data.readInt();
                QuerySpecification specification = null;
                // A non-zero flag means a QuerySpecification body follows. Zero means the caller
                // passed null, and nothing else remains to read.
                if (data.readInt() != 0) {
                    specification = QuerySpecification.CREATOR.readQuerySpecification(data);
                }
                SearchResults results = search(query, packageName, corpora, start, count, specification);
                // The no-exception header has to be written before the result. The caller reads
                // this header first and would otherwise parse the result bytes as an exception
                // code.
                reply.writeNoException();
                // A null result is sent as a single 0 with no body. The caller must read this int
                // before trying to unparcel.
                if (results == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    // Marks the object as a return value rather than an argument.
                    results.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            case TRANSACTION_suggest: {
                data.enforceInterface(DESCRIPTOR);
                String query = data.readString();
                String packageName = data.readString();
                String[] corpora = data.createStringArray();
                // Suggest uses one int limit in place of search's start and count pair.
                int limit = data.readInt();
                SuggestSpecification specification = null;
                if (data.readInt() != 0) {
                    specification = SuggestSpecification.CREATOR.readSuggestSpecification(data);
                }
                SuggestionResults results = suggest(query, packageName, corpora, limit, specification);
                reply.writeNoException();
                if (results == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    results.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            case TRANSACTION_searchDocuments: {
                data.enforceInterface(DESCRIPTOR);
                // searchDocuments reads the id array first, before the package and corpus names,
                // which is a different order from search.
                String[] ids = data.createStringArray();
                String packageName = data.readString();
                String corpusName = data.readString();
                QuerySpecification specification = null;
                if (data.readInt() != 0) {
                    specification = QuerySpecification.CREATOR.readQuerySpecification(data);
                }
                DocumentResults _result = searchDocuments(ids, packageName, corpusName, specification);
                reply.writeNoException();
                if (_result == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            case TRANSACTION_requestIndexing: {
                data.enforceInterface(DESCRIPTOR);
                String packageName = data.readString();
                String corpusName = data.readString();
                // skipBefore is a long, so the sender must write a long here. An int would
                // misalign the flag and the specification read after it.
                long skipBefore = data.readLong();
                RequestIndexingSpecification specification = null;
                if (data.readInt() != 0) {
                    specification = RequestIndexingSpecification.CREATOR.readRequestIndexingSpecification(data);
                }
                boolean _result2 = requestIndexing(packageName, corpusName, skipBefore, specification);
                reply.writeNoException();
                // Boolean results go over the wire as int 1 or 0.
                if (_result2) {
                    value = true;
                }
                reply.writeInt(value ? 1 : 0);
                return true;
            }
            case TRANSACTION_getCorpusStatus: {
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the first readString becomes the
                // first parameter and the second becomes the second. Swapping the order in which
                // the sender writes them swaps the meaning.
                CorpusStatus corpusStatus = getCorpusStatus(data.readString(), data.readString());
                reply.writeNoException();
                if (corpusStatus == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    corpusStatus.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            case TRANSACTION_getCorpora: {
                data.enforceInterface(DESCRIPTOR);
                // The array is written straight into the reply, with no separate presence int.
                // writeStringArray stores a null array as length -1, so the caller can tell a null
                // array from an empty one.
                String[] corpora = getCorpora(data.readString());
                reply.writeNoException();
                reply.writeStringArray(corpora);
                return true;
            }
            case TRANSACTION_registerCorpus: {
                data.enforceInterface(DESCRIPTOR);
                String packageName = data.readString();
                RegisterCorpusInfo registerCorpusInfo = null;
                if (data.readInt() != 0) {
                    registerCorpusInfo = RegisterCorpusInfo.CREATOR.readRegisterCorpusInfo(data);
                }
                // This method returns nothing, so the reply carries only the no-exception header.
                registerCorpus(packageName, registerCorpusInfo);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getBundle: {
                data.enforceInterface(DESCRIPTOR);
                Bundle sendBundle = getBundle(data.readString(), data.readString());
                reply.writeNoException();
                if (sendBundle == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    sendBundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            case TRANSACTION_sendBundle: {
                data.enforceInterface(DESCRIPTOR);
                // Bundle uses the platform's own Bundle.CREATOR, not a custom reader. The presence
                // flag is tested inline, so a zero flag passes null.
                Bundle sendBundle2 = sendBundle(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                if (sendBundle2 == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    sendBundle2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            case TRANSACTION_globalSearch: {
                data.enforceInterface(DESCRIPTOR);
                String query = data.readString();
                int start = data.readInt();
                int count = data.readInt();
                GlobalSearchQuerySpecification globalSearchQuerySpecification = null;
                if (data.readInt() != 0) {
                    globalSearchQuerySpecification = GlobalSearchQuerySpecification.CREATOR.readGlobalSearchQuerySpecification(data);
                }
                SearchResults globalSearch = globalSearch(query, start, count, globalSearchQuerySpecification);
                reply.writeNoException();
                if (globalSearch == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    globalSearch.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            case TRANSACTION_registerApplication: {
                data.enforceInterface(DESCRIPTOR);
                // Same inline flag pattern as sendBundle. When the flag is zero,
                // registerApplication receives null.
                registerApplication(data.readInt() != 0 ? GlobalSearchApplicationInfo.CREATOR.readGlobalSearchApplicationInfo(data) : null);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_removeCorpus: {
                data.enforceInterface(DESCRIPTOR);
                removeCorpus(data.readString());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getApplications: {
                data.enforceInterface(DESCRIPTOR);
                GlobalSearchApplicationInfo[] applications = getApplications();
                reply.writeNoException();
                // The flag 1 passed here equals PARCELABLE_WRITE_RETURN_VALUE. writeTypedArray
                // writes the length (-1 for a null array), then a per-element presence int before
                // each element, so null entries survive the trip.
                reply.writeTypedArray(applications, 1);
                return true;
            }
            case TRANSACTION_updateCorpus: {
                data.enforceInterface(DESCRIPTOR);
                String packageName = data.readString();
                RegisterCorpusInfo registerCorpusInfo2 = null;
                if (data.readInt() != 0) {
                    registerCorpusInfo2 = RegisterCorpusInfo.CREATOR.readRegisterCorpusInfo(data);
                }
                boolean _result3 = updateCorpus(packageName, registerCorpusInfo2);
                reply.writeNoException();
                if (_result3) {
                    value = true;
                }
                reply.writeInt(value ? 1 : 0);
                return true;
            }
            case TRANSACTION_deleteCorpora: {
                data.enforceInterface(DESCRIPTOR);
                // deleteCorpora and removeCorpora carry the same payload, a single string array.
                // Only the transaction code, 16 or 17, tells them apart.
                deleteCorpora(data.createStringArray());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_removeCorpora: {
                data.enforceInterface(DESCRIPTOR);
                removeCorpora(data.createStringArray());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_clearIndex: {
                data.enforceInterface(DESCRIPTOR);
                // No arguments follow the token, and nothing comes back except the no-exception
                // header.
                clearIndex();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_reportResultClick: {
                data.enforceInterface(DESCRIPTOR);
                ResultClickInfo resultClickInfo = null;
                if (data.readInt() != 0) {
                    resultClickInfo = ResultClickInfo.CREATOR.readResultClickInfo(data);
                }
                boolean reportResultClick = reportResultClick(resultClickInfo);
                reply.writeNoException();
                if (reportResultClick) {
                    value = true;
                }
                reply.writeInt(value ? 1 : 0);
                return true;
            }
            case TRANSACTION_hasCorpus: {
                data.enforceInterface(DESCRIPTOR);
                boolean hasCorpus = hasCorpus(data.readString());
                reply.writeNoException();
                if (hasCorpus) {
                    value = true;
                }
                reply.writeInt(value ? 1 : 0);
                return true;
            }
            case TRANSACTION_clearCorpus: {
                data.enforceInterface(DESCRIPTOR);
                clearCorpus(data.readString());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getCorpusUris: {
                data.enforceInterface(DESCRIPTOR);
                String[] corpusUris = getCorpusUris(data.readString());
                reply.writeNoException();
                reply.writeStringArray(corpusUris);
                return true;
            }
            case TRANSACTION_updatePimeData: {
                data.enforceInterface(DESCRIPTOR);
                // Arguments arrive as a string, an int and a byte array, in that order.
                // createByteArray yields null when the sender wrote a null array, which is stored
                // as length -1.
                PIMEUpdateResponse updatePimeData = updatePimeData(data.readString(), data.readInt(), data.createByteArray());
                reply.writeNoException();
                if (updatePimeData == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    updatePimeData.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            case TRANSACTION_getPhraseAffinity: {
                data.enforceInterface(DESCRIPTOR);
                String[] phrases = data.createStringArray();
                PhraseAffinitySpecification phraseAffinitySpecification = null;
                if (data.readInt() != 0) {
                    // The phrase array comes before the optional specification. Reversing them on
                    // the sending side would make the flag read consume array bytes.
                    phraseAffinitySpecification = PhraseAffinitySpecification.CREATOR.readPhraseAffinitySpecification(data);
                }
                PhraseAffinityResponse phraseAffinity = getPhraseAffinity(phrases, phraseAffinitySpecification);
                reply.writeNoException();
                if (phraseAffinity == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    phraseAffinity.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            case TRANSACTION_getRegisteredCorpus: {
                data.enforceInterface(DESCRIPTOR);
                // Same left-to-right argument evaluation as getCorpusStatus. The first string read
                // is the first parameter.
                RegisterCorpusInfo registeredCorpus = getRegisteredCorpus(data.readString(), data.readString());
                reply.writeNoException();
                if (registeredCorpus == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    registeredCorpus.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            case TRANSACTION_getCorpusIds: {
                data.enforceInterface(DESCRIPTOR);
                String[] corpusIds = getCorpusIds(data.readString());
                reply.writeNoException();
                reply.writeStringArray(corpusIds);
                return true;
            }
            case TRANSACTION_getStorageStats: {
                data.enforceInterface(DESCRIPTOR);
                StorageStats storageStats = getStorageStats();
                reply.writeNoException();
                if (storageStats == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    storageStats.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            case TRANSACTION_getGlobalApplications: {
                data.enforceInterface(DESCRIPTOR);
                GlobalSearchApplication[] globalApplications = getGlobalApplications();
                reply.writeNoException();
                // Uses the same typed-array encoding as getApplications, with the return-value
                // flag 1.
                reply.writeTypedArray(globalApplications, 1);
                return true;
            }
            case TRANSACTION_setSettingEnabled: {
                data.enforceInterface(DESCRIPTOR);
                // The byte array is read before the int. The int becomes a boolean by a non-zero
                // test, so 1, 2 or -1 all mean true and only 0 means false.
                boolean settingEnabled = setSettingEnabled(data.createByteArray(), data.readInt() != 0);
                reply.writeNoException();
                if (settingEnabled) {
                    value = true;
                }
                reply.writeInt(value ? 1 : 0);
                return true;
            }
            case TRANSACTION_getVersionCodes: {
                data.enforceInterface(DESCRIPTOR);
                int[] versionCodes = getVersionCodes();
                reply.writeNoException();
                // int arrays are written with a length prefix, with no per-element flags. A null
                // array is written as length -1.
                reply.writeIntArray(versionCodes);
                return true;
            }
            case TRANSACTION_getFeatureFlags: {
                data.enforceInterface(DESCRIPTOR);
                int[] featureFlags = getFeatureFlags();
                reply.writeNoException();
                reply.writeIntArray(featureFlags);
                return true;
            }
            case TRANSACTION_isReady: {
                data.enforceInterface(DESCRIPTOR);
                // Takes no arguments after the token. The result comes back as int 1 or 0 through
                // the shared value slot.
                boolean isReady = isReady();
                reply.writeNoException();
                if (isReady) {
                    value = true;
                }
                reply.writeInt(value ? 1 : 0);
                return true;
            }
            case TRANSACTION_getNativeApiInfo: {
                data.enforceInterface(DESCRIPTOR);
                NativeApiInfo nativeApiInfo = getNativeApiInfo();
                reply.writeNoException();
                if (nativeApiInfo == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    nativeApiInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            case TRANSACTION_updatePimeDataWith: {
                data.enforceInterface(DESCRIPTOR);
                // The four arguments are read left to right as two strings, an int and a byte
                // array. This is one more leading string than updatePimeData, and both methods
                // return the same response type.
                PIMEUpdateResponse updatePimeDataWith = updatePimeDataWith(data.readString(), data.readString(), data.readInt(), data.createByteArray());
                reply.writeNoException();
                if (updatePimeDataWith == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    updatePimeDataWith.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            case TRANSACTION_setEnabledFor: {
                data.enforceInterface(DESCRIPTOR);
                String packageName = data.readString();
                // Here the shared slot carries an argument rather than a result. It starts false,
                // so a zero flag leaves false, and any non-zero flag makes it true before
                // setEnabledFor is called.
                if (data.readInt() != 0) {
                    value = true;
                }
                setEnabledFor(packageName, value);
                reply.writeNoException();
                return true;
            }
            default:
                // Unrecognized codes go to Binder's default handling. That handles the standard
                // system codes and returns false for any other code, which tells the caller the
                // transaction was not handled.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
