/*
 * Implements the client side of a Binder interface by turning each method call into one
 * synchronous transaction on a single held IBinder. Every method follows the same path: obtain a
 * request and a reply Parcel, write the interface descriptor token, write the arguments in a fixed
 * order, call transact with a method-specific integer code, rethrow any remote exception with
 * readException, then decode the reply before both parcels are recycled in a finally block.
 * Nullable parcelable arguments and nullable results are framed by a leading int that is 1 when an
 * object follows and 0 when it is null. The wrapped binder is the only shared state, so argument
 * order and transaction codes must stay in step with whatever code reads these transactions on the
 * service side.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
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
 * Binder proxy that marshals calls to the remote IAppDataSearch service.
 */
final class AppDataSearchProxy implements AppDataSearchInterface {
    /**
     * Remote object that every transaction goes through; it is assigned only in the constructor
     * and no null check is made, so a null binder makes every method except asBinder fail with a
     * NullPointerException at transact.
     */
    private IBinder binder;

    /**
     * Only stores the binder; nothing is sent to the service until one of the methods below is
     * called.
     */
    AppDataSearchProxy(IBinder binder) {
        this.binder = binder;
    }

    /**
     * Returns the wrapped binder unchanged, as the IInterface contract requires, so callers reach
     * the same remote object these methods transact on.
     */
    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Sends transaction code 1 and returns null when the service answers with a 0 marker instead
     * of a result. For search("pkg", "q", {"a","b"}, 0, 10, null) the request holds the token,
     * "pkg", "q", an array of length 2 with "a" and "b", the ints 0 and 10, and a final 0 marker
     * with no specification bytes after it.
     */
    @Override
    public final SearchResults search(String callerPackage, String query, String[] corpora, int start, int numDocs, QuerySpecification querySpecification) throws RemoteException {
        // Parcel.obtain takes parcels from a shared pool; each of the two must be recycled exactly
        // once, which the finally block guarantees even when transact or a reader throws.
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Declared as Object and cast on return; a null result passes through the cast unchanged.
        Object result;
        try {
            // Written first so the receiving side can check that the transaction is meant for this
            // interface before it reads any argument; every method here writes the same descriptor
            // string.
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(callerPackage);
            parcel.writeString(query);
            // A null array is written as length -1 rather than rejected, so null corpora reach the
            // service as a null array.
            parcel.writeStringArray(corpora);
            parcel.writeInt(start);
            parcel.writeInt(numDocs);
            // The 1 or 0 marker tells the reader whether a parcelable follows; without it a null
            // specification could not be told apart from the next field.
            if(querySpecification != null) {
                parcel.writeInt(1);
                querySpecification.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }

            // Flags 0 makes this a blocking two-way call, so the calling thread waits until the
            // service has filled the reply.
            this.binder.transact(1, parcel, reply, 0);
            // The reply begins with an exception header, so it must be consumed before any result
            // field; if the service threw, the matching exception is rethrown here and the result
            // is never read.
            reply.readException();
            // A 0 marker means the service returned null; any nonzero value means a serialized
            // SearchResults follows and is decoded through its creator.
            if(reply.readInt() != 0) {
                result = SearchResults.CREATOR.readSearchResults(reply);
            } else {
                result = null;
            }
        } finally {
            // The result is fully built inside the try, so it no longer depends on the reply
            // parcel once both parcels go back to the pool.
            reply.recycle();
            parcel.recycle();
        }

        return (SearchResults)result;
    }

    /**
     * Same framing as search without start and numDocs: cursorPosition is written as one int just
     * before the optional specification marker, and the call uses transaction code 2.
     */
    @Override
    public final SuggestionResults suggest(String callerPackage, String query, String[] corpora, int cursorPosition, SuggestSpecification suggestSpecification) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Object result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(callerPackage);
            parcel.writeString(query);
            parcel.writeStringArray(corpora);
            parcel.writeInt(cursorPosition);
            if(suggestSpecification != null) {
                parcel.writeInt(1);
                suggestSpecification.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }

