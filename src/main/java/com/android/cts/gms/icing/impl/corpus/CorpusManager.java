/*
 * Keeps the registry of search corpora for one preferences name. Each corpus is an envelope
 * holding a configuration and a status, kept in an in-memory map under a key built by an HMAC of
 * package and corpus name, and mirrored to SharedPreferences as a serialized "corpuskey:" entry.
 * The constructor reloads those entries and then merges counters from a scratch file. setConfig
 * assigns ids and nonces and persists the result, while putStatus and setStatus change status. A
 * corpus moves from active (state 0) to limbo (1) through markForLimbo, then to deleted (2)
 * through markDeleted, and removeLimboCorpora drops it. Static helpers convert between the public
 * registration types and stored entries and build search documents. Most members synchronize on
 * the shared lock; getGlobalCorpora and getMaxId require the caller to already hold it.
 */
package com.android.cts.gms.icing.impl.corpus;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.android.cts.gms.appdatasearch.CorpusId;
import com.android.cts.gms.appdatasearch.CorpusScoringInfo;
import com.android.cts.gms.appdatasearch.DocumentSection;
import com.android.cts.gms.appdatasearch.Feature;
import com.android.cts.gms.appdatasearch.GlobalSearchCorpusConfig;
import com.android.cts.gms.appdatasearch.GlobalSearchConfigBuilder;
import com.android.cts.gms.appdatasearch.GlobalSearchQuerySpecification;
import com.android.cts.gms.appdatasearch.RegisterCorpusIMEInfo;
import com.android.cts.gms.appdatasearch.RegisterCorpusInfo;
import com.android.cts.gms.appdatasearch.RegisterCorpusInfoBuilder;
import com.android.cts.gms.appdatasearch.RegisterSectionInfo;
import com.android.cts.gms.appdatasearch.RegisterSectionInfoBuilder;
import com.android.cts.gms.appdatasearch.SearchFeatures;
import com.android.cts.gms.appdatasearch.DefaultFeatures;
import com.android.cts.gms.appdatasearch.SectionTypes;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchApi;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.StringUtils;
import com.android.cts.gms.icing.ActionProperty;
import com.android.cts.gms.icing.ActionSpec;
import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.DocumentMetadata;
import com.android.cts.gms.icing.DocumentPayload;
import com.android.cts.gms.icing.IcingDocumentInfo;
import com.android.cts.gms.icing.IcingLog;
import com.android.cts.gms.icing.IcingResultEnvelope;
import com.android.cts.gms.icing.IcingSearchResult;
import com.android.cts.gms.icing.IcingRange;
import com.android.cts.gms.icing.IcingScore;
import com.android.cts.gms.icing.IcingSection;
import com.android.cts.gms.icing.IcingSectionList;
import com.android.cts.gms.icing.IcingSectionInfo2;
import com.android.cts.gms.icing.IcingTermEntry;
import com.android.cts.gms.icing.IcingTimeRange;
import com.android.cts.gms.icing.IcingUsageStats;
import com.android.cts.gms.icing.IndexSequence;
import com.android.cts.gms.icing.IndexSnapshot;
import com.android.cts.gms.icing.SearchSpec;
import com.android.cts.gms.icing.UsageStats;
import com.android.cts.gms.icing.proto.Document;
import com.android.cts.gms.icing.proto.Document2;
import com.android.cts.gms.icing.proto.NamedDetails;
import com.android.cts.gms.icing.impl.CorpusStore;
import com.android.cts.gms.icing.impl.DataUtils;
import com.android.cts.gms.icing.impl.NativeIndex;
import com.android.cts.gms.icing.impl.exception.CorpusNotFoundException;
import com.android.cts.gms.icing.impl.exception.IcingException;
import com.android.cts.gms.icing.impl.storage.ScratchFile;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.File;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds the corpus map, its persisted form and the HMAC used for keys; getLock hands out the same
 * lock these methods synchronize on, so outside callers can group several calls atomically.
 */
public final class CorpusManager implements StateNames {
    /**
     * Max age in seconds given to implicit corpora (90 days).
     */
    public static final int DEFAULT_MAX_AGE_SECONDS = (int) TimeUnit.DAYS.toSeconds(90);

    /**
     * Format strings of registered sections mapped to stored numeric codes. The null key maps to
     * 0, so a section with no format is stored as plain. Both "app-indexing-out-links" and "blob"
     * map to 4. fromSectionInfo unboxes the lookup, so a section's format must be one of these
     * keys.
     */
    private static final Map SECTION_TYPE_CODES = new HashMap(4);
    /**
     * Reverse of SECTION_TYPE_CODES, used by toRegisterInfo to turn a code back into a format
     * name. Code 0 maps to "plain" because the null key is skipped. For code 4, the name kept
     * depends on which of its two names the HashMap iteration visits last.
     */
    private static final SparseArray SECTION_TYPE_NAMES;
    /**
     * Section names given as the default IME configuration to corpora of the hard-coded mail
     * package that register without one, here and in upgrade step 40; getGlobalSearchSections must
     * find each of them among the corpus's sections.
     */
    private static final List EMAIL_SECTION_NAMES = Arrays.asList(
            "from_address",
            "to_addresses",
            "subject",
            "body");

    /**
     * Stores the "created" time, the "hmackey" secret, one serialized envelope per corpus under
     * "corpuskey:" plus the map key, and the legacy "flushstatus" and "compactstatus" strings.
     */
    public final SharedPreferences prefs;
    /**
     * Scratch records of type IcingSectionInfo2, read once at construction to refresh each
     * corpus's counters and last sequence.
     */
    public final ScratchFile scratchFile;
    /**
     * Consulted only by dump, which passes it to describe for per-section usage counts.
     */
    private final CorpusStore index;
    /**
     * The preferences name, also used as the prefix of the scratch file names in dir.
     */
    private final String name;
    /**
     * Maps corpus key to IcingResultEnvelope. Active and limbo corpora sit under their HMAC key;
     * deleted ones sit under "key-id" until removeLimboCorpora drops them. Guarded by lock.
     */
    public final Map corpora;
    /**
     * Set true by putCorpus, removeCorpus, putStatus (when asked) and by setStatus when a field
     * actually changes; reset to false by applyScratchData and deleteScratchFile.
     */
    public boolean dirty;
    /**
     * Per-package CallerInfo objects whose key sets putCorpus and removeCorpus keep in step with
     * corpora.
     */
    final PackageRegistry packageRegistry;
    private final File dir;
    /**
     * Keyed HMAC-SHA1 shared by getKeyHash and computeCorpusId. A javax.crypto.Mac keeps running
     * state, so each use does reset, update and doFinal inside the lock.
     */
    public Mac hmac;
    /**
     * Created lazily by getRandom, for the HMAC key and for corpus nonces.
     */
    private SecureRandom random;
    /** Where getIconUri finds the corpora's content providers (the application's: no service is held once gone). */
    private static PackageManager packageManager;

    /**
     * The lock that guards corpora, hmac and the preference writes made in this class.
     */
    @Override
    public final Object getLock() {
        return this.lock;
    }

    public final Object lock;

    static {
        // The null entry lets SECTION_TYPE_CODES.get(null) return plain when a section gives no
        // format.
        SECTION_TYPE_CODES.put(null, Integer.valueOf(0));
        SECTION_TYPE_CODES.put("plain", Integer.valueOf(0));
        SECTION_TYPE_CODES.put("html", Integer.valueOf(1));
        SECTION_TYPE_CODES.put("rfc822", Integer.valueOf(2));
        SECTION_TYPE_CODES.put("url", Integer.valueOf(3));
        SECTION_TYPE_CODES.put("app-indexing-out-links", Integer.valueOf(4));
        SECTION_TYPE_CODES.put("blob", Integer.valueOf(4));

        // Built after the forward map is complete; the null key is skipped so code 0 reads back as
        // "plain".
        SECTION_TYPE_NAMES = new SparseArray(SECTION_TYPE_CODES.size());
        for (Map.Entry entry : (Set<Map.Entry>) SECTION_TYPE_CODES.entrySet()) {
            if (entry.getKey() != null) {
                SECTION_TYPE_NAMES.put((Integer) entry.getValue(), (String) entry.getKey());
            }
        }
    }