            // Code 2 selects the suggestion handler; the reply is read with the same
            // marker-then-object rule as search.
            this.binder.transact(2, parcel, reply, 0);
            reply.readException();
            if(reply.readInt() != 0) {
                result = SuggestionResults.CREATOR.readSuggestionResults(reply);
            } else {
                result = null;
            }
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return (SuggestionResults)result;
    }

    /**
     * Unlike search, the request starts with the result URI array, then the account and corpus
     * strings, then the optional query specification; it uses transaction code 3.
     */
    @Override
    public final DocumentResults searchDocuments(String[] resultUris, String accountName, String globalSearchCorpus, QuerySpecification querySpec) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Object result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeStringArray(resultUris);
            parcel.writeString(accountName);
            parcel.writeString(globalSearchCorpus);
            if(querySpec != null) {
                parcel.writeInt(1);
                querySpec.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }

            // The reply carries a marker and, when nonzero, a DocumentResults decoded by its
            // creator.
            this.binder.transact(3, parcel, reply, 0);
            reply.readException();
            if(reply.readInt() != 0) {
                result = DocumentResults.CREATOR.readDocumentResults(reply);
            } else {
                result = null;
            }
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return (DocumentResults)result;
    }

    /**
     * Sends code 4 with the timestamp as a 64-bit long between the corpus name and the optional
     * specification, and returns the service's answer as a boolean.
     */
    @Override
    public final boolean requestIndexing(String accountName, String corpus, long timestampMillis, RequestIndexingSpecification indexingSpecification) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(accountName);
            parcel.writeString(corpus);
            parcel.writeLong(timestampMillis);
            if(indexingSpecification != null) {
                parcel.writeInt(1);
                indexingSpecification.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }

            this.binder.transact(4, parcel, reply, 0);
            reply.readException();
            // Booleans come back as an int, and any nonzero value is true: a reply int of 1 gives
            // true, 0 gives false.
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Request carries only two strings and no parcelable marker; the reply uses code 5's marker
     * rule, so a 0 marker yields a null CorpusStatus.
     */
    @Override
    public final CorpusStatus getCorpusStatus(String corpusPackage, String corpus) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Object result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(corpusPackage);
            parcel.writeString(corpus);
            this.binder.transact(5, parcel, reply, 0);
            reply.readException();
            if(reply.readInt() != 0) {
                result = CorpusStatus.CREATOR.readCorpusStatus(reply);
            } else {
                result = null;
            }
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return (CorpusStatus)result;
    }

    /**
     * Sends only the caller package under code 6 and decodes a string array directly, with no
     * leading marker.
     */
    @Override
    public final String[] getCorpora(String callerPackage) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String[] result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(callerPackage);
            this.binder.transact(6, parcel, reply, 0);
            reply.readException();
            // createStringArray reads a length first and returns null when that length is -1, so a
            // null array from the service reaches the caller as null.
            result = reply.createStringArray();
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Sends the caller package and an optional RegisterCorpusInfo under code 7; nothing is
     * returned.
     */
    @Override
    public final void registerCorpus(String callerPackage, RegisterCorpusInfo corpusInfo) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(callerPackage);
            if(corpusInfo != null) {
                parcel.writeInt(1);
                corpusInfo.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }

            this.binder.transact(7, parcel, reply, 0);
            // Even with no return value the reply must be checked, otherwise a failure on the
            // service side would be dropped silently instead of surfacing as an exception here.
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }

    }

    /**
     * Sends two strings under code 8 and decodes an optional Bundle with the framework's
     * Bundle.CREATOR after the marker.
     */
    @Override
    public final Bundle getBundle(String callerPackage, String corpus) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Bundle result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(callerPackage);
            parcel.writeString(corpus);
            this.binder.transact(8, parcel, reply, 0);
            reply.readException();
            if(reply.readInt() != 0) {
                result = Bundle.CREATOR.createFromParcel(reply);
            } else {
                result = null;
            }
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Bundle travels both ways: the argument is framed by a marker like other parcelables, the
     * call uses code 9, and a 0 reply marker gives null.
     */
    @Override
    public final Bundle sendBundle(Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Bundle result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            if(bundle != null) {
                parcel.writeInt(1);
                bundle.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }

            this.binder.transact(9, parcel, reply, 0);
            reply.readException();
            if(reply.readInt() != 0) {
                result = Bundle.CREATOR.createFromParcel(reply);
            } else {
                result = null;
            }
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Global variant of search under code 10: no caller package or corpus array, just the query,
     * the start and numDocs ints, and an optional specification, decoded into the same
     * SearchResults type.
     */
    @Override
    public final SearchResults globalSearch(String query, int start, int numDocs, GlobalSearchQuerySpecification globalSearchQuerySpecification) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Object result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(query);
            parcel.writeInt(start);
            parcel.writeInt(numDocs);
            if(globalSearchQuerySpecification != null) {
                parcel.writeInt(1);
                globalSearchQuerySpecification.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }

            this.binder.transact(10, parcel, reply, 0);
            reply.readException();
            if(reply.readInt() != 0) {
                result = SearchResults.CREATOR.readSearchResults(reply);
            } else {
                result = null;
            }
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return (SearchResults)result;
    }

    /**
     * Sends one optional GlobalSearchApplicationInfo under code 11; only the exception header is
     * read back.
     */
    @Override
    public final void registerApplication(GlobalSearchApplicationInfo globalSearchApplicationInfo) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            if(globalSearchApplicationInfo != null) {
                parcel.writeInt(1);
                globalSearchApplicationInfo.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }

            this.binder.transact(11, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }

    }

    /**
     * Sends the caller package under code 12; the request layout matches clearCorpus, and only the
     * code tells the two apart.
     */
    @Override
    public final void removeCorpus(String callerPackage) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(callerPackage);
            this.binder.transact(12, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }

    }

    /**
     * Takes no arguments beyond the token and reads back an array of application info objects
     * under code 13.
     */
    @Override
    public final GlobalSearchApplicationInfo[] getApplications() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        GlobalSearchApplicationInfo[] result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            this.binder.transact(13, parcel, reply, 0);
            reply.readException();
            // createTypedArray reads a length and then, for each element, its own null marker
            // before the creator decodes it, so individual entries may be null as well as the
            // whole array.
            result = reply.createTypedArray(GlobalSearchApplicationInfo.CREATOR);
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Writes exactly the request registerCorpus writes, but under code 14, and unlike
     * registerCorpus reads a boolean back.
     */
    @Override
    public final boolean updateCorpus(String callerPackage, RegisterCorpusInfo corpusInfo) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(callerPackage);
            if(corpusInfo != null) {
                parcel.writeInt(1);
                corpusInfo.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }

            this.binder.transact(14, parcel, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Sends a string array under code 16; the request layout is identical to removeCorpora, so the
     * code alone decides which operation runs.
     */
    @Override
    public final void deleteCorpora(String[] corpora) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeStringArray(corpora);
            this.binder.transact(16, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }

    }

    /**
     * Same request as deleteCorpora under code 17; nothing is returned besides a possible
     * exception.
     */
    @Override
    public final void removeCorpora(String[] corpora) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeStringArray(corpora);
            this.binder.transact(17, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }

    }

    /**
     * Sends only the descriptor token under code 18; the call carries no arguments and returns
     * nothing.
     */
    @Override
    public final void clearIndex() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            this.binder.transact(18, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }

    }

    /**
     * Sends an optional ResultClickInfo under code 19 and returns the reply int as a boolean,
     * nonzero meaning true.
     */
    @Override
    public final boolean reportResultClick(ResultClickInfo resultClickInfo) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            if(resultClickInfo != null) {
                parcel.writeInt(1);
                resultClickInfo.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }

            this.binder.transact(19, parcel, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Sends one corpus name under code 20; the boolean answer follows the same nonzero-is-true
     * rule as the other boolean replies.
     */
    @Override
    public final boolean hasCorpus(String corpus) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(corpus);
            this.binder.transact(20, parcel, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Same single-string request as removeCorpus, sent under code 21 instead of 12.
     */
    @Override
    public final void clearCorpus(String callerPackage) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(callerPackage);
            this.binder.transact(21, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }

    }

    /**
     * Sends the caller package under code 22 and returns a string array, null when the service
     * wrote length -1.
     */
    @Override
    public final String[] getCorpusUris(String callerPackage) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String[] result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(callerPackage);
            this.binder.transact(22, parcel, reply, 0);
            reply.readException();
            result = reply.createStringArray();
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Sends the caller package, the pime int and a byte array under code 23; a null byte array is
     * written as length -1.
     */
    @Override
    public final PIMEUpdateResponse updatePimeData(String callerPackage, int pime, byte[] data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Object result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(callerPackage);
            parcel.writeInt(pime);
            parcel.writeByteArray(data);
            this.binder.transact(23, parcel, reply, 0);
            reply.readException();
            // A nonzero marker means a PIMEUpdateResponse follows and is decoded by its creator;
            // otherwise null is returned.
            if(reply.readInt() != 0) {
                result = PIMEUpdateResponse.CREATOR.readPIMEUpdateResponse(reply);
            } else {
                result = null;
            }
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return (PIMEUpdateResponse)result;
    }

    /**
     * Writes the clause array before the optional specification and uses code 24; the response is
     * marker-framed and may be null.
     */
    @Override
    public final PhraseAffinityResponse getPhraseAffinity(String[] affinityQueryClauses, PhraseAffinitySpecification phraseAffinitySpecification) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Object result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeStringArray(affinityQueryClauses);
            if(phraseAffinitySpecification != null) {
                parcel.writeInt(1);
                phraseAffinitySpecification.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }

            this.binder.transact(24, parcel, reply, 0);
            reply.readException();
            if(reply.readInt() != 0) {
                result = PhraseAffinityResponse.CREATOR.readPhraseAffinityResponse(reply);
            } else {
                result = null;
            }
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return (PhraseAffinityResponse)result;
    }

    /**
     * Sends two strings under code 25 and decodes a RegisterCorpusInfo with the same creator type
     * that registerCorpus and updateCorpus serialize.
     */
    @Override
    public final RegisterCorpusInfo getRegisteredCorpus(String callerPackage, String corpusName) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Object result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(callerPackage);
            parcel.writeString(corpusName);
            this.binder.transact(25, parcel, reply, 0);
            reply.readException();
            if(reply.readInt() != 0) {
                result = RegisterCorpusInfo.CREATOR.readRegisterCorpusInfo(reply);
            } else {
                result = null;
            }
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return (RegisterCorpusInfo)result;
    }

    /**
     * The localOnly argument is a String and is sent as one with writeString; the reply under code
     * 27 is a plain string array.
     */
    @Override
    public final String[] getCorpusIds(String localOnly) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String[] result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(localOnly);
            this.binder.transact(27, parcel, reply, 0);
            reply.readException();
            result = reply.createStringArray();
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Sends only the token under code 28 and returns a marker-framed StorageStats, null when the
     * marker is 0.
     */
    @Override
    public final StorageStats getStorageStats() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Object result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            this.binder.transact(28, parcel, reply, 0);
            reply.readException();
            if(reply.readInt() != 0) {
                result = StorageStats.CREATOR.readStorageStats(reply);
            } else {
                result = null;
            }
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return (StorageStats)result;
    }

    /**
     * Same typed-array decoding as getApplications, under code 29 with the GlobalSearchApplication
     * creator.
     */
    @Override
    public final GlobalSearchApplication[] getGlobalApplications() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        GlobalSearchApplication[] result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            this.binder.transact(29, parcel, reply, 0);
            reply.readException();
            result = (GlobalSearchApplication[])reply.createTypedArray(GlobalSearchApplication.CREATOR);
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Sends the byte array and then the boolean argument encoded as an int, 1 for true and 0 for
     * false, under code 30.
     */
    @Override
    public final boolean setSettingEnabled(byte[] settingsBytes, boolean b) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeByteArray(settingsBytes);
            parcel.writeInt(b?1:0);
            this.binder.transact(30, parcel, reply, 0);
            reply.readException();
            // The service's answer is read as an int, where any nonzero value is taken as true.
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Sends only the token under code 31; createIntArray returns null when the service wrote
     * length -1.
     */
    @Override
    public final int[] getVersionCodes() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        int[] result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            this.binder.transact(31, parcel, reply, 0);
            reply.readException();
            result = reply.createIntArray();
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Same shape as getVersionCodes under code 32: token only, int array back.
     */
    @Override
    public final int[] getFeatureFlags() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        int[] result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            this.binder.transact(32, parcel, reply, 0);
            reply.readException();
            result = reply.createIntArray();
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Token-only request under code 33; the reply int becomes true when nonzero.
     */
    @Override
    public final boolean isReady() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            this.binder.transact(33, parcel, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return result;
    }

    /**
     * Token-only request under code 34 returning a marker-framed NativeApiInfo, null when the
     * marker is 0.
     */
    @Override
    public final NativeApiInfo getNativeApiInfo() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Object result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            this.binder.transact(34, parcel, reply, 0);
            reply.readException();
            if(reply.readInt() != 0) {
                result = NativeApiInfo.CREATOR.readNativeApiInfo(reply);
            } else {
                result = null;
            }
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return (NativeApiInfo)result;
    }

    /**
     * Same as updatePimeData with databaseName written between the caller package and the pime
     * int, sent under code 35 instead of 23.
     */
    @Override
    public final PIMEUpdateResponse updatePimeDataWith(String callerPackage, String databaseName, int pime, byte[] data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Object result;
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(callerPackage);
            parcel.writeString(databaseName);
            parcel.writeInt(pime);
            parcel.writeByteArray(data);
            this.binder.transact(35, parcel, reply, 0);
            reply.readException();
            if(reply.readInt() != 0) {
                result = PIMEUpdateResponse.CREATOR.readPIMEUpdateResponse(reply);
            } else {
                result = null;
            }
        } finally {
            reply.recycle();
            parcel.recycle();
        }

        return (PIMEUpdateResponse)result;
    }

    /**
     * Sends the caller package and the enabled flag as an int, 1 for true and 0 for false, under
     * code 36; nothing is returned.
     */
    @Override
    public final void setEnabledFor(String callerPackage, boolean enabled) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.IAppDataSearch");
            parcel.writeString(callerPackage);
            parcel.writeInt(enabled?1:0);
            this.binder.transact(36, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }

    }
}