    /**
     * The order of steps matters. prefs must exist before createHmac reads or writes "hmackey".
     * packageRegistry must be set before putCorpus calls getOrCreate. Corpora must be loaded
     * before applyScratchData matches scratch records to their config ids. Because
     * applyScratchData clears dirty, the putCorpus calls made while loading do not leave the
     * manager dirty.
     */
    private CorpusManager(Map map, CorpusStore icingLibInterface, PackageRegistry packageRegistry,
            Context context, String prefsName, File file) {
        super();
        this.dirty = false;
        this.lock = new Object();
        this.corpora = map;
        this.name = prefsName;
        this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        this.index = icingLibInterface;
        this.packageRegistry = packageRegistry;
        // A static shared by every instance; each construction replaces it, and static getIconUri
        // reads it.
        packageManager = context.getApplicationContext().getPackageManager();
        // Written once, on the first construction for this preferences name; later constructions
        // keep the original time.
        if (!this.prefs.contains("created")) {
            this.prefs.edit().putLong("created", System.currentTimeMillis()).commit();
        }
        this.hmac = createHmac();

        // Every "corpuskey:" preference becomes a map entry. substring(10) strips the
        // ten-character prefix, so "corpuskey:abc" is loaded under key "abc".
        for (Map.Entry<String, ?> entry : this.prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith("corpuskey:")) {
                putCorpus(entry.getKey().substring(10), (IcingResultEnvelope) DataUtils.parse((String) entry.getValue(), new IcingResultEnvelope()));
            }
        }
        this.dir = file;
        // The scratch data lives at dir/<name>-corpus-scratch-data.tmp.
        File scratchFile = new File(file, prefsName + "-corpus-scratch-data.tmp");
        this.scratchFile = new ScratchFile(scratchFile, IcingSectionInfo2.class);
        applyScratchData(this.scratchFile.readAll());
    }

    public CorpusManager(CorpusStore icingLibInterface, PackageRegistry packageRegistry,
            Context context, String prefsName, File file) {
        this(new HashMap(), icingLibInterface, packageRegistry, context, prefsName, file);
    }

    /**
     * Works in two passes. First it indexes the scratch records by corpus id in a SparseArray,
     * where a later record with the same id replaces an earlier one. Then, for each loaded corpus
     * whose config.id has a record, it copies that record's counters and lastSequence into the
     * corpus status; status is never null here because putCorpus fills it. Corpora without a
     * record keep their persisted values. A null collection only clears dirty.
     */
    private void applyScratchData(Collection collection) {
        SparseArray scratch;

        this.dirty = false;
        if (collection != null) {
            scratch = new SparseArray(collection.size());
            Iterator iterator = collection.iterator();
            do {
                if (iterator.hasNext()) {
                    IcingSectionInfo2 icingSectionInfo2 = (IcingSectionInfo2) iterator.next();
                    scratch.append(icingSectionInfo2.corpusId, icingSectionInfo2);
                } else {
                    iterator = this.corpora.values().iterator();
                    do {
                        if (iterator.hasNext()) {
                            IcingResultEnvelope entry = (IcingResultEnvelope) iterator.next();
                            IcingSectionInfo2 icingSectionInfo22 = (IcingSectionInfo2) scratch.get(entry.config.id);
                            if (icingSectionInfo22 != null) {
                                entry.status.counters = icingSectionInfo22.counters;
                                entry.status.lastSequence = icingSectionInfo22.lastSequence;
                            }
                        } else {
                           return;
                        }
                    } while (true);
                }
            } while (true);
        }
    }

    /**
     * Lazily creates one SecureRandom and reuses it for the HMAC key and for nonces.
     */
    private SecureRandom getRandom() {
        if (this.random == null) {
            this.random = new SecureRandom();
        }
        return this.random;
    }

    /**
     * On first use, 20 random bytes are hex-encoded into a 40-character string and committed under
     * "hmackey". The key bytes are that string's UTF-8 bytes, not the raw random bytes. Every
     * corpus key and usage report id is derived through this Mac, so a different key would stop
     * stored "corpuskey:" entries from matching recomputed keys.
     */
    public final Mac createHmac() {
        String key;

        if (this.prefs.contains("hmackey")) {
            key = this.prefs.getString("hmackey", null);
        } else {
            SecureRandom random = getRandom();
            byte[] salt = new byte[20];

            random.nextBytes(salt);
            key = DataUtils.toHex(salt);
            this.prefs.edit().putString("hmackey", key).commit();
        }

        try {
            Mac hmac = DataUtils.getMac("HmacSHA1");

            // DataUtils.getMac gives null when the algorithm is unavailable, which is turned into
            // IllegalArgumentException.
            if (hmac == null){
               throw new IllegalArgumentException("Cannot find algo");
            }

            byte[] salt = key.getBytes("UTF-8");
            hmac.init(new SecretKeySpec(salt, "HmacSHA1"));

            return hmac;
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            throw new IllegalArgumentException("CannotHappenException", unsupportedEncodingException);
        } catch (InvalidKeyException invalidKeyException) {
            throw new IllegalArgumentException("Bad key type", invalidKeyException);
        }
    }

    /**
     * Deletes the scratch file if it exists and logs when deletion fails. dirty is cleared in
     * every case, including when there was no file to delete.
     */
    public final void deleteScratchFile() {
        if (this.scratchFile != null && this.scratchFile.file.exists()) {
            ScratchFile scratchFile = this.scratchFile;

            boolean delete = false;
            if (scratchFile.file.exists()) {
                IcingLog.debug("Deleting scratch file %s", new Object[]{scratchFile.name});
                delete = scratchFile.file.delete();
                if (!delete) {
                    IcingLog.error("Failed to delete scratch file %s", new Object[]{scratchFile.name});
                }
            } else {
                IcingLog.debug("Scratch file %s already deleted", new Object[]{scratchFile.name});
            }
            if (!delete) {
                IcingLog.error("Failed to delete stale scratch file.");
            }
        }
        this.dirty = false;
    }

    /**
     * The key for a caller's corpus name, derived from the caller's package.
     */
    @Override public final String getKeyHash(CallerInfo callerInfo, String resultCounters) {
        return getKeyHash(callerInfo.packageName, resultCounters);
    }

    /**
     * The map key a CorpusId resolves to.
     */
    @Override public final String getKey(CorpusId corpusId) {
        return getKeyHash(corpusId.packageName, corpusId.corpusName);
    }

    /**
     * The map key for a stored entry, recomputed from its package and name.
     */
    public final String getKeyFor(DocumentEntry2 registerCorpusInfo) {
        return getKeyHash(registerCorpusInfo.packageName, registerCorpusInfo.name);
    }

    /**
     * Computes the HMAC of the package bytes, one separator byte 45 ('-') and the name bytes, in
     * the platform default charset, and returns it as lowercase hex. For example, package "a.b"
     * with name "x" hashes the bytes of "a.b-x". The reset first discards any partial input, and
     * the lock serializes use of the shared Mac.
     */
    private String getKeyHash(String callerKey, String schemas) {
        synchronized (this.lock) {
            this.hmac.reset();
            byte[] callerName = callerKey.getBytes();
            byte[] schemaName = schemas.getBytes();
            this.hmac.update(callerName);
            this.hmac.update((byte) 45);
            this.hmac.update(schemaName);
            String corpusId = DataUtils.toHex(this.hmac.doFinal());

            return corpusId;
        }
    }

    /**
     * Appends the corpus nonce in hex to the key; for example, nonce 255 gives "<key>-ff".
     * Long.toHexString is unsigned, so a negative nonce gives 16 hex digits. setConfig keeps the
     * nonce across updates and draws a new one for a new corpus, so a corpus registered again
     * after removal gets a different versioned key. Returns null for an unknown key.
     */
    public final String getVersionedKey(String corpusId) {
        String versionedKey = null;

        synchronized (this.lock) {
            DocumentEntry2 corpus = getCorpusInfoByKey(corpusId);
            if (corpus != null) {
                versionedKey = corpusId + "-" + Long.toHexString(corpus.nonce);

            }

            return versionedKey;
        }
    }

    // Builds a positive 63-bit id from the little-endian first bytes of the HMAC over name, package and version.
    private long computeCorpusId(String packageName, String section1, String section2) {
        // The input order is name, package and version, joined by separator byte 45. Only the
        // first eight bytes of the digest are used. For example, if they are 01 02 03 04 05 06 07
        // 88, byte 7 masked with 127 gives 0x08 and the result is 0x0807060504030201.
        synchronized (this.lock) {
            this.hmac.reset();
            this.hmac.update(section1.getBytes());
            this.hmac.update((byte) 45);
            this.hmac.update(packageName.getBytes());
            this.hmac.update((byte) 45);
            this.hmac.update(section2.getBytes());
            byte[] idBytes = this.hmac.doFinal();
            long networkCode = (long) (idBytes[7] & 127);
            for (int i = 6; i >= 0; i--){
                networkCode = (networkCode << 8) + ((long) (idBytes[i] & 255));
            }

            return networkCode;
        }
    }

    /**
     * Returns map keys of active corpora (state 0) that the filter accepts; limbo and deleted
     * entries never match.
     */
    public final Set getKeysMatching(CorpusFilter corpusFilter) {
        synchronized (this.lock) {
            Set matching = new HashSet(this.corpora.size());
            for (Map.Entry corpus : (Set<Map.Entry>) this.corpora.entrySet()) {
                if (((IcingResultEnvelope) corpus.getValue()).status.state == 0 && corpusFilter.matches(
                        (IcingResultEnvelope) corpus.getValue())) {
                    matching.add(corpus.getKey());
                }
            }

            return matching;
        }
    }

    /**
     * Copies the config of every corpus in any state, so callers cannot change stored entries; the
     * list itself is unmodifiable.
     */
    public final List getAllCorpora() {
        synchronized (this.lock) {
            List allCorpora = new ArrayList(this.corpora.size());
            Iterator allValues = this.corpora.values().iterator();
            do {
                if (allValues.hasNext()) {
                    allCorpora.add(DataUtils.copy(((IcingResultEnvelope) allValues.next()).config));
                } else {
                    allCorpora =  Collections.unmodifiableList(allCorpora);
                    return allCorpora;
                }
            } while (true);
        }
    }

    /**
     * Same as getAllCorpora, but only configs of corpora in state 0.
     */
    public final List getActiveCorpora() {
        synchronized (this.lock) {
            List activeCorpora = new ArrayList(this.corpora.size());
            Iterator allValues = this.corpora.values().iterator();
            do {
                if (allValues.hasNext()) {
                    IcingResultEnvelope entry = (IcingResultEnvelope) allValues.next();
                    if (entry.status.state == 0) {
                        activeCorpora.add(DataUtils.copy(entry.config));
                    }
                } else {
                    return Collections.unmodifiableList(activeCorpora);
                }
            } while (true);
        }
    }

    /** The keys of the active corpora registered for the IME (those with an IME config). */
    public final String[] getImeCorpusHandles() {
        // getActiveCorpora takes and releases the lock itself, so this works on a snapshot taken
        // at that moment.
        List handles = new ArrayList();
        for (DocumentEntry2 corpus : (List<DocumentEntry2>) getActiveCorpora()) {
            if (corpus.imeConfig != null) {
                handles.add(getKeyFor(corpus));
            }
        }
        return (String[]) handles.toArray(new String[0]);
    }

    /** The active corpora registered for the IME, by their corpus id. */
    public final SparseArray getImeCorpora() {
        // Keyed by corpus id, which setConfig keeps distinct across all stored entries.
        SparseArray corpora = new SparseArray();
        for (DocumentEntry2 corpus : (List<DocumentEntry2>) getActiveCorpora()) {
            if (corpus.imeConfig != null) {
                corpora.put(corpus.id, new CorpusInfo(corpus));
            }
        }
        return corpora;
    }

    /**
     * An unmodifiable view of the active keys.
     */
    public final Set getActiveKeys() {
        return Collections.unmodifiableSet(getKeysMatching(CorpusFilter.ACTIVE));
    }

    /**
     * Keeps the caller's keys that still have a map entry in state 0, in the order the caller's
     * collection yields them; keys whose entry is gone or not active are dropped.
     */
    public final List getActiveKeysFor(CallerInfo callerInfo) {
        List activeKeysFor;

        synchronized (this.lock) {
            Collection keys = callerInfo.getKeys();
            activeKeysFor = new ArrayList(keys.size());
            Iterator keysIterator = keys.iterator();
            do {
                if (keysIterator.hasNext()) {
                    String key = (String) keysIterator.next();
                    IcingResultEnvelope entry = (IcingResultEnvelope) this.corpora.get(key);
                    if (entry != null && entry.status.state == 0) {
                        activeKeysFor.add(key);
                    }
                } else {
                    return Collections.unmodifiableList(activeKeysFor);
                }
            } while (true);
        }
    }

    /**
     * Keys come from getKeysFor without name filtering. Only corpora whose package equals
     * callerKey.packageName are kept, even for a global caller. A state of -1 accepts any config
     * state; any other value must equal the CorpusConfig state. The result holds envelope copies
     * made by getEntry.
     */
    @Override public final List getMatchingCorpora(CallerKey callerKey, int i) {
        synchronized (this.lock) {
            List matchingCorpora = new ArrayList();
            Set keys = getKeysFor(callerKey, null, false);

            for (Object next : keys) {
                String key = (String) next;
                CorpusConfig config = getConfig(key);
                if (((IcingResultEnvelope) config.getEntry()).config.packageName.equals(callerKey.packageName) && (i == -1 || i == config.getState())) {
                    matchingCorpora.add(config.getEntry());
                }
            }
            matchingCorpora = Collections.unmodifiableList(matchingCorpora);
            return matchingCorpora;
        }
    }

    /**
     * Keys of active corpora accepted by a DeletableFilter over this manager.
     */
    @Override public final Set getDeletableKeys() {
        Set deletableFilter;

        synchronized (this.lock) {
            deletableFilter = Collections.unmodifiableSet(getKeysMatching(new DeletableFilter(this)));
        }

        return deletableFilter;
    }

    /**
     * Requires the caller to hold lock already (checkArgument). A corpus is included when its
     * package has a CallerInfo and is active, when checkForOmni is set or the caller accepts the
     * registry's readiness, and when it has at least one global search section. With a query
     * specification, it must also pass the corpus filter and weight test, and query type 3
     * additionally needs an omnibox section.
     */
    @Override public final List getGlobalCorpora(GlobalSearchQuerySpecification querySpecification, boolean checkForOmni) {
        boolean converted;
        boolean ready = true;

        Preconditions.checkArgument(Thread.holdsLock(this.lock));
        List activeCorpora = getActiveCorpora();

        if (!this.packageRegistry.state.isReady()) {
            ready = false;
        }

        List corpora = new ArrayList(activeCorpora.size());
        for (Object corpusInfo : activeCorpora) {
            CallerInfo packageInfo = this.packageRegistry.findCaller(((DocumentEntry2) corpusInfo).packageName);
            if (packageInfo != null) {
                if (this.packageRegistry.isActive(((DocumentEntry2) corpusInfo).packageName) && (checkForOmni || packageInfo.acceptsReady(ready)) && ((DocumentEntry2) corpusInfo).globalSearchSections.length > 0) {
                    if (querySpecification != null){
                        String packageName = ((DocumentEntry2) corpusInfo).packageName;
                        String corpus = ((DocumentEntry2) corpusInfo).name;
                        // When the specification lists corpora, a corpus is excluded unless its
                        // package maps to an empty set (all of its corpora) or to a set naming it.
                        // For example, {"p": {}} admits every corpus of p, {"p": {"x"}} admits
                        // only x, and a package missing from the map admits none. A null map
                        // admits everything.
                        boolean defaultExclude = querySpecification.corpora != null;
                        if (querySpecification.corpora != null) {
                            Set set = (Set) querySpecification.corpora.get(packageName);
                            if (set != null && (set.isEmpty() || set.contains(corpus))) {
                                defaultExclude = false;
                            }
                        }
                        CorpusScoringInfo corpusScoringInfo = querySpecification.getCorpusScoringInfo(packageName, corpus);
                        // Missing scoring info counts as allowed; an explicit weight of 0 removes
                        // the corpus.
                        if (corpusScoringInfo == null || corpusScoringInfo.weight != 0) {
                            converted = true;
                        } else {
                            converted = false;
                        }

                        if ((!defaultExclude && converted) == false){
                            continue;
                        }
                    }

                    // For query type 3 only corpora with a section of nonzero omniboxType qualify;
                    // other query types and no specification skip this test.
                    if (querySpecification == null || querySpecification.queryType != 3|| hasOmniSection((DocumentEntry2) corpusInfo)) {
                        corpora.add((DocumentEntry2) corpusInfo);
                    }
                }
            }
        }

        return corpora;
    }

    @Override
    public final String[] getCorpusNames(CallerKey callerKey, int i) {
        // Names in the order getMatchingCorpora returned the envelopes.
        List matchingCorpora = getMatchingCorpora(callerKey, i);
        String[] corpusNames = new String[matchingCorpora.size()];

        for (int i2 = 0; i2 < corpusNames.length; i2++) {
            corpusNames[i2] = ((IcingResultEnvelope) matchingCorpora.get(i2)).config.name;

        }

        return corpusNames;
    }

    @Override
    public final IcingResultEnvelope getEntry(String corpusId) {
        IcingResultEnvelope entryCopy = null;


        synchronized (this.lock) {
            IcingResultEnvelope icingResultEnvelope = (IcingResultEnvelope) this.corpora.get(corpusId);

            if (icingResultEnvelope != null) {
                entryCopy = (IcingResultEnvelope) DataUtils.copy(icingResultEnvelope);
            }
        }

        return entryCopy;
    }

    @Override
    public final CorpusConfig getConfig(String corpusId) {
        IcingResultEnvelope entry = getEntry(corpusId);

        return entry == null ? null : CorpusConfig.create(entry.config.configState, entry, entry.config.expiryTime);

    }

    /** The name global search shows for the corpus: its registered name. */
    public static String getDisplayName(DocumentEntry2 corpusInfo) {
        return corpusInfo.name;
    }

    /**
     * The icon global search shows for the corpus: its content provider's (its app's when the
     * provider declares none), as an android.resource uri; null when the provider is unknown.
     */
    public static String getIconUri(DocumentEntry2 corpusInfo) {
        ProviderInfo provider = packageManager == null || !hasUri(corpusInfo) ? null
                : packageManager.resolveContentProvider(Uri.parse(corpusInfo.uri).getAuthority(), 0);
        return provider == null || provider.getIconResource() == 0 ? null
                : ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + provider.packageName + "/" + provider.getIconResource();
    }

    public static boolean hasUri(DocumentEntry2 corpusInfo) {
        // A null or empty uri both count as none.
        return !TextUtils.isEmpty(corpusInfo.uri);
    }

    /**
     * The array is indexed by corpus id and sized max id + 1, with one CRC32 of the UTF-8 package
     * name per corpus in any state. For example, ids 0 and 3 give length 4 with slots 1 and 2 left
     * at 0. With no corpora getMaxId is -1 and the array is empty.
     */
    public final long[] getCorpusCrcs() {
        synchronized (this.lock) {
            Set corpora = this.corpora.entrySet();
            long[] crcs = new long[(getMaxId() + 1)];
            CRC32 crc32 = new CRC32();

            for (Object next : corpora) {
                Map.Entry entry = (Map.Entry) next;
                crc32.reset();
                try {
                    crc32.update(((IcingResultEnvelope) entry.getValue()).config.packageName.getBytes("UTF-8"));
                    crcs[((IcingResultEnvelope) entry.getValue()).config.id] = crc32.getValue();
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalArgumentException("CannotHappenException");
                }
            }

            return crcs;
        }
    }

    @Override
    public final SparseArray getNamesById() {
        synchronized (this.lock) {
            SparseArray namesById = new SparseArray(this.corpora.size());
            for (DocumentEntry2 corpus : (List<DocumentEntry2>) getActiveCorpora()) {
                namesById.put(corpus.id, corpus.packageName);

            }
            return namesById;
        }
    }

    /**
     * Indexed by corpus id like getCorpusCrcs. Implicit corpora in any state get
     * DEFAULT_MAX_AGE_SECONDS and all other slots stay 0.
     */
    public final int[] getImplicitIds() {
        synchronized (this.lock) {
            Set entrySet = this.corpora.entrySet();
            int[] implicitIds = new int[(getMaxId() + 1)];
            Iterator it = entrySet.iterator();
            do {
                if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();

                    if (isImplicit(((IcingResultEnvelope) entry.getValue()).config)) {

                        implicitIds[((IcingResultEnvelope) entry.getValue()).config.id] = DEFAULT_MAX_AGE_SECONDS;

                    }
                } else {
                    return implicitIds;
                }
            } while (true);
        }
    }

    /**
     * The caller must hold lock (checkState). Scans every entry in any state and returns -1 for an
     * empty map.
     */
    private int getMaxId() {
        Preconditions.checkState(Thread.holdsLock(this.lock));
        int max = -1;
        Iterator it = this.corpora.entrySet().iterator();
        do {
            int id;
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                id = ((IcingResultEnvelope) entry.getValue()).config.id;

                if (id > max) {
                    max = id;
                }

            } else {
                return max;
            }
        } while (true);
    }

    /**
     * Fills a null config or status with an empty message so later code can dereference both. It
     * then replaces any entry under the key, sets dirty, and adds the key to its package's
     * CallerInfo under that object's own lock. It does not take this.lock; the constructor calls
     * it before sharing the instance, and setConfig and markDeleted call it inside the lock.
     */
    private void putCorpus(String corpusId, IcingResultEnvelope registerCorpusInfo) {
        if (registerCorpusInfo.config == null) {
            registerCorpusInfo.config = new DocumentEntry2();
        }
        if (registerCorpusInfo.status == null) {
            registerCorpusInfo.status = new IcingSearchResult();
        }
        this.corpora.put(corpusId, registerCorpusInfo);
        this.dirty = true;
        String pkgName = registerCorpusInfo.config.packageName;
        CallerInfo orCreate = this.packageRegistry.getOrCreate(pkgName);

        synchronized (orCreate.lock) {
            orCreate.keys.add(corpusId);

        }
    }

    @Override
    public final DocumentEntry2 getCorpusInfoByKey(String corpusId) {
        DocumentEntry2 corpusInfo;

        synchronized (this.lock) {
            IcingResultEnvelope entry = (IcingResultEnvelope) this.corpora.get(corpusId);
            corpusInfo = entry == null ? null : (DocumentEntry2)DataUtils.copy(entry.config);
        }

        return corpusInfo;
    }

    /**
     * Like getConfig, but the returned CorpusConfig wraps the config entry (DocumentEntry2) rather
     * than the envelope.
     */
    public final CorpusConfig getConfigCopy(String corpusId) {
        CorpusConfig config = getConfig(corpusId);

        return config == null ? null : config.withEntry(((IcingResultEnvelope) config.getEntry()).config);
    }

    /**
     * Delegates with no schema provider. Any IcingException from the three-argument form ends here
     * and is not rethrown; CorpusNotFoundException still reaches the caller.
     */
    public final void setConfig(String corpusId, CorpusConfig corpusConfig) throws CorpusNotFoundException {
        try {
            setConfig(corpusId, corpusConfig, (SchemaOrgProvider) null);
        } catch (IcingException icingException) {
        }
    }

    /**
     * For a new key it picks the lowest free id, draws a random nonce and starts from an empty
     * envelope in state 0; an existing key keeps its id, nonce and envelope. After checking the
     * state transition, it stamps state, expiry, id, nonce and usage report id into the caller's
     * entry. It then stores a copy as the envelope's config, notifies the provider, and registers
     * and commits the envelope. The existing status is kept on updates.
     */
    public final void setConfig(String corpusId, CorpusConfig newConfig, SchemaOrgProvider schemaOrgProvider) throws CorpusNotFoundException, IcingException{
        int corpusId2 = 0;

        synchronized (this.lock) {
            IcingLog.debug("Setting config for %s", corpusId);
            long corpusHash;
            IcingResultEnvelope existingCorpus = (IcingResultEnvelope) this.corpora.get(corpusId);

            CorpusConfig currentConfig;
            if (existingCorpus == null) {
                // New corpora take the lowest id that is not in use.
                BitSet bitSet = new BitSet();
                // Ids of every stored entry count as taken, including limbo and deleted ones, so
                // an id is free again only after removeLimboCorpora drops its entry.
                for (Map.Entry mapEntry : (Set<Map.Entry>) this.corpora.entrySet()) {
                    bitSet.set(((IcingResultEnvelope) mapEntry.getValue()).config.id);
                }
                // If ids 0..n-1 are all taken, length equals cardinality and the next id is n;
                // otherwise the scan finds the first gap. For example, {0,1,2} gives 3, {0,2}
                // gives 1, and an empty set gives 0.
                if (bitSet.length() == bitSet.cardinality()) {
                    corpusId2 = bitSet.length();
                } else {
                    int i = 0;
                    while (i < bitSet.length() && bitSet.get(i)) {
                        i++;
                    }
                    corpusId2 = i;
                }
                // Caps ids at 65534, so at most 65535 distinct ids exist at once.
                if (corpusId2 > 65534) {
                    throw new CorpusNotFoundException("Too many corpora");
                }

                corpusHash = getRandom().nextLong();
                currentConfig = CorpusConfig.create(0, new IcingResultEnvelope(), 0L);

            } else {

                corpusId2 = existingCorpus.config.id;
                corpusHash = existingCorpus.config.nonce;
                currentConfig = CorpusConfig.create(existingCorpus.config.configState, existingCorpus, existingCorpus.config.expiryTime);
            }

            // For a new corpus the current config is state 0, so the check is whether the
            // requested state may follow state 0.
            if (!currentConfig.canTransitionTo(newConfig)) {

                   throw new CorpusNotFoundException(
                           "CorpusConfig: cannot " + CorpusConfig.stateName(newConfig.getState()) + " when previously " + CorpusConfig.stateName(currentConfig.getState()));

                }

            ((DocumentEntry2) newConfig.getEntry()).configState = newConfig.getState();
            ((DocumentEntry2) newConfig.getEntry()).expiryTime = newConfig.getExpiryTime();
            ((DocumentEntry2) newConfig.getEntry()).id = corpusId2;
            // Name and package must both be non-empty; otherwise CorpusNotFoundException is thrown
            // and nothing is stored or persisted.
            if (!(TextUtils.isEmpty(((DocumentEntry2) newConfig.getEntry()).name) || TextUtils.isEmpty(((DocumentEntry2) newConfig.getEntry()).packageName))) {
                ((DocumentEntry2) newConfig.getEntry()).nonce = corpusHash;
                ((DocumentEntry2) newConfig.getEntry()).usageReportId = computeCorpusId(((DocumentEntry2) newConfig.getEntry()).packageName, ((DocumentEntry2) newConfig.getEntry()).name, ((DocumentEntry2) newConfig.getEntry()).version);
                ((IcingResultEnvelope) currentConfig.getEntry()).config = (DocumentEntry2) DataUtils.copy((MessageNano) newConfig.getEntry());
                if (schemaOrgProvider != null) {
                   // The provider receives the caller's entry, which by now carries the assigned
                   // id, nonce and usage report id.
                   schemaOrgProvider.onRegister((DocumentEntry2) newConfig.getEntry());
                }

                putCorpus(corpusId, (IcingResultEnvelope) currentConfig.getEntry());
                SharedPreferences.Editor edit = this.prefs.edit();
                StringBuilder append = new StringBuilder().append("corpuskey:");
                append.append(corpusId);
                // Persisted with a synchronous commit while still inside the lock.
                edit.putString(append.toString(), DataUtils.serialize((MessageNano) currentConfig.getEntry()));
                edit.commit();
            } else {
                throw new CorpusNotFoundException("Need name and package name");
            }
        }
    }

    /**
     * Maps each section's key, as given by SectionKeyMode.KEYS, to its index and spec.
     */
    public static Map getSectionKeys(DocumentEntry2 registerCorpusInfo) {
        return buildSectionMap(registerCorpusInfo, SectionKeyMode.KEYS);
    }

    /**
     * Same map, keyed by SectionKeyMode.HASHES.
     */
    public static final Map getSectionHashes(DocumentEntry2 registerCorpusInfo) {
        return buildSectionMap(registerCorpusInfo, SectionKeyMode.HASHES);
    }

    /**
     * Sections whose key is empty are left out, and when two sections share a key the later index
     * wins. The stored index is the position in the sections array, which other code uses as a
     * section reference.
     */
    private static Map buildSectionMap(DocumentEntry2 registerCorpusInfo, SectionKeyMode sectionKeyMode) {
        int length = registerCorpusInfo.sections.length;
        Map sections = new HashMap(length);

        for (int index = 0; index < length; index++) {
            SearchSpec registerSectionInfo = registerCorpusInfo.sections[index];
            String hash = sectionKeyMode.keyFor(registerCorpusInfo, registerSectionInfo);
            if (!TextUtils.isEmpty(hash)) {
                sections.put(hash, new SectionEntry(index, registerSectionInfo));
            }
        }

        return sections;
    }

    /**
     * Returns a copy of the status, or a fresh empty status when the key is unknown, so the result
     * is never null.
     */
    public final IcingSearchResult getStatus(String key) {

        synchronized (this.lock) {
            return resolveStatus(key, true, false, true);
        }
    }

    /**
     * Three flags steer it. resolve returns an empty status instead of null when nothing is
     * stored; createIfNull installs a new status in an envelope that has none; copy returns a copy
     * instead of the live object. getStatus passes (true, false, true) and gets a copy or an empty
     * result; the field setter passes (false, true, false) and gets the live status, or null for
     * an unknown key.
     */
    private IcingSearchResult resolveStatus(String key, boolean resolve, boolean createIfNull, boolean copy) {
        IcingResultEnvelope resultInfo = (IcingResultEnvelope) this.corpora.get(key);
        IcingSearchResult result;
        if (resultInfo == null) {
            result = resolve ? new IcingSearchResult() : null;

        } else {
            if (resultInfo.status == null) {
                if (!createIfNull) {
                    return resolve ? new IcingSearchResult() : null;
                }

                resultInfo.status = new IcingSearchResult();
            }
            result = copy ? (IcingSearchResult) DataUtils.copy(resultInfo.status):resultInfo.status;
        }

        return result;
    }

    /**
     * Stores a copy of the given status, marks dirty and persists it with apply, which writes in
     * the background rather than waiting like commit.
     */
    public final void setStatus(String corpusId, IcingSearchResult icingSearchResult) {
        synchronized (this.lock) {
            SharedPreferences.Editor edit = this.prefs.edit();

            putStatus(corpusId, (IcingSearchResult) DataUtils.copy(icingSearchResult), edit, true);
            edit.apply();

        }
    }

    /**
     * Each argument that is non-null and differs from the live status replaces that field and sets
     * dirty; null arguments leave their field alone. Counters are compared with Arrays.equals and
     * the sequence by int value. Nothing is written to preferences here.
     */
    public final void setStatus(String corpusId, IcingTermEntry[] icingTermEntries, Integer status, IcingTimeRange timeRange) {
        synchronized (this.lock) {
            IcingSearchResult resolveStatus = resolveStatus(corpusId, false, true, false);
            if (resolveStatus == null) {
                IcingLog.error("Cannot set status for non-existent key: %s", corpusId);
            } else {
                if (!(icingTermEntries == null || Arrays.equals(resolveStatus.counters, icingTermEntries))) {
                    this.dirty = true;
                    resolveStatus.counters = icingTermEntries;
                }
                if (!(status == null || resolveStatus.lastSequence == status.intValue())) {
                    this.dirty = true;
                    resolveStatus.lastSequence = status;
                }
                if (!(timeRange == null || timeRange.equals(resolveStatus.timeRange))) {
                    this.dirty = true;
                    resolveStatus.timeRange = timeRange;
                }
            }
        }
    }

    /**
     * Does not take the lock itself; its callers here hold it. The given status object is
     * installed as is, and dirty becomes true when markDirty is set but is never cleared here. The
     * whole envelope, config included, is serialized into the caller's editor, and the caller must
     * commit or apply it. An unknown key is only logged and leaves the editor untouched.
     */
    public final void putStatus(String corpusId, IcingSearchResult icingSearchResult, SharedPreferences.Editor editor, boolean markDirty) {
        IcingLog.debug("Setting status for %s", corpusId);
        IcingResultEnvelope registerCorpusInfoEnvelope = (IcingResultEnvelope) this.corpora.get(corpusId);
        if (registerCorpusInfoEnvelope == null) {
            IcingLog.error("Cannot set status for non-existent key: %s", corpusId);
            return;
        }
        registerCorpusInfoEnvelope.status = icingSearchResult;
        boolean wasDirty = this.dirty;
        this.dirty = wasDirty | markDirty;
        this.corpora.put(corpusId, registerCorpusInfoEnvelope);
        editor.putString("corpuskey:" + corpusId, DataUtils.serialize(registerCorpusInfoEnvelope));
    }

    /**
     * Returns -1 when the caller does not own the key or it has no entry. Otherwise it returns the
     * corpus id even if the corpus is already in limbo or deleted. Only an active corpus moves to
     * state 1; that change is committed at once with markDirty false, so dirty is not changed.
     */
    public final int markForLimbo(String key, CallerInfo callerInfo) {
        int idx;
        synchronized (this.lock) {
            if (!callerInfo.containsKey(key)) {
                idx = -1;
            } else {
                IcingResultEnvelope envelope = (IcingResultEnvelope) this.corpora.get(key);
                if (envelope != null) {
                    idx = envelope.config.id;
                    if (envelope.status.state == 0) {
                        envelope.status.state = 1;
                        SharedPreferences.Editor mEditor = this.prefs.edit();
                        putStatus(key, envelope.status, mEditor, false);
                        mEditor.commit();
                    }
                } else {
                    idx = -1;
                }

            }
        }
        return idx;

    }

    /**
     * Throws when the caller does not own the key and returns false unless the corpus is in limbo.
     * The entry then moves from its key to "key-id" in state 2. For example, key "ab12" with id 7
     * becomes "ab12-7", which frees the original key for a new registration while id 7 stays
     * reserved. The return value is the commit result.
     */
    public final boolean markDeleted(String key, CallerInfo callerInfo) {
        synchronized (this.lock) {
            if (!callerInfo.containsKey(key)) {
                throw new IllegalArgumentException("Key " + key + " doesn't exist for pkg " + callerInfo.packageName);
            }
            IcingResultEnvelope envelope = (IcingResultEnvelope) this.corpora.get(key);
            if (envelope == null || envelope.status.state != 1) {
                return false;
            }
            // Must run while the state is still 1, because removeCorpus expects that state; the
            // state becomes 2 only afterwards.
            removeCorpus(key, 1);
            SharedPreferences.Editor mEditor = this.prefs.edit();
            mEditor.remove("corpuskey:" + key);
            envelope.status.state = 2;
            String deletedKey = key + "-" + envelope.config.id;

            putCorpus(deletedKey, envelope);

            mEditor.putString("corpuskey:" + deletedKey, DataUtils.serialize(envelope));
            return mEditor.commit();
        }
    }

    /**
     * Returns the live config objects, not copies, keyed by map key; callers must hold lock.
     */
    private Map getCorporaByState(int state) {
        Map corpora = new HashMap();
        Iterator it = this.corpora.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (((IcingResultEnvelope) entry.getValue()).status.state == state) {
                corpora.put(entry.getKey(), ((IcingResultEnvelope) entry.getValue()).config);
            }
        }
        return corpora;
    }

    /**
     * Replaces each value with a copy before returning. Changing the value of an existing key
     * while iterating entrySet is not a structural change, so the iterator stays valid.
     */
    public final Map getLimboCorpora() {
        synchronized (this.lock) {
            Map corporaByState = getCorporaByState(1);
            Iterator it = corporaByState.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();

                corporaByState.put(entry.getKey(), DataUtils.copy((MessageNano) entry.getValue()));
            }
            return corporaByState;
        }
    }

    /**
     * Returns true when the key had no entry or when its package has no keys left after removal.
     * It returns false when the state differs from expectedState or the package still owns other
     * keys. Only a removal in the expected state sets dirty and updates the package's key set.
     */
    private boolean removeCorpus(String key, int expectedState) {
        IcingResultEnvelope envelope = (IcingResultEnvelope) this.corpora.remove(key);
        if (envelope == null) {
            IcingLog.error("Can't find corpus with key %s", key);
            return true;
        }
        String corpusName = envelope.config.name;
        if (envelope.status.state != expectedState) {
            IcingLog.info("Can't remove corpus %s, not in expected state %s, actual state=%s",
                    corpusName, Integer.valueOf(expectedState), Integer.valueOf(envelope.status.state));
            return false;
        }
        IcingLog.debug("Removing inactive corpus %s", corpusName);
        this.dirty = true;
        CallerInfo orCreate = this.packageRegistry.getOrCreate(envelope.config.packageName);
        synchronized (orCreate.lock) {
            orCreate.keys.remove(key);
        }
        if (orCreate.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Iterates over a separate map built by getCorporaByState, so removing entries from corpora
     * during the loop does not disturb the iteration. Every visited key loses its preference entry
     * whatever removeCorpus returns, and a single commit covers them all. The result is true when
     * some removal left a package with no keys.
     */
    public final boolean removeLimboCorpora() {
        boolean removed = false;
        synchronized (this.lock) {

            SharedPreferences.Editor mEditor = null;
            Iterator it = getCorporaByState(2).keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (removeCorpus(key, 2)) {
                    removed = true;
                }
                if (mEditor == null) {
                    mEditor = this.prefs.edit();
                }
                mEditor.remove("corpuskey:" + key);
            }
            if (mEditor != null) {
                mEditor.commit();
            }

            this.dirty = removed | this.dirty;
        }
        return removed;
    }

    /**
     * Parses the proto string stored under "flushstatus"; no method here writes that preference.
     */
    @Deprecated
    public final IcingUsageStats getFlushStatus() {
        IcingUsageStats flushStatus;
        synchronized (this.lock) {
            flushStatus = (IcingUsageStats) DataUtils.parse(this.prefs.getString("flushstatus", null), new IcingUsageStats());

        }
        return flushStatus;
    }

    /**
     * Parses the proto string stored under "compactstatus"; no method here writes that preference.
     */
    @Deprecated
    public final UsageStats getCompactStatus() {
        UsageStats compactStatus;
        synchronized (this.lock) {
            compactStatus = (UsageStats) DataUtils.parse(this.prefs.getString("compactstatus", null), new UsageStats());
        }
        return compactStatus;
    }

    /**
     * False as soon as any caller in the package set already has an active corpus whose key
     * matches the name under that caller's package.
     */
    public final boolean isUnique(PackageSet packageSet, String corpusName) {
        synchronized (this.lock) {
            for (CallerInfo callerInfo : (Set<CallerInfo>) this.packageRegistry.getCallersFor(packageSet)) {
                List activeKeysFor = getActiveKeysFor(callerInfo);

                if (!activeKeysFor.isEmpty() && activeKeysFor.contains(getKeyHash(callerInfo, corpusName))) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final Set getKeysFor(CallerKey callerKey, String[] strArr, boolean includeGlobalSearch) {
        Set singleton;

        if (callerKey.global) {
            singleton = getKeysMatching(CorpusFilter.ACTIVE);
        } else {
            singleton = new HashSet();
            Iterator callers = this.packageRegistry.getCallersFor((PackageSet) callerKey).iterator();
            while (callers.hasNext()) {
                singleton.addAll(getActiveKeysFor((CallerInfo) callers.next()));
            }

            if (callerKey.isGlobalSearch() && includeGlobalSearch) {
                singleton.addAll(getKeysMatching(new GlobalSearchFilter(this)));
            }

        }
        if (strArr != null) {
            List keys = new ArrayList(strArr.length);
            for (String corpusId : strArr) {
                keys.add(getKeyHash(callerKey.packageName, corpusId));
            }

            singleton.retainAll(keys);
        }
        return Collections.unmodifiableSet(singleton);
    }

    @Override
    public final long getCreatedTime() {
        long created;
        synchronized (this.lock) {
            created = this.prefs.getLong("created", 0);
        }
        return created;
    }

    @Override
    public final void dump(PrintWriter printWriter, IndexSequence[] indexedSequences, IndexSequence[] committedSequences) {
        synchronized (this.lock) {
            if (this.corpora.size() == 0) {
                printWriter.append("No corpora\n");
                return;
            }
            List arrayList = new ArrayList(this.corpora.entrySet());
            Collections.sort(arrayList, new EntryComparator(this));
            Iterator it = arrayList.iterator();
            do {
                if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    long committed;
                    int idx = ((IcingResultEnvelope) entry.getValue()).config.id;
                    long indexed = idx < indexedSequences.length ? indexedSequences[idx].sequenceNumber : 0;
                    if (idx < committedSequences.length) {
                        committed = committedSequences[idx].sequenceNumber;
                    } else {
                        committed = 0;
                    }
                    printWriter.format("%s:\n%s\n", new Object[]{entry.getKey(), describe(this.index, (IcingResultEnvelope) entry.getValue(), indexed, committed)});
                } else {
                    return;
                }
            } while (true);
        }
    }

    /**
     * Formats one corpus for dump. Each section line reads like "    2 body(noindex)(html) w:3
     * (variants nick) (ime) (omni url) p:prop", with each tag shown only when it applies. This is
     * followed by the global search templates, the account, the counters and the fields in the
     * format string at the end.
     */
    private static String describe(CorpusStore icingLibInterface, IcingResultEnvelope envelope,
            long lastIndexed, long lastCommitted) {
        String state;
        StringBuilder sb = new StringBuilder();
        CorpusId corpusId = new CorpusId(envelope.config.packageName, envelope.config.name);
        Set hashSet = new HashSet();
        if (envelope.config.imeConfig != null) {
            hashSet.addAll(Arrays.asList(envelope.config.imeConfig.sectionNames));
        }
        SearchSpec[] searchSpecArr = envelope.config.sections;

        int sectionNumber = 0;
        for (SearchSpec SearchSpec : searchSpecArr) {
            sb.append("    ").append(sectionNumber).append(' ').append(SearchSpec.name);
            if (!SearchSpec.indexed) {
                sb.append("(noindex)");
            }
            switch (SearchSpec.format) {
                case 0:
                    break;
                case 1:
                    sb.append("(html)");
                    break;
                case 2:
                    sb.append("(rfc822)");
                    break;
                default:
                    sb.append("(unknown)");
                    break;
            }
            // The weight printed is what the store's getUsageCount returns for the section, given
            // the stored weight; it is shown only when it is not 1.
            int weight = icingLibInterface.getUsageCount(corpusId, SearchSpec.name, SearchSpec.weight);
            if (weight != 1) {
                sb.append(" w:").append(weight);
            }
            if (SearchSpec.variants.length > 0) {
                sb.append(" (variants");
                for (int s : SearchSpec.variants) {
                    String variantName = "unknown";
                    switch (s) {
                        case 0:
                            variantName = "nick";
                            break;
                    }
                    sb.append(' ').append(variantName);
                }
                sb.append(')');
            }
            if (hashSet.contains(SearchSpec.name)) {
                sb.append(" (ime)");
            }
            if (SearchSpec.omniboxType != 0) {
                sb.append(" (omni ");
                switch (SearchSpec.omniboxType) {
                    case 1:
                        sb.append("url)");
                        break;
                    case 2:
                        sb.append("title)");
                        break;
                    default:
                        sb.append("?)");
                        break;
                }
            }
            if (!SearchSpec.schemaOrgProperty.isEmpty()) {
                sb.append(" p:").append(SearchSpec.schemaOrgProperty);
            }
            sb.append('\n');
            sectionNumber += 1;
        }
        int length2 = envelope.config.globalSearchSections.length;
        sb.append("Global Search Sections: ").append(length2).append("\n");
        if (length2 > 0) {
            for (int i2 = 0; i2 < length2; i2++) {
                IcingScore score = envelope.config.globalSearchSections[i2];
                sb.append("    ").append(SectionTypes.nameOf(score.sectionType))
                        .append(": 0x").append(Integer.toHexString(score.weight)).append(" parts: \"");
                for (int i3 = 0; i3 < score.template.parts.length; i3++) {
                    IcingSection section = score.template.parts[i3];
                    if (!(section.bestMatch == null)) {
                        sb.append("%$bestMatch");
                    } else if (!(section.sectionRef == null)) {
                        // A section reference prints the referenced section's name, indexed into
                        // this corpus's sections array.
                        sb.append("$").append(envelope.config.sections[section.sectionRef.sectionIndex].name);
                    } else if (!TextUtils.isEmpty(section.literal)) {
                        sb.append(section.literal);
                    } else if (!(section.uriRef == null)) {
                        sb.append("%$uri");
                    } else {
                        sb.append("[?unknown template part]");
                    }
                }
                sb.append("\"\n");
            }
        }
        String idStr = null;
        if (!envelope.config.accountName.isEmpty()) {
            // The account name and type are printed only on eng and userdebug builds; other builds
            // show a redacted line.
            if (Build.TYPE.equals("eng") || Build.TYPE.equals("userdebug")) {
                idStr = "  account:" + envelope.config.accountName + "(" + envelope.config.accountType + ")\n";
            } else {
                idStr = "  account:<redacted>\n";
            }
        }
        StringBuilder akaSb = new StringBuilder();
        for (IcingTermEntry entry : envelope.status.counters) {
            akaSb.append("    ");
            akaSb.append(entry.name);
            akaSb.append(": ");
            akaSb.append(entry.value);
            akaSb.append('\n');
        }
        switch (envelope.status.state) {
            case 0:
                state = "active";
                break;
            case 1:
                state = "LIMBO";
                break;
            case 2:
                state = "DELETED";
                break;
            default:
                state = "UNKNOWN";
                break;
        }
        // The 16 values fill the 16 placeholders of the format string below in order; the IME and
        // account lines are empty strings when absent.
        Object[] objArr = new Object[16];
        objArr[0] = Integer.valueOf(envelope.config.id);
        objArr[1] = envelope.config.name;
        objArr[2] = envelope.config.version;
        objArr[3] = envelope.config.packageName;
        objArr[4] = envelope.config.uri.isEmpty() ? "(push)" : envelope.config.uri;
        objArr[5]=  Boolean.valueOf(envelope.config.trimmable);
        objArr[6] = state;
        objArr[7] = Long.valueOf(lastIndexed);
        objArr[8] = Long.valueOf(lastCommitted);
        objArr[9] = CorpusConfig.stateName(envelope.config.configState);
        objArr[10] = Long.valueOf(envelope.config.usageReportId);
        objArr[11] = envelope.config.type;
        objArr[12] = envelope.config.imeConfig != null ? "  ime-enabled\n" : "";
        objArr[13] = idStr == null ? "" : idStr;
        objArr[14] = sb.toString();
        objArr[15] = akaSb.toString();
        return String.format(
                Locale.US, "  id:%d\n  name:%s\n  version:\"%s\"\n  package:%s\n  uri:%s\n  trimmable:%s\n  state:%s\n  last indexed/committed:%d/%d\n  source:%s\n  usageReportId:%d\n  type:%s\n%s%s  sections:\n%s  counters:\n%s", objArr);
    }

    /**
     * Builds the stored entry from a registration. The package comes from the caller, not the
     * registration, and the default-feature flag is set when the global search config holds
     * feature id 1. Each nonzero section weight becomes a global search section with an empty
     * template. Account and IME settings get defaults for the hard-coded mail package, and
     * sections are converted one by one.
     */
    public static DocumentEntry2 fromRegisterInfo(CallerInfo callerInfo, RegisterCorpusInfo registerCorpusInfo) {
        DocumentEntry2 icingInternalCorpusInfo = new DocumentEntry2();

        icingInternalCorpusInfo.name = registerCorpusInfo.name;
        icingInternalCorpusInfo.packageName = callerInfo.packageName;
        icingInternalCorpusInfo.version = registerCorpusInfo.version;
        icingInternalCorpusInfo.uri = registerCorpusInfo.contentProviderUri.toString();
        icingInternalCorpusInfo.trimmable = registerCorpusInfo.trimmable;
        boolean hasFeature = registerCorpusInfo.globalSearchConfig != null ? Feature.findById(1, registerCorpusInfo.globalSearchConfig.features) != null : false;
        icingInternalCorpusInfo.hasDefaultFeature = hasFeature;
        // The global search section weights, kept as toRegisterInfo reads them back: one section
        // per type with a weight.
        if (registerCorpusInfo.globalSearchConfig != null && registerCorpusInfo.globalSearchConfig.sectionWeights != null) {
            List globalSearchSections = new ArrayList();
            int[] weights = registerCorpusInfo.globalSearchConfig.sectionWeights;
            // Indexes run over both the weights array and SectionTypes.NAMES. For example, weights
            // [0, 5, 0] produce one global search section of type 1 with weight 5.
            for (int code = 0; code < weights.length && code < SectionTypes.NAMES.length; code++) {
                if (weights[code] != 0) {
                    IcingScore globalSearchSection = new IcingScore();
                    globalSearchSection.sectionType = code;
                    globalSearchSection.weight = weights[code];
                    globalSearchSection.template = new IcingSectionList();
                    globalSearchSections.add(globalSearchSection);
                }
            }
            icingInternalCorpusInfo.globalSearchSections = (IcingScore[]) globalSearchSections.toArray(new IcingScore[globalSearchSections.size()]);
        }
        if (!(registerCorpusInfo.account == null)) {
            icingInternalCorpusInfo.accountType = registerCorpusInfo.account.type;
            icingInternalCorpusInfo.accountName = registerCorpusInfo.account.name;
        } else if (icingInternalCorpusInfo.packageName.equals("com.google.android.gm")) {
            icingInternalCorpusInfo.accountType = "com.google";
            icingInternalCorpusInfo.accountName = registerCorpusInfo.name;

        }

        if (!(registerCorpusInfo.imeConfig == null)) {
            IcingDocumentInfo searchActionInfo = new IcingDocumentInfo();
            searchActionInfo.sourceType = registerCorpusInfo.imeConfig.type;
            searchActionInfo.sectionNames = registerCorpusInfo.imeConfig.sourceClassNames;
            if (!(registerCorpusInfo.imeConfig.userInputTag == null)) {
                searchActionInfo.tag = registerCorpusInfo.imeConfig.userInputTag;
            }
            if (!(registerCorpusInfo.imeConfig.userInputSection == null)) {
                searchActionInfo.filterSection = registerCorpusInfo.imeConfig.userInputSection;
            }
            if (!(registerCorpusInfo.imeConfig.userInputValue == null)) {
                searchActionInfo.filterValues = registerCorpusInfo.imeConfig.userInputValue;
            }
            if (!(registerCorpusInfo.imeConfig.toAddressesSection == null)) {
                searchActionInfo.label = registerCorpusInfo.imeConfig.toAddressesSection;
            }
            icingInternalCorpusInfo.imeConfig = searchActionInfo;
        } else if (icingInternalCorpusInfo.packageName.equals("com.google.android.gm")) {
            IcingDocumentInfo searchActionInfo = new IcingDocumentInfo();
            searchActionInfo.sourceType = 0;
            searchActionInfo.sectionNames = (String[]) EMAIL_SECTION_NAMES.toArray(new String[EMAIL_SECTION_NAMES.size()]);
            searchActionInfo.tag = "^f";
            icingInternalCorpusInfo.imeConfig = searchActionInfo;
        }


        if (registerCorpusInfo.schemaOrgType != null) {
            icingInternalCorpusInfo.type = registerCorpusInfo.schemaOrgType;
        }

        DocumentEntry2 corpusInfo = icingInternalCorpusInfo;
        corpusInfo.sections = new SearchSpec[registerCorpusInfo.sections.length];

        for (int idx = 0; idx < registerCorpusInfo.sections.length; idx++) {
            RegisterSectionInfo sectionInfo = registerCorpusInfo.sections[idx];
            // True only for the section "givennames" of corpus "contacts" version "2" in one
            // hard-coded package; that section gets the nickname variant even without the feature.
            boolean forceGivenNames = icingInternalCorpusInfo.packageName.equals("com.google.android.googlequicksearchbox") && icingInternalCorpusInfo.name.equals("contacts") && icingInternalCorpusInfo.version.equals("2") && sectionInfo.name.equals("givennames");

            corpusInfo.sections[idx] = fromSectionInfo(sectionInfo, forceGivenNames);
        }

        return icingInternalCorpusInfo;

    }

    /**
     * Converts one registered section. The format must be a key of SECTION_TYPE_CODES, and a null
     * separator becomes "". The nickname variant 0 is added when forced or when the variants
     * feature is present. Primary and secondary scores are encoded only for weights below 1.0, so
     * other weights leave those fields at their defaults. A url-format section with the url
     * feature gets omnibox type 1, otherwise the title feature gives type 2.
     */
    public static SearchSpec fromSectionInfo(RegisterSectionInfo registerSectionInfo, boolean forceNicknames) {
        Integer sectionCode = (Integer) SECTION_TYPE_CODES.get(registerSectionInfo.format);
        String trimmable = registerSectionInfo.subsectionSeparator != null ? registerSectionInfo.subsectionSeparator : "";
        SearchSpec sectionSpec = new SearchSpec();

        sectionSpec.name = registerSectionInfo.name;
        sectionSpec.indexed = !registerSectionInfo.noIndex;
        sectionSpec.format = sectionCode.intValue();
        sectionSpec.weight = registerSectionInfo.weight;
        sectionSpec.matchMode = registerSectionInfo.indexPrefixes;
        sectionSpec.separator = trimmable;

        if (forceNicknames || registerSectionInfo.getFeature(SearchFeatures.VARIANTS) != null) {
            sectionSpec.variants = new int[]{0};

        }

        double primaryWeight = SearchFeatures.primaryWeight(registerSectionInfo);
        if (primaryWeight < 1.0d) {
            sectionSpec.primaryScore = NativeIndex.encodeWeight(primaryWeight);
        }

        double secondaryWeight = SearchFeatures.secondaryWeight(registerSectionInfo);
        if (secondaryWeight < 1.0d) {
            sectionSpec.secondaryScore = NativeIndex.encodeWeight(secondaryWeight);
        }


        if ("url".equals(registerSectionInfo.format) && SearchFeatures.isUrlSection(registerSectionInfo)) {
            sectionSpec.omniboxType = 1;
        } else if (registerSectionInfo.getFeature(SearchFeatures.TITLE) != null) {
            sectionSpec.omniboxType = 2;
        }


        if (!(registerSectionInfo.schemaOrgProperty == null)) {

            sectionSpec.schemaOrgProperty = registerSectionInfo.schemaOrgProperty;

        }

        return sectionSpec;
    }

    /**
     * Builds an implicit corpus for the package. The type is "", so the name is exactly
     * ".implicit:", which is what isImplicit tests for. Section configs are taken from the
     * snapshot by assignment, and each section with a global search type yields one global search
     * section whose template is a single reference to that section. For example, section index 2
     * with type T gives sectionType T and sectionIndex 2. The global search weight is not set.
     */
    public static DocumentEntry2 fromSnapshot(String pkgName, IndexSnapshot indexSnapshot) {
        DocumentEntry2 schemaCorpusInfo = new DocumentEntry2();

        schemaCorpusInfo.type = "";
        schemaCorpusInfo.name = ".implicit:" + schemaCorpusInfo.type;
        schemaCorpusInfo.packageName = pkgName;
        ArrayList globalSearchSections = new ArrayList();

        schemaCorpusInfo.sections = new SearchSpec[indexSnapshot.sections.length];
        for (int idx = 0; idx < indexSnapshot.sections.length; idx++) {


            schemaCorpusInfo.sections[idx] = indexSnapshot.sections[idx].sectionConfig;
            int code = schemaCorpusInfo.sections[idx].globalSearchSectionType;
            if (code != DocumentSection.GLOBAL_SEARCH_SECTION_NONE) {
                IcingScore globalSearchSection = new IcingScore();

                globalSearchSection.sectionType = code;
                IcingSectionList part = new IcingSectionList();
                IcingSection bestMatchSection = new IcingSection();
                bestMatchSection.sectionRef = new IcingRange();
                bestMatchSection.sectionRef.sectionIndex = idx;
                part.parts = new IcingSection[]{bestMatchSection};
                globalSearchSection.template = part;
                globalSearchSections.add(globalSearchSection);

            }


        }
        // When no section has a global search type, globalSearchSections keeps the value
        // DocumentEntry2 was created with.
        if (!globalSearchSections.isEmpty()) {
            schemaCorpusInfo.globalSearchSections = (IcingScore[]) globalSearchSections.toArray(new IcingScore[globalSearchSections.size()]);

        }



        return schemaCorpusInfo;
    }

    public static boolean hasOmniSection(DocumentEntry2 registerCorpusInfo) {
        // True at the first section whose omniboxType is nonzero; a corpus with no sections gives
        // false.
        boolean hasOmni = false;
        SearchSpec[] searchSpecArr = registerCorpusInfo.sections;
        int length = searchSpecArr.length;
        int i = 0;

        boolean found = false;

        while (!(i >= length)) {
            SearchSpec SearchSpec = searchSpecArr[i];

            boolean omni = (SearchSpec.omniboxType != 0)?true:false;

            if (omni) {
                found = true;
                break;
            }

            i += 1;
        }

        hasOmni = found;
        return hasOmni;
    }

    /** Whether global search scores the corpus with its app's parameters: it has global search sections. */
    public static boolean usesAppParams(DocumentEntry2 registerCorpusInfo) {
        return registerCorpusInfo.globalSearchSections.length > 0;
    }

    public static boolean isImplicit(DocumentEntry2 registerCorpusInfo) {
        // Matches the ".implicit:" prefix that fromSnapshot puts on implicit corpus names,
        // whatever their state.
        return registerCorpusInfo.name.startsWith(".implicit:");
    }

    /**
     * True when any of the caller's keys points to an active implicit corpus; missing and
     * non-active entries are skipped.
     */
    @Override public final boolean hasActiveImplicit(CallerInfo callerInfo) {
        synchronized (this.lock) {
            Iterator it = callerInfo.getKeys().iterator();
            while (it.hasNext()) {
                IcingResultEnvelope envelope = (IcingResultEnvelope) this.corpora.get((String) it.next());
                if (envelope != null && envelope.status.state == 0 && isImplicit(envelope.config)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Features of the caller's active corpora keyed by corpus name; if two keys share a name, the
     * later one wins.
     */
    @Override public final Map getFeaturesByCorpus(CallerInfo callerInfo) {
        Map hashMap = new HashMap();
        synchronized (this.lock) {
            Iterator it = callerInfo.getKeys().iterator();
            while (it.hasNext()) {
                IcingResultEnvelope envelope = (IcingResultEnvelope) this.corpora.get((String) it.next());

                if (!(envelope == null || envelope.status.state != 0)) {

                    hashMap.put(envelope.config.name, getFeatures(envelope.config));

                }


            }
            return Collections.unmodifiableMap(hashMap);
        }
    }

    public static Feature[] getFeatures(DocumentEntry2 registerCorpusInfo) {
        // Either the single default feature or an empty array, depending on the stored flag.
        return registerCorpusInfo.hasDefaultFeature ? new Feature[]{DefaultFeatures.get()} : new Feature[0];
    }

    /**
     * Rebuilds a registration from a stored entry. Empty IME strings and empty filter values
     * become null. Each global search weight goes back into the builder's sectionWeights slot for
     * its section type. Account fields are set only when name or type is non-empty, and each
     * section's format, index flags, separator, property, variant feature and omnibox feature are
     * restored.
     */
    public static RegisterCorpusInfo toRegisterInfo(DocumentEntry2 registerCorpusInfo) {
        RegisterCorpusIMEInfo registerCorpusIMEInfo = null;
        if (!(registerCorpusInfo.imeConfig == null)) {
            IcingDocumentInfo simpleDocumentInfo = registerCorpusInfo.imeConfig;
            RegisterCorpusIMEInfo registerCorpusIMEInfo2 = new RegisterCorpusIMEInfo(simpleDocumentInfo.sourceType, simpleDocumentInfo.sectionNames, StringUtils.emptyToNull(simpleDocumentInfo.tag), StringUtils.emptyToNull(simpleDocumentInfo.filterSection), (simpleDocumentInfo.filterValues == null || simpleDocumentInfo.filterValues.length == 0) ? null : simpleDocumentInfo.filterValues, StringUtils.emptyToNull(simpleDocumentInfo.label));
            registerCorpusIMEInfo = registerCorpusIMEInfo2;
        }
        RegisterCorpusInfoBuilder builder = RegisterCorpusInfo.newBuilder(registerCorpusInfo.name);
        builder.version = registerCorpusInfo.version;
        builder.contentProviderUri = registerCorpusInfo.uri != null ? Uri.parse(registerCorpusInfo.uri) : null;
        IcingScore[] globalSections = registerCorpusInfo.globalSearchSections;
        Feature[] features = getFeatures(registerCorpusInfo);
        GlobalSearchConfigBuilder globalSearchConfigBuilder = new GlobalSearchConfigBuilder();
        for (IcingScore score : globalSections) {
            String nameOf = SectionTypes.nameOf(score.sectionType);
            int i = score.weight;
            int codeOf = SectionTypes.codeOf(nameOf);
            // The code is found by converting the type to its name and back, then used as the
            // index into sectionWeights.
            globalSearchConfigBuilder.sectionWeights[codeOf] = i;
        }
        for (int i2 = 0; i2 < features.length; i2++) {
            Feature.addTo(globalSearchConfigBuilder.features, features[i2]);
        }
        builder.globalSearchConfig = new GlobalSearchCorpusConfig(globalSearchConfigBuilder.sectionWeights, (Feature[]) globalSearchConfigBuilder.features.toArray(new Feature[globalSearchConfigBuilder.features.size()]));
        builder.trimmable = registerCorpusInfo.trimmable;
        builder.schemaOrgType = StringUtils.emptyToNull(registerCorpusInfo.type);
        builder.imeConfig = registerCorpusIMEInfo;
        if (!registerCorpusInfo.accountName.isEmpty() || !registerCorpusInfo.accountType.isEmpty()) {
            builder.account = new Account(registerCorpusInfo.accountName, registerCorpusInfo.accountType);
        }
        for (int i3 = 0; i3 < registerCorpusInfo.sections.length; i3++) {
            SearchSpec icingSectionSpec = registerCorpusInfo.sections[i3];
            // Codes with no name in SECTION_TYPE_NAMES fall back to "plain".
            String format = (String) SECTION_TYPE_NAMES.get(icingSectionSpec.format);
            if (format == null) {
                format = "plain";
            }
            RegisterSectionInfoBuilder sectionBuilder = RegisterSectionInfo.newBuilder(icingSectionSpec.name);
            sectionBuilder.format = format;
            sectionBuilder.noIndex = !icingSectionSpec.indexed;
            sectionBuilder.weight = icingSectionSpec.weight;
            sectionBuilder.indexPrefixes = icingSectionSpec.matchMode;
            sectionBuilder.subsectionSeparator = icingSectionSpec.separator;
            if (!icingSectionSpec.schemaOrgProperty.isEmpty()) {
                sectionBuilder.schemaOrgProperty = icingSectionSpec.schemaOrgProperty;
            }
            // Any non-default value in the variants array adds the variants feature, mirroring
            // fromSectionInfo.
            if (DataUtils.indexOfNonDefault(icingSectionSpec.variants) != -1) {
                sectionBuilder.addFeature(SearchFeatures.variantFeature());
            }
            if (icingSectionSpec.omniboxType == 1) {
                sectionBuilder.addFeature(SearchFeatures.urlFeature());
            } else if (icingSectionSpec.omniboxType == 2) {
                sectionBuilder.addFeature(SearchFeatures.titleFeature());
            }
            builder.addSection(sectionBuilder);
        }
        return builder.build();
    }

    /**
     * Compares the stored config (first argument) with an incoming one (second). It returns false
     * when they differ in identity or structure: name, version, package, having a uri, section
     * count, per-section indexing fields, account or IME config. Fields that may change are copied
     * onto a copy of the stored entry, and if any differ it is saved through setConfig wrapped in
     * the incoming config's state. The result is true when the two could be merged, changed or
     * not.
     */
    public final boolean mergeConfig(String key, CorpusConfig corpusConfig, CorpusConfig corpusConfig2) throws CorpusNotFoundException {
        DocumentEntry2 registerCorpusInfo;
        DocumentEntry2 registerCorpusInfo2;
        registerCorpusInfo = (DocumentEntry2) corpusConfig.getEntry();
        registerCorpusInfo2 = (DocumentEntry2) corpusConfig2.getEntry();
        DocumentEntry2 icingInternalCorpusInfo = (DocumentEntry2) DataUtils.copy(registerCorpusInfo);
        boolean changed = false;

        if (corpusConfig.getState() != corpusConfig2.getState()) {
            icingInternalCorpusInfo.configState = corpusConfig2.getState();
            changed = true;
        }
        if (!registerCorpusInfo.name.equals(registerCorpusInfo2.name) || !registerCorpusInfo.version.equals(registerCorpusInfo2.version) || !registerCorpusInfo.packageName.equals(registerCorpusInfo2.packageName) || hasUri(registerCorpusInfo) != hasUri(registerCorpusInfo2)) {
            return false;
        }
        // Uri contents are compared only when the stored uri is not null; presence of a uri was
        // already required to match.
        if (!(registerCorpusInfo.uri == null || registerCorpusInfo.uri.equals(registerCorpusInfo2.uri))) {
            icingInternalCorpusInfo.uri = registerCorpusInfo2.uri;
            changed = true;
        }
        if (registerCorpusInfo.options != registerCorpusInfo2.options) {
            icingInternalCorpusInfo.options = registerCorpusInfo2.options;
            changed = true;
        }
        if (registerCorpusInfo.trimmable != registerCorpusInfo2.trimmable) {
            icingInternalCorpusInfo.trimmable = registerCorpusInfo2.trimmable;
            changed = true;
        }
        if (registerCorpusInfo.sections.length != registerCorpusInfo2.sections.length) {
            return false;
        }
        for (int i2 = 0; i2 < registerCorpusInfo.sections.length; i2++) {
            SearchSpec icingSectionSpec = registerCorpusInfo.sections[i2];
            SearchSpec icingSectionSpec2 = registerCorpusInfo2.sections[i2];
            if (!icingSectionSpec.name.equals(icingSectionSpec2.name) || icingSectionSpec.indexed != icingSectionSpec2.indexed || icingSectionSpec.format != icingSectionSpec2.format || icingSectionSpec.matchMode != icingSectionSpec2.matchMode || !Arrays.equals(icingSectionSpec.variants, icingSectionSpec2.variants) || icingSectionSpec.primaryScore != icingSectionSpec2.primaryScore || icingSectionSpec.secondaryScore != icingSectionSpec2.secondaryScore || icingSectionSpec.omniboxType != icingSectionSpec2.omniboxType) {
                return false;
            }
            if (!icingSectionSpec.separator.equals(icingSectionSpec2.separator)) {
                icingInternalCorpusInfo.sections[i2].separator = icingSectionSpec2.separator;
                changed = true;
            }
            if (icingSectionSpec.weight != icingSectionSpec2.weight) {
                icingInternalCorpusInfo.sections[i2].weight = icingSectionSpec2.weight;
                changed = true;
            }
            if (!icingSectionSpec.schemaOrgProperty.equals(icingSectionSpec2.schemaOrgProperty)) {
                icingInternalCorpusInfo.sections[i2].schemaOrgProperty = icingSectionSpec2.schemaOrgProperty;
                changed = true;
            }
            if (icingSectionSpec.globalSearchSectionType != icingSectionSpec2.globalSearchSectionType) {
                icingInternalCorpusInfo.sections[i2].globalSearchSectionType = icingSectionSpec2.globalSearchSectionType;
                changed = true;
            }
        }
        if (!Arrays.equals(registerCorpusInfo.globalSearchSections, registerCorpusInfo2.globalSearchSections)) {
            icingInternalCorpusInfo.globalSearchSections = registerCorpusInfo2.globalSearchSections;
            changed = true;
        }


        if (registerCorpusInfo.hasDefaultFeature != registerCorpusInfo2.hasDefaultFeature) {
            icingInternalCorpusInfo.hasDefaultFeature = registerCorpusInfo2.hasDefaultFeature;
            changed = true;
        }


        if (registerCorpusInfo.expiryTime != registerCorpusInfo2.expiryTime) {
            icingInternalCorpusInfo.expiryTime = registerCorpusInfo2.expiryTime;
            changed = true;
        }
        if (!registerCorpusInfo.accountType.equals(registerCorpusInfo2.accountType) || !registerCorpusInfo.accountName.equals(registerCorpusInfo2.accountName)) {
            return false;
        }

        if (registerCorpusInfo.imeConfig == null ? registerCorpusInfo2.imeConfig != null : !registerCorpusInfo.imeConfig.equals(registerCorpusInfo2.imeConfig)) {
            return false;
        }
        if (!registerCorpusInfo.type.equals(registerCorpusInfo2.type)) {
            icingInternalCorpusInfo.type = registerCorpusInfo2.type;
            changed = true;
        }
        if (changed) {
            // The two-argument setConfig may still throw CorpusNotFoundException, for example when
            // the state transition is not allowed.
            setConfig(key, corpusConfig2.withEntry(icingInternalCorpusInfo));
        }
        return true;
    }

    /**
     * Ids of corpora in any state whose config is not trimmable. The first pass counts them so the
     * array can be sized exactly, and the second pass fills it in map iteration order.
     */
    public final int[] getNonGlobalIds() {
        synchronized (this.lock) {
            Collection values = this.corpora.values();
            int i = 0;
            for (IcingResultEnvelope registerCorpusInfo : (Collection<IcingResultEnvelope>) values) {
                if (!registerCorpusInfo.config.trimmable) {
                    i++;
                }
            }

            int[] ints = new int[i];
            int i2 = 0;
            Iterator it = values.iterator();
            do {
                if (it.hasNext()) {
                    DocumentEntry2 registerCorpusInfo2 = ((IcingResultEnvelope) it.next()).config;
                    if (!registerCorpusInfo2.trimmable) {
                        ints[i2] = registerCorpusInfo2.id;
                        i2++;
                    }
                } else {
                    return ints;

                }

            } while (true);
        }
    }

    /**
     * For each active corpus with an IME config, builds a CorpusEntry keyed by corpus id. Its
     * ActionSpec carries the tag, an optional filter section index and values, and one property
     * per IME section name. Each name is resolved to a section index through getSectionKeys, so
     * every named section, including a non-empty filter section, must be found there. The entry
     * also holds the versioned key and an account when a name is stored.
     */
    @Override public final SparseArray getGlobalSearchSections() {
        synchronized (this.lock) {
            SparseArray globalSearchSections = new SparseArray(this.corpora.size());
            Iterator it = this.corpora.entrySet().iterator();
            do {
                if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (((IcingResultEnvelope) entry.getValue()).status.state == 0) {
                        DocumentEntry2 registerCorpusInfo =
                                ((IcingResultEnvelope) entry.getValue()).config;
                        IcingDocumentInfo simpleDocumentInfo =
                         registerCorpusInfo.imeConfig;
                        if (simpleDocumentInfo != null) {
                            CorpusEntry corpusEntry;

                            ActionSpec actionSpec = new ActionSpec();

                            actionSpec.corpusId = registerCorpusInfo.id;
                            actionSpec.tag = simpleDocumentInfo.tag;
                            actionSpec.enabled = true;
                            actionSpec.properties = new ActionProperty[simpleDocumentInfo.sectionNames.length];
                            Map sectionKeys = getSectionKeys(registerCorpusInfo);

                            if (!simpleDocumentInfo.filterSection.isEmpty()) {
                                actionSpec.filterSectionIndex = ((SectionEntry) sectionKeys.get(simpleDocumentInfo.filterSection)).index;
                                if (simpleDocumentInfo.filterValues.length > 0) {
                                    actionSpec.filterValues = simpleDocumentInfo.filterValues;

                                }
                            }
                            for (int i = 0; i < simpleDocumentInfo.sectionNames.length; i++) {
                                ActionProperty actionProperty = new ActionProperty();

                                actionProperty.sectionIndex = ((SectionEntry) sectionKeys.get(simpleDocumentInfo.sectionNames[i])).index;
                                // For the hard-coded mail package, the "body" section gets a
                                // quoted-text stripping transform by name.
                                if (registerCorpusInfo.packageName.equals("com.google.android.gm")) {
                                    if (simpleDocumentInfo.sectionNames[i].equals("body")) {
                                        actionProperty.transforms = new String[]{"GmailBodyStripQuoted"};
                                    }

                                }
                                actionSpec.properties[i] = actionProperty;


                            }

                            CorpusEntry corpusEntry2 = new CorpusEntry(simpleDocumentInfo.sourceType, getVersionedKey((String) entry.getKey()), registerCorpusInfo.packageName, registerCorpusInfo.accountName.isEmpty()? null:new Account(registerCorpusInfo.accountName, registerCorpusInfo.accountType), actionSpec);
                            corpusEntry = corpusEntry2;
                            globalSearchSections.put(registerCorpusInfo.id, corpusEntry);
                        }

                    }

                } else {
                    return globalSearchSections;
                }
            } while (true);

        }

    }

    /**
     * True only for an existing active corpus that has an IME config.
     */
    public final boolean hasSearchConfig(String keyHash) {
        synchronized (this.lock) {
            IcingResultEnvelope envelope = (IcingResultEnvelope) this.corpora.get(keyHash);

            boolean hasConfig = envelope != null && envelope.status.state == 0 && envelope.config.imeConfig != null;

            return hasConfig;


        }
    }

    /**
     * docInfo may be null; its timestamp and extras are then left unset.
     */
    public static Document buildDocument(int localId, String documentId, DocumentEntry2 corpusInfo, IndexSnapshot docContent, DocumentMetadata docInfo) {
        // Sections are matched first by schema.org property ("name", "url", ".private:action") and
        // only otherwise by section name (intent_action, intent_data, intent_activity,
        // intent_extra_data). A section with a matching property is never read as an intent field,
        // and a later section overwrites an earlier one of the same kind. An action payload that
        // fails to parse is logged and skipped.
        String action = null;
        Uri data = null;
        String activity = null;
        String extraData = null;
        String actionType = null;
        NamedDetails[] schemaOrgSubActions = null;
        Document doc = new Document();

        doc.uri = docContent.uri;
        doc.packageName = corpusInfo.packageName;
        doc.localId = localId;
        doc.documentId = documentId;
        for (int i = 0; i < docContent.sections.length; i++) {
            DocumentPayload payload = docContent.sections[i];
            String name = payload.sectionConfig.name;
            String userDefinedSectionName = payload.sectionConfig.schemaOrgProperty;
            if ("name".equals(userDefinedSectionName)) {
                doc.name = StringUtils.toUtf8String(payload.content);
            } else if ("url".equals(userDefinedSectionName)) {
                doc.url = StringUtils.toUtf8String(payload.content);
            } else if (".private:action".equals(userDefinedSectionName)) {
                try {
                    Document2 schemaOrgAction = Document2.parseFrom(payload.content);
                    actionType = schemaOrgAction.actionType;
                    schemaOrgSubActions = schemaOrgAction.subActions;
                } catch (InvalidProtocolBufferNanoException e) {
                    IcingLog.error("Failed to parse schemaOrgAction proto.");

                }
            } else if ("intent_action".equals(name)) {
                action = StringUtils.toUtf8String(payload.content);
            } else if ("intent_data".equals(name)) {
                data = Uri.parse(StringUtils.toUtf8String(payload.content));
            } else if ("intent_activity".equals(name)) {
                activity = StringUtils.toUtf8String(payload.content);
            } else if ("intent_extra_data".equals(name)) {
                extraData = StringUtils.toUtf8String(payload.content);
            }
        }
        // With an activity the intent targets that class in the corpus package; without one it is
        // only limited to the package. Extra data is passed under "intent_extra_data_key".
        Intent intent = new Intent(action, data);
        if (activity == null) {
            intent.setPackage(corpusInfo.packageName);
        } else {
            intent.setClassName(corpusInfo.packageName, activity);
        }
        if (extraData != null) {
            Bundle bundle = new Bundle();
            bundle.putString("intent_extra_data_key", extraData);

            intent.putExtras(bundle);
        }

        doc.intentUri = AppDataSearchApi.buildAppUri(intent).toString();
        doc.score = docContent.score;
        doc.type = corpusInfo.type;
        if (actionType != null) {
            doc.actionType = actionType;
        }
        if (schemaOrgSubActions != null) {
            doc.subActions = schemaOrgSubActions;
        }
        if (docInfo != null) {
            doc.timestamp = docInfo.timestamp;
            doc.extras = docInfo.extras;

        }
        return doc;
    }

    /**
     * Versioned keys of active corpora that have an IME config; the set removes any duplicates.
     */
    @Override public final String[] getKeysWithSearchConfig() {
        synchronized (this.lock) {
            Set hashSet = new HashSet();

            for (Map.Entry entry : (Set<Map.Entry>) this.corpora.entrySet()) {
               if (((IcingResultEnvelope) entry.getValue()).status.state == 0 && ((IcingResultEnvelope) entry.getValue()).config.imeConfig != null) {
                    hashSet.add(getVersionedKey((String) entry.getKey()));
                }
            }
            return (String[]) hashSet.toArray(new String[hashSet.size()]);
        }
    }

    /**
     * Runs each step for every version after oldVersion up to 53. Only steps 31, 39 and 40 do
     * anything, and only step 31 can report failure, which stops the loop. For example, oldVersion
     * 35 runs steps 39 and 40, and oldVersion 53 or higher runs nothing and returns true.
     */
    public final boolean upgrade(int oldVersion) {
        boolean success = true;
        for (int version = oldVersion + 1; version <= 53; version++) {
            switch (version) {
                case 31:
                    success = backfillIds();
                    break;
                case 39:
                    // Step 39 removes the older counters scratch file; whether deletion succeeds
                    // is not checked.
                    new File(this.dir, this.name + "-corpus-counters-scratch.tmp").delete();
                    break;
                case 40:
                    SharedPreferences.Editor editor = this.prefs.edit();
                    List arrayList = new ArrayList();
                    // Step 40 first collects the keys of the hard-coded mail package's corpora,
                    // then fills in account and default IME settings and writes each envelope,
                    // committing once.
                    for (Map.Entry entry : (Set<Map.Entry>) this.corpora.entrySet()) {
                        if (((IcingResultEnvelope) entry.getValue()).config.packageName.equals("com.google.android.gm")) {
                            arrayList.add(entry.getKey());
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        IcingResultEnvelope envelope = (IcingResultEnvelope) this.corpora.get(key);
                        if (envelope.config.accountName == null) {
                            envelope.config.accountType = "com.google";
                            envelope.config.accountName = envelope.config.name;
                        }
                        if (envelope.config.imeConfig == null) {
                            IcingDocumentInfo  simpleDocumentInfo = new IcingDocumentInfo();
                            simpleDocumentInfo.sourceType = 0;
                            simpleDocumentInfo.sectionNames = (String[]) EMAIL_SECTION_NAMES.toArray(new String[EMAIL_SECTION_NAMES.size()]);
                            simpleDocumentInfo.tag = "^f";
                            envelope.config.imeConfig = simpleDocumentInfo;
                        }
                        editor.putString("corpuskey:" + key, DataUtils.serialize(envelope));
                    }
                    editor.commit();
                    break;
                default:
                    break;
            }
            if (!success) {
                return false;
            }
        }

        return true;
    }

    /**
     * Recomputes the usage report id of every corpus from package, name and version and writes all
     * envelopes in one commit; false only when that commit fails.
     */
    private boolean backfillIds() {
        synchronized (this.lock) {
            SharedPreferences.Editor edit = this.prefs.edit();
            Iterator it = this.corpora.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                IcingResultEnvelope envelope = (IcingResultEnvelope) entry.getValue();
                envelope.config.usageReportId = computeCorpusId(envelope.config.packageName, envelope.config.name, envelope.config.version);
                edit.putString("corpuskey:" + key, DataUtils.serialize(envelope));
            }
            if (edit.commit()) {
                return true;
            }
            IcingLog.error("Failed to write backfilled corpus configs to preferences.");
            return false;
        }
    }
}
