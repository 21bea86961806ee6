/*
 * Copies one account's people from the local People database into the Android Contacts provider
 * (CP2) as read-only raw contacts in the 'plus' data set, and keeps the provider's data
 * consistent. performSync first runs any cleanups flagged in PeopleDbHelper booleans. It then
 * builds a SyncDiff by matching CP2 raw contacts with db people on source id and etag, and applies
 * it as ContentProviderOperation batches. Those operations collect in a shared list that is
 * flushed once it reaches a size. A second phase writes thumbnails and large avatars and records
 * avatar fingerprints in SYNC2/SYNC3 so unchanged images are skipped next time. Static entry
 * points react to flag and package changes by setting pending flags and requesting syncs.
 */
package com.android.cts.gms.people.sync.contacts;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Identity;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Groups;
import android.provider.ContactsContract.RawContacts;
import android.provider.ContactsContract.RawContactsEntity;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.c.GservicesSettings;
import com.android.cts.gms.common.internal.ImageUrlBuilder;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.people.PeopleServiceLocator;
import com.android.cts.gms.people.config.PeopleFlags;
import com.android.cts.gms.people.db.PeopleDb;
import com.android.cts.gms.people.db.PeopleDbHelper;
import com.android.cts.gms.people.debug.DebugLog;
import com.android.cts.gms.people.internal.PeopleLog;
import com.android.cts.gms.people.internal.SqlUtils;
import com.android.cts.gms.people.proto.Counters;
import com.android.cts.gms.people.proto.Metrics;
import com.android.cts.gms.people.service.AccountsHelper;
import com.android.cts.gms.people.service.ImageService;
import com.android.cts.gms.people.service.operations.image.ImageStatus;
import com.android.cts.gms.people.sync.SyncCallback;
import com.android.cts.gms.people.sync.SyncException;
import com.android.cts.gms.people.sync.SyncRequester;
import com.android.cts.gms.people.util.PackageFlagChecker;
import com.android.cts.gms.people.util.UrlNormalizer;
import com.android.volley.ac;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Syncs the people of the People db into the Contacts provider (CP2).
 */
public final class PeopleContactsSync {
    /**
     * Read once at class load from the DEBUG log level. It only enables the URL-form assertion in
     * avatarHash, so changing the log level later does not turn that check on or off.
     */
    private static final boolean verbose = PeopleLog.isLoggable(Log.DEBUG);

    private static final String TAG = "PeopleContactsSync";

    /**
     * The application context is kept rather than the one passed in, so an Activity or Service
     * given to the constructor is not held by this object or by the static helpers it calls.
     */
    public final Context context;
    private final ContentResolver contentResolver;
    /**
     * Writable People db handle used by loadPeopleFromDb. Other methods fetch the handle again
     * from PeopleDbHelper instead of using this field.
     */
    final PeopleDb peopleDb;

    /**
     * The account whose raw contacts, groups and data rows this instance touches. It is baked into
     * every per-account URI built in the constructor, so an instance stays bound to one account
     * for its whole life.
     */
    public final String accountName;
    /**
     * _id of the owners row for accountName. The constructor rejects -1, so every live instance
     * has a real owner row. ownerIdString is the same number as a string, because the SQL helpers
     * bind arguments as strings.
     */
    private final long ownerRowId;
    public final String ownerIdString;

    /**
     * These per-account sync-adapter URIs carry the account type, the 'plus' data set, the account
     * name and caller_is_syncadapter=true. Queries are therefore limited to this account, and
     * writes are made as the sync adapter that owns the rows.
     */
    private final Uri groupsUri;
    private final Uri rawContactsUri;
    private final Uri dataUri;
    private final Uri rawContactEntitiesUri;

    /**
     * Same query parameters on the profile/raw_contacts path. buildRawContactOp and
     * downloadLargeAvatar use it in place of rawContactsUri whenever the diff is for the ME row.
     */
    private final Uri profileRawContactsUri;

    /**
     * The three ContactWriter helpers receive this object and are called once per RawContactDiff
     * in updateContacts, in circle, name, avatar order, and only for people whose inCircle flag is
     * set.
     */
    private final ContactWriter circleWriter = new CircleWriter(this);

    private final ContactWriter nameWriter = new NameWriter(this);

    private final ContactWriter avatarWriter = new AvatarWriter(this);

    /**
     * Scratch map from source id to RawContactDiff used by reconcileContacts. It is cleared before
     * and after each call, so it holds entries only while one chunk is being reconciled; two
     * concurrent calls on one instance would share it.
     */
    private final RawContactMap reconcileMap = new RawContactMap();

    /**
     * Maps a profile raw contact id (autoboxed to Long) to its built profile data URI, so
     * computeMeProfileDiffs builds that URI at most once per id for the life of the instance.
     */
    private final Map profileUriCache = new ConcurrentHashMap();

    /**
     * The email, phone and postal type constants are held as decimal strings. DataEntry.data2 is a
     * String, and reconcileData compares it with TextUtils.equals against the DATA2 string read
     * from CP2. With matching strings, an unchanged type produces no update.
     */
    private static final String emailCustom;

    private static final String emailHome;

    private static final String emailWork;

    private static final String emailOther;

    /**
     * Column order is MIMETYPE, _ID, DATA1, DATA2, DATA3. computeMeProfileDiffs reads by index and
     * passes index 1 as the data id and index 0 as the mimetype, so reordering the array silently
     * swaps reconcileData arguments.
     */
    private static final String[] dataProjection;

    /**
     * computeGroupDiffs reads only column 0, the group row id.
     */
    private static final String[] groupProjection;

    /**
     * loadRawContacts reads these as raw contact id, source id, etag stored in SYNC1, and the
     * thumbnail fingerprint stored in SYNC3.
     */
    private static final String[] rawContactProjection;

    /**
     * syncRawContact reads all six columns by index. SYNC2 at index 5 is the large-avatar
     * fingerprint that decides whether a download is needed.
     */
    private static final String[] rawContactSourceProjection;

    /**
     * Single People db column holding the stored (possibly compressed) avatar URL, expanded by
     * UrlNormalizer before hashing.
     */
    private static final String[] avatarProjection;

    /**
     * reconcileContacts reads source id at 0, mimetype at 1, data id at 2 and DATA1-3 at 3-5. The
     * order differs from dataProjection, so the two cursor loops index them differently.
     */
    private static final String[] rawContactEntityProjection;

    /**
     * hasMissingAvatars only counts matching rows, so the raw contact id is the only column it
     * needs.
     */
    private static final String[] idProjection;

    /**
     * loadAvatarStates reads raw contact id at 0, source id at 1, data id at 2, mimetype at 3 and
     * the SYNC3 thumbnail fingerprint at 4.
     */
    private static final String[] thumbnailProjection;

    /**
     * Raw contact id and source id of frequent contacts that still lack a large avatar, read by
     * loadAvatarStates.
     */
    private static final String[] largeAvatarProjection;

    /**
     * People db columns read by loadAvatarStates to recompute each person's avatar fingerprint
     * from the current URL.
     */
    private static final String[] peopleAvatarProjection;

    /**
     * collectIds reads column 0 as a string, so the ids can go straight into the selection
     * arguments used by hasMissingAvatars and loadAvatarStates.
     */
    private static final String[] rawContactIdProjection;

    // Used for profile (ME) sync
    private static final String[] profileProjection;

    /**
     * setPhoneType maps People db phone type codes 1-19 onto these strings. Codes it does not list
     * fall back to phoneCustom with the stored custom label.
     */
    private static final String phoneCustom;

    private static final String phoneHome;

    private static final String phoneWork;

    private static final String phoneMobile;

    private static final String phoneFaxHome;

    private static final String phoneFaxWork;

    private static final String phoneOther;

    private static final String phoneOtherFax;

    private static final String phoneCompanyMain;

    private static final String phoneCallback;

    private static final String phoneMain;

    private static final String phoneWorkPager;

    private static final String phonePager;

    private static final String phoneIsdn;

    private static final String phoneRadio;

    private static final String phoneTelex;

    private static final String phoneTtyTdd;

    private static final String phoneWorkMobile;

    private static final String phoneCar;

    private static final String phoneAssistant;

    private static final String phoneSpare;

    /**
     * setPostalType maps People db codes 1 and 2 to home and work. Any other code becomes
     * postalCustom with the custom label in data3.
     */
    private static final String postalCustom;

    private static final String postalHome;

    private static final String postalWork;

    private static final String postalOther;

    /**
     * updateBabelActionMimeType reads data id, raw contact id, DATA5, DATA4 and DATA3 in this
     * order and writes the last three back unchanged on the replacement row.
     */
    private static final String[] babelActionProjection;

    /**
     * Data URI built once in the static block, flagged as a sync-adapter call but without account
     * parameters. Rows are addressed by explicit data or raw contact ids instead.
     */
    private static final Uri syncDataUri;
    /**
     * Sync-adapter data URI on the profile path. buildRawContactOp picks it over syncDataUri when
     * the diff is for the ME row.
     */
    private static final Uri profileDataUri;

    /**
     * Returns true if the SDK is supported, false otherwise.
     */
    public static boolean isSdkSupported() {
        // CP2 sync requires API 14 (Ice Cream Sandwich) or newer. Every static entry point and
        // performSync check this before touching the provider.
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     * Returns true if CP2 sync is enabled, false otherwise.
     */
    public static boolean isSyncActive(Context context) {
        // Requires both the SDK check and the preference store's enabled flag. It does not consult
        // the server flag, so callers check isSyncDisabledByGservices separately.
        return isSdkSupported()
                && PeopleServiceLocator.getInstance(context).getPreferenceStore().isEnabled();
    }

    /**
     * Returns true if CP2 sync is disabled by Gservices.
     */
    public static boolean isSyncDisabledByGservices() {
        // A false value for PeopleFlags.cp2SyncEnabled disables sync. The warning is logged on
        // every check while the flag is off, not just once.
        if (!GservicesSettings.getBoolean(PeopleFlags.cp2SyncEnabled)) {
            PeopleLog.w(TAG, "CP2 sync disabled by gservices.");
            return true;
        }
        return false;
    }

    /**
     * Turns on CP2 sync.
     */
    public static void initializeCp2Sync(Context context) {
        // No-op if sync disabled by Gservices
        if (isSyncDisabledByGservices()) return;

        // No-op if sdk too old
        if (!isSdkSupported()) {
            PeopleLog.w(TAG, "CP2 sync not supported.");
            return;
        }

        DebugLog.log(context, TAG, "CP2 sync enabled.");

        // gplusInstalled is set to true up front because onPackageChanged only evaluates package
        // support while this flag is true. stopContactsSyncAfterCleanup is reset so performSync
        // does not switch sync off again straight away.
        PeopleDbHelper dbHelper = PeopleDbHelper.getInstance(context);
        // Don't know whether G+ is running yet.  It will be corrected by onPackageChanged()
        // if needed.
        dbHelper.putBoolean("gplusInstalled", true);
        dbHelper.putBoolean("stopContactsSyncAfterCleanup", false);

        // Set cleanup pending flags to process any left-over data.
        dbHelper.putBoolean("contactStreamsCleanupPending", true);
        // All three cleanup flags are set, so the next performSync removes stream items, removes
        // contacts of accounts that no longer sync, and rewrites action mimetypes before it
        // computes any diff.
        dbHelper.putBoolean("babelActionsRewritePending", true);
        dbHelper.putBoolean("contactsCleanupPending", true);

        // Each account is marked for resync so that its contacts are rebuilt in CP2 now that the
        // sync is on.
        Set<String> accountNames = AccountsHelper.getAccountNames(context);
        for (String name : accountNames) {
            PeopleServiceLocator.getInstance(context).getSyncScheduler()
                    .markForResync(name, "CP2 sync enabled");
        }
    }

    /**
     * Initializes peopleDb, accountName etc.
     */
    public PeopleContactsSync(Context context, String accountName) {
        this.context = context.getApplicationContext();
        contentResolver = this.context.getContentResolver();
        peopleDb = PeopleDbHelper.getInstance(this.context).getWritableDatabase();

        this.accountName = accountName;
        // getOwnerId returns -1 when the account has no owners row. The constructor throws
        // AccountNotFoundException, which syncRawContact catches, so no instance ever exists with
        // an invalid owner id.
        ownerRowId = PeopleDbHelper.getInstance(this.context).getOwnerId(accountName, null);
        if (ownerRowId == -1L) {
            throw new AccountNotFoundException();
        }
        ownerIdString = String.valueOf(ownerRowId);

        groupsUri = ContactsContract.Groups.CONTENT_URI.buildUpon()
                .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE, "com.google")
                .appendQueryParameter(ContactsContract.RawContacts.DATA_SET, "plus")
                .appendQueryParameter(ContactsContract.Groups.ACCOUNT_NAME, this.accountName)
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
                .build();

        rawContactsUri = ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE, "com.google")
                .appendQueryParameter(ContactsContract.RawContacts.DATA_SET, "plus")
                .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME, this.accountName)
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
                .build();

        dataUri = ContactsContract.Data.CONTENT_URI.buildUpon()
                .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE, "com.google")
                .appendQueryParameter(ContactsContract.RawContacts.DATA_SET, "plus")
                .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME, this.accountName)
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
                .build();

        rawContactEntitiesUri = ContactsContract.RawContactsEntity.CONTENT_URI.buildUpon()
                .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE, "com.google")
                .appendQueryParameter(ContactsContract.RawContacts.DATA_SET, "plus")
                .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME, this.accountName)
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
                .build();

        // Create the profile raw contacts URI.  Additional profile URIs
        // will be created from the profile raw contact IDs.
        profileRawContactsUri =
                ContactsContract.AUTHORITY_URI
                    .buildUpon()
                    .appendPath("profile") // ContactsContract.Profile.CONTENT_URI
                    .appendPath("raw_contacts")
                    .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE, "com.google")
                    .appendQueryParameter(ContactsContract.RawContacts.DATA_SET, "plus")
                    .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME, this.accountName)
                    .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
                    .build();
    }

    /**
     * Syncs the People db into CP2.  Returns null if CP2 sync is disabled or has been
     * stopped after the cleanup.
     */
    public Metrics performSync(SyncCallback callback, Metrics metrics)
            throws ContactsSyncException, SyncException, ac {
        // No-op if sync disabled by Gservices.
        if (isSyncDisabledByGservices()) {
            return null;
        }

        if (!isSyncActive(context)) {
            return null;
        }

        DebugLog.logForAccount(context, TAG, accountName, "CP2 sync start");
        // The start time is taken before the cleanups, so metrics.totalTimeMs includes cleanup
        // time as well as diff and apply time.
        final long startElapsedTimeMs = SystemClock.elapsedRealtime();
        boolean success = false;
        boolean stopped = false;
        // Two nested try blocks are used. The inner catch decides whether an exception propagates,
        // based on suppressCp2SyncErrors. The outer finally always writes the summary log line,
        // whether the sync succeeded, threw, or had its error swallowed.
        try {
            try {
                // Cleanups run before the diff so that leftover stream items, other accounts' rows
                // and stale action mimetypes are handled even when this account has nothing new to
                // sync.
                performPendingContactsCleanup(callback);

                // Reverse handover: disable CP2 sync once the cleanup is done.
                if (PeopleDbHelper.getInstance(context).getBoolean("stopContactsSyncAfterCleanup", false)) {
                    // Disable CP2 sync.
                    PeopleServiceLocator.getInstance(context).getPreferenceStore().setEnabled(false);
                    DebugLog.log(context, TAG, "CP2 sync disabled.  (reverse-handover)");
                    // Setting stopped makes performSync return null even though the cleanup
                    // succeeded. This tells the caller that CP2 sync is now off.
                    stopped = true;
                } else {
                    SyncDiff diff = computePeopleSyncDiffs(callback, metrics);
                    if (PeopleLog.isLoggable(Log.DEBUG)) {
                        PeopleLog.d(TAG, "computePeopleSyncDiffs done: " + diff.describe());
                    }
                    DebugLog.logForAccount(context, TAG, accountName,
                            "CP2 sync: diff=" + diff.describe());
                    // Checked after the diff and before any write, so a cancel at this point
                    // leaves CP2 untouched apart from the cleanups.
                    callback.checkCancelled();
                    PeopleLog.d(TAG, "Syncing people to contacts: " + diff.describe(), accountName,
                            null);
                    // When the owner row has sync_to_contacts 0, this account is missing from the
                    // list returned by getSyncAccountNames. The removal therefore deletes this
                    // account's own contacts, profiles and groups along with those of other
                    // non-syncing accounts.
                    if (!diff.syncToContacts) {
                        // Sync turned-off.  Remove contacts of the accounts not synced.
                        removeContactsForNonSyncAccounts(context, callback);
                    } else if (!diff.isEmpty()) {
                        // An empty diff skips all writes. success is still set, because finding
                        // nothing to do counts as a completed sync.
                        syncPeopleToContacts(diff, callback, metrics);
                    }
                    success = true;
                }
            } catch (Exception e) {
                // With suppressCp2SyncErrors on, any exception is swallowed, success stays false,
                // and metrics is still returned. Java's precise rethrow lets catch (Exception)
                // rethrow only the checked types the try can throw, so the throws clause does not
                // widen.
                if (!PeopleFlags.suppressCp2SyncErrors.get()) {
                    throw e;
                }
            }
        } finally {
            metrics.totalTimeMs = SystemClock.elapsedRealtime() - startElapsedTimeMs;
            // avatarCounters is null when no avatar phase ran. A fresh Counters object stands in
            // so the summary log can read its fields without a null check.
            Counters avatarCounters =
                    metrics.avatarCounters != null ? metrics.avatarCounters : new Counters();
            // Log layout: time is total, diff, apply, thumbnail, large avatar and image fetch
            // milliseconds. rc is raw contacts found, inserted, updated and deleted. av is
            // thumbnails fetched, downloaded and too big, then large avatars fetched, written and
            // too big.
            DebugLog.logForAccount(context, TAG, accountName, String.format(
                    "===CP2 sync finished, success=%s, time=%d,%d,%d,%d,%d,%d rc=%d,%d,%d,%d"
                            + " av=%d,%d,%d,%d,%d,%d",
                    success,
                    metrics.totalTimeMs,
                    metrics.diffTimeMs, metrics.applyTimeMs,
                    avatarCounters.thumbnailTimeMs, avatarCounters.largeAvatarTimeMs,
                    metrics.imageFetchTimeMs,
                    metrics.rawContactCount, metrics.insertedCount, metrics.updatedCount,
                    metrics.deletedCount,
                    avatarCounters.thumbnailsFetched, avatarCounters.thumbnailsDownloaded,
                    avatarCounters.thumbnailsTooBig,
                    avatarCounters.largeAvatarsFetched, avatarCounters.largeAvatarsWritten,
                    avatarCounters.largeAvatarsTooBig));
        }
        // null means either that sync was switched off by the reverse handover here or that it was
        // inactive at the start. Otherwise the filled metrics are returned, including after a
        // swallowed error.
        return stopped ? null : metrics;
    }

    /**
     * Runs the cleanups flagged as pending.
     */
    private void performPendingContactsCleanup(SyncCallback callback)
            throws ContactsSyncException, SyncException {
        PeopleLog.d(TAG, "  performPendingContactsCleanup");
        PeopleDbHelper dbHelper = PeopleDbHelper.getInstance(context);
        // Each flag defaults to true when absent, so a missing key runs the cleanup. A flag is
        // cleared only after its step returns, so an exception keeps it pending for the next sync.
        // The cancel check comes after the flag is cleared, so a cancel there does not repeat the
        // finished step.
        if (dbHelper.getBoolean("contactStreamsCleanupPending", true)) {
            removeAllStreamItems(context, callback);
            dbHelper.putBoolean("contactStreamsCleanupPending", false);
            callback.checkCancelled();
        }
        if (dbHelper.getBoolean("contactsCleanupPending", true)) {
            removeContactsForNonSyncAccounts(context, callback);
            dbHelper.putBoolean("contactsCleanupPending", false);
            callback.checkCancelled();
        }
        if (dbHelper.getBoolean("babelActionsRewritePending", true)) {
            updateBabelActionMimeType(context, callback);
            dbHelper.putBoolean("babelActionsRewritePending", false);
            callback.checkCancelled();
        }
    }

    /**
     * Removes the G+ stream items from the contacts and from the ME profile.
     */
    private static void removeAllStreamItems(Context context, SyncCallback callback)
            throws ContactsSyncException, SyncException {
        PeopleLog.i(TAG, "removeAllStreamItemsFromContacts");
        // Selects stream items of every account with this account type and the 'plus' data set,
        // not only this instance's account, because this step runs once for all accounts.
        Cursor c = context.getContentResolver().query(
                ContactsContract.AUTHORITY_URI.buildUpon().appendPath("stream_items").build(),
                new String[]{"_id", "account_name"},
                "account_type='com.google' AND data_set='plus'", null, null);
        if (c == null) {
            throw new ContactsSyncException("Cannot select stream items");
        }
        // deleteStreamItems closes the cursor itself in its own finally block.
        deleteStreamItems(context, callback, c);

        PeopleLog.i(TAG, "removeAllStreamItemsFromMeProfile");
        // Profile raw contacts are looked up separately. The stream items of each one are then
        // queried through its raw_contacts/<id>/stream_items path and deleted the same way.
        Cursor profiles = context.getContentResolver().query(
                ContactsContract.Profile.CONTENT_RAW_CONTACTS_URI, new String[]{"_id"},
                "account_type='com.google' AND data_set='plus'", null, null);
        if (profiles == null) {
            throw new ContactsSyncException("Cannot select profile raw contacts");
        }
        try {
            while (profiles.moveToNext()) {
                long rawContactId = profiles.getLong(0);
                Cursor items = context.getContentResolver().query(
                        RawContacts.CONTENT_URI.buildUpon()
                                .appendPath(String.valueOf(rawContactId))
                                .appendPath("stream_items").build(),
                        new String[]{"_id", "account_name"}, null, null, null);
                if (items == null) {
                    throw new ContactsSyncException("Cannot select stream items");
                }
                try {
                    deleteStreamItems(context, callback, items);
                } finally {
                    items.close();
                }
            }
        } finally {
            profiles.close();
        }
    }

    /**
     * Rewrites the Hangout actions with the mimetype matching the Hangout install state.
     */
    private static void updateBabelActionMimeType(Context context, SyncCallback callback)
            throws ContactsSyncException, SyncException {
        PeopleLog.i(TAG, "  updateBabelActionMimeType");
        String mimetype;
        // The target mimetype is picked from the current babel install state. Both mimetypes are
        // matched below, so action rows move in either direction when the app is installed or
        // removed.
        if (PeopleServiceLocator.getInstance(context).getAvatarStore().isBabelInstalled()) {
            mimetype = "vnd.android.cursor.item/vnd.googleplus.profile.comm";
        } else {
            mimetype = "vnd.android.cursor.item/vnd.googleplus.profile";
        }
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.i(TAG, "  new mimetype=" + mimetype);
        }
        ArrayList operations = new ArrayList();
        // Selects conversation and hangout action rows under either mimetype. Rows that already
        // carry the target mimetype are replaced as well, because the query does not filter them
        // out.
        Cursor c = context.getContentResolver().query(syncDataUri, babelActionProjection,
                "account_type='com.google' AND data_set='plus' AND mimetype IN"
                        + " ('vnd.android.cursor.item/vnd.googleplus.profile',"
                        + "'vnd.android.cursor.item/vnd.googleplus.profile.comm')"
                        + " AND data5 IN ('conversation','hangout')",
                null, null);
        if (c == null) {
            throw new ContactsSyncException("Cannot obtain babel actions");
        }
        try {
            while (c.moveToNext()) {
                long dataId = c.getLong(0);
                long rawContactId = c.getLong(1);
                String action = c.getString(2);
                String verb = c.getString(3);
                String label = c.getString(4);
                // Each row becomes a delete followed by an insert with the same raw contact id and
                // DATA3-5 values. The yield point is on the delete, so the provider can yield
                // between pairs but never between a delete and its insert.
                operations.add(ContentProviderOperation.newDelete(syncDataUri)
                        .withSelection("_id=?", SqlUtils.toArgs(String.valueOf(dataId)))
                        .withYieldAllowed(true)
                        .build());
                operations.add(ContentProviderOperation.newInsert(syncDataUri)
                        .withValue("raw_contact_id", Long.valueOf(rawContactId))
                        .withValue("mimetype", mimetype)
                        .withValue("data5", action)
                        .withValue("data4", verb)
                        .withValue("data3", label)
                        .build());
                // A non-null result means a full batch of cpoBatchSize operations was just
                // applied. Cancellation is checked only then, so a cancel always lands after a
                // complete delete-insert pair.
                if (applyOperationBatch(context, operations,
                        PeopleFlags.cpoBatchSize.get().intValue(), false) != null) {
                    callback.checkCancelled();
                }
            }
        } finally {
            c.close();
        }
        // Forced flush of the remaining pairs after the cursor is closed. Without it, a final
        // partial batch smaller than cpoBatchSize would never be applied.
        flushOperations(context, operations, true);
        PeopleLog.i(TAG, "Updated babel action mime type");
    }

    /**
     * Computes the update plan of changes for People and ME.
     */
    private SyncDiff computePeopleSyncDiffs(SyncCallback callback, Metrics metrics)
            throws SyncException, ContactsSyncException {
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.d(TAG, "computePeopleSyncDiffs");
        }

        SyncDiff diff = new SyncDiff();
        // longForQuery falls back to 0 when the owner row is missing, so a missing row is treated
        // the same as sync_to_contacts being off.
        diff.syncToContacts =
                PeopleDbHelper.getInstance(context).getWritableDatabase().longForQuery(
                        "SELECT sync_to_contacts FROM owners WHERE _id=?",
                        SqlUtils.toArgs(ownerIdString),
                        0)
                        != 0;
        if (diff.syncToContacts) {
            metrics.syncEnabled = true;

            // The ME profile and the group removals are computed first. Their results are applied
            // before raw contacts in syncPeopleToContacts.
            computeMeProfileDiffs(diff, callback);

            computeGroupDiffs(diff, callback);

            // Holds the start timestamp despite its name. It becomes a duration only when
            // metrics.diffTimeMs is computed after classification.
            long diffDuration = SystemClock.elapsedRealtime();
            if (PeopleLog.isLoggable(Log.DEBUG)) {
                PeopleLog.d(TAG, "  computeRawContactDiffs");
            }
            callback.checkCancelled();
            RawContactMap rawContactMap = new RawContactMap();
            // loadRawContacts marks every CP2 row stale. loadPeopleFromDb then un-stales matches,
            // adds new people and drops unchanged ones. Example: CP2 has A (etag e1:1) and B, and
            // the db has A (etag e1) and C. A is dropped, B stays stale and is deleted, and C has
            // no raw contact id and is added.
            loadRawContacts(rawContactMap);
            // Counts the CP2 raw contacts of this account before the db people are merged in.
            metrics.rawContactCount = rawContactMap.size();

            callback.checkCancelled();
            loadPeopleFromDb(rawContactMap);

            callback.checkCancelled();
            for (RawContactDiff rcd : rawContactMap.values()) {
                // An entry without a CP2 id can only come from loadPeopleFromDb, which always
                // clears stale. The checkState guards that rule.
                if (rcd.rawContactId == 0) {
                    // Not in CP2 yet: must be an addition.
                    Preconditions.checkState(!rcd.stale);
                    if (diff.additions == null) diff.additions = new ArrayList<>();
                    diff.additions.add(rcd);
                } else if (rcd.stale) {
                    if (diff.deletions == null) diff.deletions = new ArrayList<>();
                    diff.deletions.add(rcd.rawContactId);
                } else {
                    if (diff.updates == null) diff.updates = new ArrayList<>();
                    diff.updates.add(rcd);
                }
            }
            metrics.diffTimeMs = SystemClock.elapsedRealtime() - diffDuration;

            // Any addition or update forces the avatar phase. Otherwise it runs only if
            // hasMissingAvatars finds rows with a zero or null fingerprint left by an earlier sync
            // that did not finish.
            if (diff.additions != null || diff.updates != null) {
                PeopleLog.d(TAG, "  People added or updated.  Need to update avatars.");
                diff.updateAvatars = true;
            } else {
                // Finish avatars left over by an earlier incomplete sync.
                boolean pendingWork = hasMissingAvatars(callback);
                if (pendingWork) {
                    PeopleLog.d(TAG, "  Finishing incomplete avatar sync.");
                } else {
                    PeopleLog.d(TAG, "  No need for avatar sync.");
                }
                diff.updateAvatars = pendingWork;
            }
        }
        return diff;
    }

    /**
     * Computes the diff for the ME row.  Sets {@code diff.meProfile} to the computed
     * {@code RawContactDiff} object.
     */
    private void computeMeProfileDiffs(SyncDiff diff, SyncCallback callback)
            throws ContactsSyncException, SyncException {
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.d(TAG, "  computeMeProfileDiffs");
        }
        callback.checkCancelled();

        // Load information about the ME profile row.
        long profileRawContactId = 0;
        String lastSeenEtag = null;
        long lastSeenFp = 0;
        // profileProjection yields id, SYNC1 etag and SYNC2 avatar fingerprint. Only the first
        // profile row of this account is considered.
        Cursor c =
                contentResolver.query(profileRawContactsUri, profileProjection, null, null, null);
        if (c == null) throw new ContactsSyncException("Error reading profile data");
        try {
            if (c.moveToFirst()) {
                profileRawContactId = c.getLong(0);
                lastSeenEtag = c.getString(1);
                lastSeenFp = c.getLong(2);
            }
        } finally {
            c.close();
        }

        if (profileRawContactId > 0) {
            if (PeopleLog.isLoggable(Log.DEBUG)) {
                PeopleLog.d(TAG, "    ME already exists in CP2.  rid=" + profileRawContactId);
            }
        }

        // Load the ME data from the People db.
        PeopleDb db = PeopleDbHelper.getInstance(context).getWritableDatabase();
        Cursor c2 =
                db.rawQuery("SELECT display_name,avatar,etag,gaia_id FROM owners WHERE _id=?",
                        SqlUtils.toArgs(ownerIdString));
        // A missing owner row means the account was removed while syncing. A SyncException stops
        // the whole sync rather than writing a ME row with no data.
        if (!c2.moveToFirst()) {
            PeopleLog.w(TAG, "Owner not found.  Account removed?  Stopping sync.");
            throw new SyncException("[cp2sync] Owner not found");
        }
        String meName;
        String meAvatarUrl;
        String meEtag;
        String meGaiaId;
        try {
            meName = c2.getString(0);
            // The stored URL is expanded before hashing, because avatarHash must see the same URL
            // form that downloadLargeAvatar later writes into the fingerprint.
            meAvatarUrl = UrlNormalizer.expand(c2.getString(1));
            meEtag = c2.getString(2);
            meGaiaId = c2.getString(3);
        } finally {
            c2.close();
        }

        // Calculate needed updates
        boolean updatedMeRow =
                (profileRawContactId == 0)
                        || (lastSeenEtag == null)
                        || !TextUtils.equals(lastSeenEtag, meEtag);
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.d(TAG, "    ME: last-etag=" + lastSeenEtag
                    + " new-etag=" + meEtag
                    + " lastAvatarFP=" + lastSeenFp);
        }

        // The ME row is rebuilt when no profile row exists, no etag was stored, the etag differs,
        // or the stored fingerprint is 0, meaning no avatar was ever written. Example: a profile
        // with matching etag but fingerprint 0 is still rebuilt.
        if (updatedMeRow || (lastSeenFp == 0)) {
            RawContactDiff rcd = new RawContactDiff();

            rcd.isProfile = true;
            rcd.rawContactId = profileRawContactId;
            rcd.etag = meEtag;
            rcd.sourceId = SqlUtils.toQualifiedId(meGaiaId);
            rcd.displayName = meName;
            // Stays 0 when there is no avatar URL. Example: a stored fingerprint of 0 and no URL
            // give avatarChanged false. An unchanged URL hashes to the stored value and also gives
            // false.
            long curAvatarFp = 0;
            if (!TextUtils.isEmpty(meAvatarUrl)) {
                rcd.avatarUrl = meAvatarUrl;
                curAvatarFp = avatarHash(rcd.avatarUrl);
            }
            if (curAvatarFp != lastSeenFp) {
                rcd.avatarChanged = true;
            }

            if (PeopleLog.isLoggable(Log.DEBUG)) {
                PeopleLog.d(TAG, "    ME: name=" + rcd.displayName
                        + " avatar=" + rcd.avatarUrl
                        + " avatarFP=" + lastSeenFp);
            }

            // Emails
            c2 =
                    db.rawQuery(
                            "SELECT email,type,custom_label FROM owner_emails WHERE owner_id=?",
                            SqlUtils.toArgs(ownerIdString));
            try {
                if (PeopleLog.isLoggable(Log.VERBOSE)) {
                    PeopleLog.v(TAG, "    Emails found: " + c2.getCount());
                }
                // Empty values are skipped. Each remaining email becomes a DataEntry whose data2
                // is the type string and, for custom types, whose data3 is the stored label.
                while (c2.moveToNext()) {
                    final String value = c2.getString(0);
                    if (TextUtils.isEmpty(value)) continue;
                    final int type = c2.getInt(1);
                    final String label = c2.getString(2);
                    setEmailType(addDataEntry(rcd, Email.CONTENT_ITEM_TYPE, value), type, label);
                }
            } finally {
                c2.close();
            }

            // Phones
            c2 =
                    db.rawQuery(
                            "SELECT phone,type,custom_label FROM owner_phones WHERE owner_id=?",
                            SqlUtils.toArgs(ownerIdString));
            try {
                if (PeopleLog.isLoggable(Log.VERBOSE)) {
                    PeopleLog.v(TAG, "    Phones found: " + c2.getCount());
                }
                // Phones follow the same pattern. setPhoneType also reads a string resource for
                // code 19, which is why it needs the context.
                while (c2.moveToNext()) {
                    final String value = c2.getString(0);
                    if (TextUtils.isEmpty(value)) continue;
                    final int type = c2.getInt(1);
                    final String label = c2.getString(2);
                    setPhoneType(addDataEntry(rcd, Phone.CONTENT_ITEM_TYPE, value), type, label,
                            context);
                }
            } finally {
                c2.close();
            }

            // Postal addresses
            c2 =
                    db.rawQuery(
                            "SELECT postal_address,type,custom_label FROM owner_postal_address"
                                    + " WHERE owner_id=?",
                            SqlUtils.toArgs(ownerIdString));
            try {
                if (PeopleLog.isLoggable(Log.VERBOSE)) {
                    PeopleLog.v(TAG, "    Addresses found: " + c2.getCount());
                }
                // Postal addresses keep the whole formatted address in data1. setPostalType fills
                // the type and label the same way as for emails.
                while (c2.moveToNext()) {
                    final String value = c2.getString(0);
                    if (TextUtils.isEmpty(value)) continue;
                    final int type = c2.getInt(1);
                    final String label = c2.getString(2);
                    setPostalType(
                            addDataEntry(rcd, StructuredPostal.CONTENT_ITEM_TYPE, value), type,
                            label);
                }
            } finally {
                c2.close();
            }

            // Get and reconcile with data from CP2
            if (profileRawContactId != 0) {
                ContentResolver resolver = contentResolver;

                // The boxed raw contact id is the cache key. A different profile row id gets its
                // own URI.
                Uri meUri = (Uri) profileUriCache.get(profileRawContactId);
                if (meUri == null) {
                    meUri =
                            ContactsContract.Profile.CONTENT_RAW_CONTACTS_URI.buildUpon()
                                    .appendPath(String.valueOf(profileRawContactId))
                                    .appendPath("data")
                                    .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE,
                                            "com.google")
                                    .appendQueryParameter(ContactsContract.RawContacts.DATA_SET,
                                            "plus")
                                    .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME,
                                            accountName)
                                    .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER,
                                            "true").build();

                    profileUriCache.put(profileRawContactId, meUri);
                }

                // Identity rows are fetched even though the ME diff adds none. reconcileData finds
                // no match for them, so every identity row on the profile is marked for deletion.
                Cursor c3 =
                        resolver.query(
                                meUri, dataProjection,
                                Data.MIMETYPE + " IN ('" + Identity.CONTENT_ITEM_TYPE
                                        + "','" + Email.CONTENT_ITEM_TYPE
                                        + "','" + Phone.CONTENT_ITEM_TYPE
                                        + "','" + StructuredPostal.CONTENT_ITEM_TYPE + "')",
                                null, null);
                if (c3 == null) {
                    throw new ContactsSyncException("Cannot query profile data");
                }
                try {
                    while (c3.moveToNext()) {
                        // The dataProjection order is mapped onto reconcileData's order: data id
                        // (index 1), mimetype (index 0), then DATA1-3.
                        reconcileData(rcd,
                                c3.getLong(1),
                                c3.getString(0),
                                c3.getString(2),
                                c3.getString(3),
                                c3.getString(4));
                    }
                } finally {
                    c3.close();
                }
            }

            // Left null when the ME row is unchanged. syncPeopleToContacts treats null as nothing
            // to write for the profile.
            diff.meProfile = rcd;
        } else {
            PeopleLog.d(TAG, "    ME unchanged.");
        }
    }

    /**
     * Every group of this account in CP2 is listed for removal, since this sync creates none. The
     * cancel check sits outside the try so a cancel still propagates, while query failures are
     * only logged and leave whatever ids were collected.
     */
    private void computeGroupDiffs(SyncDiff diff, SyncCallback callback)
            throws SyncException {
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.d(TAG, "  computeGroupDiffs");
        }
        callback.checkCancelled();
        try {
            Cursor c =
                    contentResolver.query(groupsUri, groupProjection, null, null, null);
            if (c == null) throw new ContactsSyncException("Cannot query groups");
            try {
                while (c.moveToNext()) {
                    long groupRid = c.getLong(0);
                    if (diff.groupsToRemove == null) diff.groupsToRemove = new ArrayList<>();
                    diff.groupsToRemove.add(groupRid);
                }
            } finally {
                c.close();
            }
        } catch (Exception e) {
            // Failures are only logged.
            PeopleLog.w(TAG, "computeGroupDiffs failed.");
        }
    }

    /**
     * Builds the starting map from all raw contacts of this account in CP2, each marked stale
     * until loadPeopleFromDb shows it is still wanted.
     */
    private void loadRawContacts(RawContactMap rawContacts) throws ContactsSyncException {
        Cursor c = contentResolver.query(rawContactsUri, rawContactProjection, null, null, null);
        if (c == null) throw new ContactsSyncException("Cannot query raw contacts");
        try {
            if (PeopleLog.isLoggable(Log.DEBUG)) {
                PeopleLog.d(TAG, String.format("    %d people found in CP2", c.getCount()));
            }
            while (c.moveToNext()) {
                RawContactDiff rcd = new RawContactDiff();
                rcd.rawContactId = c.getLong(0);
                rcd.sourceId = c.getString(1);
                rcd.etag = c.getString(2);
                // SYNC3 holds the thumbnail fingerprint written by buildThumbnailOps or
                // downloadLargeAvatar. loadPeopleFromDb compares it with the hash of the current
                // URL.
                rcd.avatarFingerprint = c.getInt(3);
                rcd.stale = true;
                // Keyed by source id. When two CP2 rows share a source id, the later row replaces
                // the earlier one in the map, and only the later one is diffed.
                rawContacts.put(rcd.sourceId, rcd);
            }
        } finally {
            c.close();
        }
    }

    /**
     * Loads the people for this Owner from the People db.
     */
    private void loadPeopleFromDb(RawContactMap rawContacts) {
        // Compute eligible people.
        final String query =
                "SELECT qualified_id,etag,name,in_circle,avatar,mobile_owner_id"
                + " FROM people P"
                + " WHERE owner_id=?1 AND name IS NOT NULL AND profile_type=1"
                + " AND (( EXISTS (SELECT 1 FROM owners WHERE _id=?1 AND sync_circles_to_contacts=1)"
                + " AND qualified_id IN (SELECT qualified_id FROM circle_members"
                + " WHERE owner_id=?1 AND circle_id IN (SELECT circle_id FROM circles"
                + " WHERE owner_id=?1 AND type=-1 AND for_sharing=1)))"
                + "OR( EXISTS (SELECT 1 FROM owners WHERE _id=?1 AND sync_evergreen_to_contacts=1)"
                + " AND in_contacts=1"
                + " AND (?2 OR EXISTS (SELECT 1 FROM gaia_id_map G "
                + " WHERE G.owner_id=P.owner_id AND G.type!=2 AND G.gaia_id=P.gaia_id))))";
        // ?1 is the owner id, reused throughout the query. ?2 is bound to "1" or "0" from
        // syncAllInContactsPeople. When it is "1", in-contacts people qualify without a
        // gaia_id_map entry whose type is not 2.
        Cursor c =
                peopleDb.rawQuery(
                        query,
                        SqlUtils.toArgs(ownerIdString,
                                PeopleFlags.syncAllInContactsPeople.get().booleanValue()
                                        ? "1" : "0"));
        try {
            if (PeopleLog.isLoggable(Log.DEBUG)) {
                PeopleLog.d(TAG, String.format("    %d people found in db", c.getCount()));
            }
            while (c.moveToNext()) {
                String sourceId = c.getString(0);
                // The ":1" suffix is part of the etag stored in SYNC1. Example: db etag "abc"
                // becomes "abc:1" and matches a CP2 SYNC1 of "abc:1". Changing the suffix would
                // make every stored etag differ and force a full update.
                String suffixedEtag = c.getString(1) + ":1";
                String name = c.getString(2);
                boolean inCircle = c.getInt(3) != 0;
                String avatar = UrlNormalizer.expand(c.getString(4));
                String mobileOwnerId = c.getString(5);
                RawContactDiff rcd = rawContacts.get(sourceId);
                if (rcd == null) {
                    rcd = new RawContactDiff();
                    rcd.sourceId = sourceId;
                    rawContacts.put(rcd.sourceId, rcd);
                } else {
                    // Check if the etag changed
                    if (TextUtils.equals(rcd.etag, suffixedEtag)) {
                        // No change, remove it from the map.
                        rawContacts.remove(sourceId);
                        continue;
                    }
                }
                rcd.etag = suffixedEtag;
                rcd.displayName = name;
                rcd.stale = false;
                // Compares the CP2 SYNC3 fingerprint with the hash of the current URL. That flag
                // later decides whether buildRawContactOp resets fingerprints and deletes photo
                // rows.
                rcd.avatarChanged = rcd.avatarFingerprint != avatarHash(avatar);
                rcd.inCircle = inCircle;
                rcd.mobileOwnerId = mobileOwnerId;
            }
        } finally {
            c.close();
        }
    }

    /**
     * Syncs the large avatar of the raw contact behind the given URI.
     *
     * @param context the application context.
     * @param uri the contact uri.
     */
    public static void syncRawContact(Context context, Uri uri) {
        // No-op if sync disabled by Gservices.
        if (isSyncDisabledByGservices()) return;

        // No-op if the sync is turned off.
        if (!isSyncActive(context)) return;
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.d(TAG, "syncRawContact: " + uri);
        }
        String accountName = null;
        String accountType = null;
        String dataSet = null;
        long rawContactId = 0;
        String sourceId = null;
        int fingerPrint = 0;
        // Reads account, type, data set, id, source id and the SYNC2 large-avatar fingerprint of
        // the raw contact behind the given URI.
        Cursor cursor = context.getContentResolver().query(uri, rawContactSourceProjection,
                null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    accountName = cursor.getString(0);
                    accountType = cursor.getString(1);
                    dataSet = cursor.getString(2);
                    rawContactId = cursor.getLong(3);
                    sourceId = cursor.getString(4);
                    fingerPrint = cursor.getInt(5);
                }
            } finally {
                cursor.close();
            }
        }
        // Rejects rows of other account types or data sets, and rows without a source id. A URI
        // with no matching row leaves all values null and is rejected here too.
        if (!TextUtils.equals("com.google", accountType)
                || !TextUtils.equals("plus", dataSet)
                || sourceId == null) {
            PeopleLog.e(TAG, "Cannot sync raw contact: " + uri);
            return;
        }
        try {
            // The constructor throws AccountNotFoundException when the account has no owner row.
            // The catch below turns that into a log line instead of a failure.
            PeopleContactsSync cp2Sync = new PeopleContactsSync(context, accountName);
            String avatarUrl;
            int curFp;
            Cursor c =
                    PeopleDbHelper.getInstance(cp2Sync.context).getWritableDatabase().query(
                            "people",
                            avatarProjection,
                            "owner_id=? AND qualified_id=?",
                            SqlUtils.toArgs(cp2Sync.ownerIdString, sourceId));
            try {
                if (c.moveToFirst()) {
                    avatarUrl = UrlNormalizer.expand(c.getString(0));
                    curFp = avatarHash(avatarUrl);
                } else {
                    PeopleLog.d(TAG, "Cannot find person by qualified ID: ", sourceId, null);
                    return;
                }
            } finally {
                c.close();
            }
            // The download happens only when the stored SYNC2 differs from the current hash. A
            // SYNC2 of 0, set when buildRawContactOp or buildThumbnailOps resets it, never equals
            // a hash, so such rows always download.
            if (curFp != fingerPrint) {
                try {
                    cp2Sync.downloadLargeAvatar(rawContactId, avatarUrl, curFp, false,
                            SyncCallback.NONE);
                } catch (Throwable ex) {
                    PeopleLog.d(TAG, "Cannot download large avatar for person: ", sourceId, ex);
                }
            }
        } catch (AccountNotFoundException ex) {
            String message = "Cannot sync raw contact: " + uri;
            PeopleLog.isLoggable(Log.INFO);
            PeopleLog.v(TAG, PeopleLog.formatWithAccount(message, accountName), null);
        }
    }

    /**
     * Deletes the extra groups.
     */
    private void deleteExtraneousGroups(List deletedGroups, SyncCallback callback)
            throws SyncException {
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.d(TAG, "  deleteExtraneousGroups");
        }
        // One delete per group, without batching. The first failure ends the loop, so later groups
        // stay until the next sync lists them again.
        callback.checkCancelled();
        try {
            for (int i = 0, size = deletedGroups.size(); i < size; ++i) {
                contentResolver.delete(
                        ContentUris.withAppendedId(groupsUri, (Long) deletedGroups.get(i)),
                        null, null);
            }
        } catch (Exception e) {
            // Failures are only logged.
            PeopleLog.w(TAG, "deleteExtraneousGroups failed.");
        }
    }

    /**
     * Sync the People db with the CP2 db.
     */
    private void syncPeopleToContacts(SyncDiff diff, SyncCallback callback, Metrics metrics)
            throws ContactsSyncException, SyncException, ac {
        // The install state is read once and applies to every action row inserted in this sync.
        final boolean hangoutInstalled =
                PeopleServiceLocator.getInstance(context).getAvatarStore().isBabelInstalled();

        RawContactDiff me = diff.meProfile;
        if (me != null) {
            if (PeopleLog.isLoggable(Log.DEBUG)) {
                PeopleLog.d(TAG, "  updateMeProfile");
            }
            callback.checkCancelled();

            // Create the CP2 operations to update or create the ME row.
            ArrayList operations = new ArrayList();
            // The ME row gets its own list and a forced flush, so the result of the raw contact
            // insert is available straight away.
            buildRawContactOp(operations, me, me.rawContactId == 0, hangoutInstalled);

            ContentProviderResult[] result = flushOperations(context, operations, true);
            // When the row is new, result[0] belongs to the raw contact insert, the first
            // operation buildRawContactOp adds. parseId of its URI gives the new profile raw
            // contact id.
            if (me.rawContactId == 0 && result != null && result.length > 0) {
                me.rawContactId = ContentUris.parseId(result[0].uri);
            }

            // Download the large avatar now that the raw row ID is known.
            if (me.avatarChanged && me.rawContactId != 0) {
                downloadLargeAvatar(me.rawContactId, me.avatarUrl,
                        avatarHash(me.avatarUrl), true, callback);
                callback.checkCancelled();
            }
        }

        callback.checkCancelled();
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.d(TAG, "  syncPeopleToContacts");
        }

        if (diff.groupsToRemove != null) {
            deleteExtraneousGroups(diff.groupsToRemove, callback);
        }

        long dbStartTime = SystemClock.elapsedRealtime();

        // One list is shared by deletions, additions and updates, in that order. Each step flushes
        // only once cpoBatchSize is reached, and the forced flush afterwards applies whatever
        // remains.
        ArrayList operations = new ArrayList();
        List deleteList;

        // The one local variable is reused to hold the deletions, then the additions, then the
        // updates list.
        if ((deleteList = diff.deletions) != null) {
            metrics.deletedCount = deleteList.size();
            deleteDeletedContacts(operations, deleteList, callback);
        }

        if ((deleteList = diff.additions) != null) {
            metrics.insertedCount = deleteList.size();
            updateContacts(operations, deleteList, true, hangoutInstalled, callback);
        }

        if ((deleteList = diff.updates) != null) {
            metrics.updatedCount = deleteList.size();
            updateContacts(operations, deleteList, false, hangoutInstalled, callback);
        }

        flushOperations(context, operations, true);

        // The avatar phase runs after every raw contact exists in CP2, because loadAvatarStates
        // reads raw contact ids and fingerprints back from the provider.
        if (diff.updateAvatars) {
            // Sync Avatars
            PeopleLog.d(TAG, "  syncAvatars");
            PeopleLog.d(TAG, "    Syncing thumbnails...");
            AvatarStateMap avatarMap = loadAvatarStates();
            // An empty map skips both download passes and leaves metrics.avatarCounters null,
            // which performSync handles.
            if (!avatarMap.isEmpty()) {
                ArrayList avatarList = new ArrayList(avatarMap.values());
                Counters avatarCounters = new Counters();
                downloadThumbnails(callback, avatarList, avatarCounters, metrics);
                callback.checkCancelled();
                downloadLargeAvatars(callback, avatarList, avatarCounters);
                callback.checkCancelled();
                metrics.avatarCounters = avatarCounters;
            }
        }
        // applyTimeMs covers group removal, raw contact writes and the avatar phase, but not the
        // ME profile writes above.
        metrics.applyTimeMs = SystemClock.elapsedRealtime() - dbStartTime;

        callback.checkCancelled();
    }

    private void deleteDeletedContacts(
            ArrayList operations, List deleteList, SyncCallback callback)
            throws ContactsSyncException, SyncException {
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.d(TAG, "  deleteDeletedContacts");
        }
        callback.checkCancelled();
        // Each deletion selects one raw contact by id and is a yield point, so a long delete batch
        // lets the provider yield between rows.
        for (int i = 0, size = deleteList.size(); i < size; i++) {
            operations.add(
                    ContentProviderOperation
                            .newDelete(rawContactsUri)
                            .withYieldAllowed(true)
                            .withSelection(
                                    RawContacts._ID + "=?",
                                    new String[]{String.valueOf(deleteList.get(i))})
                            .build());
        }

        // Unforced. Deletions shorter than a batch stay in the list and are applied together with
        // the following insert and update operations.
        flushOperations(context, operations, false);
    }

    private void updateContacts(
            ArrayList operations,
            List updateList,
            boolean inserts,
            boolean hangoutInstalled,
            SyncCallback callback)
            throws ContactsSyncException, SyncException {
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.d(TAG, "  updateContacts");
        }
        // Works in chunks of contactUpdateChunkSize. Example: 250 people with chunk size 100 give
        // slices 0-100, 100-200 and 200-250, with a cancel check before each slice.
        for (int done = 0, total = updateList.size(); done < total; ) {
            callback.checkCancelled();

            int max = done + PeopleFlags.contactUpdateChunkSize.get().intValue();
            if (max > total) max = total;
            // subList is a view of the caller's list. The entries are shared RawContactDiff
            // objects that later steps mutate.
            List sublist = updateList.subList(done, max);
            done = max;

            // Add data for the updated raw contacts
            for (int i = 0, size = sublist.size(); i < size; i++) {
                RawContactDiff rcd = (RawContactDiff) sublist.get(i);

                if (rcd.inCircle) {
                    // Circle, name and avatar data are only written for people in circles.
                    circleWriter.write(rcd);
                    nameWriter.write(rcd);
                    avatarWriter.write(rcd);
                }

                // Link the raw contact to the profile of its mobile owner.
                String sid = rcd.mobileOwnerId;

                // A mobile owner id becomes an identity row with data1 "gprofile:" plus the
                // profile id and data2 set to the account type. reconcileData matches it against
                // existing CP2 identity rows by data1.
                if (!TextUtils.isEmpty(sid)) {
                    DataEntry de = addDataEntry(rcd, Identity.CONTENT_ITEM_TYPE,
                            "gprofile:" + SqlUtils.toProfileId(sid));
                    de.data2 = "com.google";
                }
            }

            // New raw contacts have no CP2 data rows, so only updates fetch and reconcile existing
            // rows before the operations are built.
            if (!inserts) {
                // CP2 updates: populate the RawContactDiff with CP2 data rows
                // for reconcile steps below.
                reconcileContacts(rawContactEntitiesUri, sublist);
            }

            // Operations for the whole chunk are built before the unforced flush. Back-reference
            // indexes therefore stay valid, because applyBatch receives the full list starting
            // from index 0.
            buildRawContactOps(operations, sublist, inserts, hangoutInstalled);

            flushOperations(context, operations, false);
        }
    }

    /**
     * Adds a {@link DataEntry} to the {@link RawContactDiff}.
     */
    private static DataEntry addDataEntry(RawContactDiff diff, String mimetype, String col1) {
        // Returns the new entry so callers can set data2 and data3 after it has been appended to
        // the diff.
        DataEntry de = new DataEntry();
        de.mimetype = mimetype;
        de.data1 = col1;
        diff.dataEntries.add(de);
        return de;
    }

    /**
     * Fetch data and compute reconciliation diffs for the {@link RawContactDiff}'ies.
     * This populates the data entries of the {@link RawContactDiff} entries.
     */
    private void reconcileContacts(Uri contactElementsUri, List people)
            throws ContactsSyncException {
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.d(TAG, "  reconcileContacts: " + contactElementsUri);
        }
        // Make sourceid to rcd map for back-reference.
        reconcileMap.clear();
        final int listSize = people.size();
        // One placeholder per raw contact. Example: three people give "_id IN (?,?,?) AND mimetype
        // IN (...)". In RawContactsEntity, _id is the raw contact id.
        final String[] rawIdArgs = new String[listSize];
        StringBuilder rawIdInClause = SqlUtils.newBuilder();
        rawIdInClause.append(
                RawContactsEntity._ID)
                .append(" IN (");
        for (int i = 0; i < listSize; ++i) {
            final RawContactDiff rcd = (RawContactDiff) people.get(i);
            reconcileMap.put(rcd.sourceId, rcd);
            rawIdArgs[i] = String.valueOf(rcd.rawContactId);
            if (i != 0) {
                rawIdInClause.append(',');
            }
            rawIdInClause.append('?');
        }
        rawIdInClause
                .append(") AND ")
                .append(RawContactsEntity.MIMETYPE).append(" IN ('")
                        .append(Identity.CONTENT_ITEM_TYPE).append("','")
                        .append(Email.CONTENT_ITEM_TYPE).append("','")
                        .append(Phone.CONTENT_ITEM_TYPE).append("','")
                        .append(StructuredPostal.CONTENT_ITEM_TYPE).append("')");
        Cursor c =
                contentResolver.query(
                        contactElementsUri, rawContactEntityProjection,
                        rawIdInClause.toString(),
                        rawIdArgs, null);
        if (c == null) {
            throw new ContactsSyncException("Cannot query raw contact entities");
        }
        try {
            while (c.moveToNext()) {
                String sourceId = c.getString(0);
                // Each entity row is matched back to its diff by source id, not raw contact id,
                // because the map is keyed by source id.
                reconcileData(reconcileMap.get(sourceId),
                        c.getLong(2),
                        c.getString(1),
                        c.getString(3),
                        c.getString(4),
                        c.getString(5));
            }
        } finally {
            c.close();
            // Cleared in the finally block so the map keeps no diffs after the call, even when the
            // query loop throws.
            reconcileMap.clear();
        }
    }

    /**
     * Compare data items between CP2 and People db and compute the
     * DataEntry states for the new/updated/deleted items.
     */
    private static void reconcileData(RawContactDiff diff, long dataId, String mimetype,
            String col1, String col2, String col3) {
        if (PeopleLog.isLoggable(Log.VERBOSE)) {
            PeopleLog.v(TAG, "    reconcileData: "
                    + mimetype + " " + col1 + ", " + col2 + ", " + col3);
        }
        // Empty strings are turned into null so an empty CP2 column matches a null db value and
        // does not cause a needless update.
        if (TextUtils.isEmpty(col1)) col1 = null;
        if (TextUtils.isEmpty(col2)) col2 = null;
        if (TextUtils.isEmpty(col3)) col3 = null;
        // The first entry with the same mimetype and data1 that has no data id yet claims the CP2
        // row. Example: two db emails "a" and one CP2 "a" leave the second entry unmatched, so it
        // is inserted.
        for (DataEntry db : (Iterable<DataEntry>) diff.dataEntries) {
            if (TextUtils.equals(db.mimetype, mimetype)
                    && (db.dataId == 0)
                    && TextUtils.equals(db.data1, col1)) {
                // Candidate match found.  Update the dataId and return
                db.dataId = dataId;
                // The value matches but the type or label differs, so the existing row is updated
                // in place instead of being deleted and re-inserted.
                if (!TextUtils.equals(db.data2, col2) || !TextUtils.equals(db.data3, col3)) {
                    db.toUpdate = true;
                }
                return;
            }
        }

        // No match found.  Mark the CP2 data for deletion.
        DataEntry de = new DataEntry();
        de.dataId = dataId;
        de.toDelete = true;
        diff.dataEntries.add(de);
    }

    private void buildRawContactOps(ArrayList operations, List people,
            boolean inserts, boolean hangoutInstalled) {
        final int count = people.size();
        for (int i = 0; i < count; ++i) {
            buildRawContactOp(operations, (RawContactDiff) people.get(i), inserts,
                    hangoutInstalled);
        }
    }

    private void buildRawContactOp(ArrayList operations, RawContactDiff rcd, boolean inserts,
            boolean hangoutInstalled) {
        // dataEntries is set to null at the end, so each diff can be turned into operations only
        // once.
        Preconditions.checkState(rcd.dataEntries != null);
        final Uri rawUri = (rcd.isProfile ? profileRawContactsUri : rawContactsUri);
        final Uri dataUri = (rcd.isProfile ? profileDataUri : syncDataUri);

        // A null gaia id skips only the two message actions. The add-to-circle and view actions
        // are still inserted.
        String gaiaId = SqlUtils.toGaiaId(rcd.sourceId);

        int rcOpIdx = 0;
        // A null name becomes "" because the update selection binds the name as an argument, and
        // the insert would otherwise store a null display name.
        if (rcd.displayName == null) {
            rcd.displayName = "";
        }
        if (inserts) {
            // Index of the raw contact insert within the shared list. Later data inserts refer
            // back to it, so it counts any unflushed operations from earlier people.
            rcOpIdx = operations.size();
            // Insert the raw contact and its name data
            operations.add(
                    ContentProviderOperation.newInsert(rawUri)
                            .withYieldAllowed(true)
                            .withValue(ContactsContract.RawContacts.SOURCE_ID, rcd.sourceId)
                            .withValue(ContactsContract.RawContacts.SYNC1, rcd.etag)
                            .withValue(ContactsContract.RawContacts.RAW_CONTACT_IS_READ_ONLY, 1)
                            .build());
            operations.add(
                    ContentProviderOperation.newInsert(dataUri)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rcOpIdx)
                            .withValue(
                                    ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                                    rcd.displayName)
                            .build());

            // Skip for the Profile record.
            if (!rcd.isProfile) {
                // Message actions use the mimetype chosen from the babel install state. DATA3 is
                // the label, DATA4 the verb and DATA5 the action, matching the columns
                // updateBabelActionMimeType rewrites.
                if (gaiaId != null) {
                    // Insert the "Message" buttons (based on hangout being installed).
                    final String mimetype = hangoutInstalled
                            ? "vnd.android.cursor.item/vnd.googleplus.profile.comm"
                            : "vnd.android.cursor.item/vnd.googleplus.profile";
                    final int verb1 = 10;
                    final String mime1 = "conversation";
                    operations.add(ContentProviderOperation
                            .newInsert(dataUri)
                            .withValueBackReference(Data.RAW_CONTACT_ID, rcOpIdx)
                            .withValue(Data.MIMETYPE, mimetype)
                            .withValue(Data.DATA4, verb1)
                            .withValue(Data.DATA5, mime1)
                            .withValue(Data.DATA3,
                                    context.getString(StringResources.actionConversation))
                            .build());
                    final int verb2 = 14;
                    final String mime2 = "hangout";
                    operations.add(ContentProviderOperation
                            .newInsert(dataUri)
                            .withValueBackReference(Data.RAW_CONTACT_ID, rcOpIdx)
                            .withValue(Data.MIMETYPE, mimetype)
                            .withValue(Data.DATA4, verb2)
                            .withValue(Data.DATA5, mime2)
                            .withValue(Data.DATA3,
                                    context.getString(StringResources.actionHangout))
                            .build());
                }

                // Insert the "Add to circle" button.
                final int addToCircleVerb = 20;
                // Add-to-circle always uses the base mimetype. updateBabelActionMimeType only
                // selects conversation and hangout rows, so it leaves this row alone.
                final String addToCircleMime = "addtocircle";
                final String addToCircleMimeType = "vnd.android.cursor.item/vnd.googleplus.profile";
                operations.add(ContentProviderOperation
                        .newInsert(dataUri)
                        .withValueBackReference(Data.RAW_CONTACT_ID, rcOpIdx)
                        .withValue(Data.MIMETYPE, addToCircleMimeType)
                        .withValue(Data.DATA4, addToCircleVerb)
                        .withValue(Data.DATA5, addToCircleMime)
                        .withValue(Data.DATA3,
                                context.getString(StringResources.actionAddToCircle))
                        .build());
            }

            // Insert the "View profile" button.
            final int verb3 = 30;
            final String mime3 = "view";
            final String mimetype3 = "vnd.android.cursor.item/vnd.googleplus.profile";
            operations.add(ContentProviderOperation
                    .newInsert(dataUri)
                    .withValueBackReference(Data.RAW_CONTACT_ID, rcOpIdx)
                    .withValue(Data.MIMETYPE, mimetype3)
                    .withValue(Data.DATA4, verb3)
                    .withValue(Data.DATA5, mime3)
                    .withValue(Data.DATA3,
                            context.getString(StringResources.actionViewProfile))
                    .build());
        } else {
            // Update (a) etag (b) display name (c) reset avatarfp
            String rawIdString = String.valueOf(rcd.rawContactId);
            final ContentProviderOperation.Builder operation =
                    ContentProviderOperation
                            .newUpdate(rawUri).withYieldAllowed(true)
                            .withSelection(ContactsContract.RawContacts._ID + "=?",
                                    SqlUtils.toArgs(rawIdString))
                            .withValue(ContactsContract.RawContacts.SYNC1, rcd.etag);
            // When the avatar changed, both fingerprints are reset to 0. loadAvatarStates and
            // hasMissingAvatars select rows with SYNC3 0, so the thumbnail is fetched again in
            // this sync's avatar phase.
            if (rcd.avatarChanged) {
                operation
                        .withValue(ContactsContract.RawContacts.SYNC2, 0)
                        .withValue(ContactsContract.RawContacts.SYNC3, 0);
            }
            operations.add(operation.build());
            if (rcd.avatarChanged) {
                // Old photo rows are deleted, so buildThumbnailOps later finds no photo data id
                // and inserts a new row.
                operations.add(
                        ContentProviderOperation
                                .newDelete(dataUri)
                                .withSelection(
                                        ContactsContract.CommonDataKinds.Photo.MIMETYPE + "='"
                                                + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "' AND "
                                                + Data.RAW_CONTACT_ID + "=?",
                                        SqlUtils.toArgs(rawIdString))
                                .build());
            }
            // If the name in the people database is different from the one in CP2,
            // update it in CP2
            operations.add(
                    ContentProviderOperation
                            .newUpdate(dataUri)
                            .withSelection(
                                    ContactsContract.CommonDataKinds.StructuredName.MIMETYPE
                                            + "='"
                                            + ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                                            + "' AND " + Data.RAW_CONTACT_ID + "=? AND " + StructuredName.DISPLAY_NAME + "!=?",
                                    SqlUtils.toArgs(rawIdString, rcd.displayName))
                            .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                                    rcd.displayName)
                            .build());
        }

        // A delete entry removes the row. A row with no data id is inserted, linked to the raw
        // contact by back reference on insert or by id on update. A matched row with changes is
        // updated. A matched row without changes is skipped.
        for (DataEntry data : (Iterable<DataEntry>) rcd.dataEntries) {
            if (data.toDelete) {
                operations.add(
                        ContentProviderOperation
                                .newDelete(ContentUris.withAppendedId(dataUri, data.dataId))
                                .build());
            } else {
                ContentProviderOperation.Builder builder;
                if (data.dataId == 0) {
                    builder =
                            ContentProviderOperation.newInsert(dataUri)
                                    .withValue(ContactsContract.Data.MIMETYPE, data.mimetype);
                    if (inserts) {
                        builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rcOpIdx);
                    } else {
                        builder.withValue(ContactsContract.Data.RAW_CONTACT_ID, rcd.rawContactId);
                    }
                } else if (data.toUpdate) {
                    builder =
                            ContentProviderOperation
                                    .newUpdate(ContentUris.withAppendedId(syncDataUri, data.dataId));
                } else {
                    continue;
                }
                // All three columns are always written, so a null data3 clears an old custom
                // label.
                builder.withValue(ContactsContract.Data.DATA1, data.data1);
                builder.withValue(ContactsContract.Data.DATA2, data.data2);
                builder.withValue(ContactsContract.Data.DATA3, data.data3);
                operations.add(builder.build());
            }
        }
        rcd.dataEntries = null;  // Allow gc.
    }

    private static ContentProviderResult[] flushOperations(
            Context context, ArrayList operations, boolean force)
            throws ContactsSyncException {
        // All flushes share cpoBatchSize as the threshold. Only force decides whether a smaller
        // remainder is applied.
        return applyOperationBatch(context, operations,
                PeopleFlags.cpoBatchSize.get().intValue(), force);
    }

    /**
     * Applies the current batch of operations if it has reached a certain size.
     */
    private static ContentProviderResult[] applyOperationBatch(
            Context context, ArrayList operations, int minsize, boolean force)
            throws ContactsSyncException {
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.d(TAG, "flushBatch: force=" + force
                    + " size=" + operations.size()
                    + " minsize=" + minsize);
            if (PeopleLog.isLoggable(Log.VERBOSE)) {
                for (Object o : operations) {
                    PeopleLog.v(TAG, "  " + o.toString());
                }
            }
        }
        // null means nothing was applied, either because the list was empty or because an unforced
        // batch was below minsize. Callers use a non-null result to know that a batch landed
        // before they check for cancellation.
        ContentProviderResult[] result = null;
        int size = operations.size();
        if (size == 0) {
            return result;
        }

        // Example: with minsize 100, 99 unforced operations are kept and 100 are applied. After
        // applying, the list is cleared, so back-reference indexes start from 0 again.
        if (force || size >= minsize) {
            if (PeopleLog.isLoggable(Log.DEBUG)) {
                PeopleLog.d(TAG, "  applying batch");
            }
            try {
                result =
                        context.getContentResolver().applyBatch(ContactsContract.AUTHORITY,
                                operations);
            } catch (Exception ex) {
                // The provider exception is wrapped as ContactsSyncException. The list is not
                // cleared on this path.
                throw new ContactsSyncException("Error appying batch of CPOs", ex);
            }
            operations.clear();
        }
        return result;
    }

    /**
     * Downloads the large avatar for an updated contact.
     *
     * @return statistics for avatar updates.
     */
    private AvatarDownloadStats downloadLargeAvatar(long cp2Id, String imageUrl,
            int newFingerPrint, boolean isProfile, SyncCallback callback)
                    throws ContactsSyncException, SyncException, ac {
        callback.checkCancelled();
        final AvatarDownloadStats diag = new AvatarDownloadStats();
        Uri cp2IdUri = ContentUris.withAppendedId(rawContactsUri, cp2Id);
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.d(TAG, "downloadLargeAvatar: "
                    + cp2IdUri + " from " + imageUrl);
        }
        try {
            boolean deleteAvatar = false;

            if (imageUrl != null) {
                final int avatarSize = getPreferredAvatarSize(context);
                // Passes null metrics, so large-avatar fetch time is not added to
                // imageFetchTimeMs.
                byte[] bytes = fetchAvatarBytes(context, imageUrl, avatarSize, null);
                diag.fetched++;
                Uri cp2AvatarUri = Uri.withAppendedPath(cp2IdUri, "display_photo");

                // An oversized image is skipped and the current avatar is kept; a missing
                // image removes the current avatar.
                boolean deleteOnFailure;
                // Example: with maxAvatarBytes 100000, a 150000-byte image counts as tooBig. The
                // current avatar is kept, and fingerprints are still updated below so the same URL
                // is not fetched again.
                if (bytes != null && bytes.length > (PeopleFlags.maxAvatarBytes.get()).intValue()) {
                    PeopleLog.w(TAG, String.format(
                            "Avatar too big: %d bytes, %s", bytes.length, imageUrl));
                    diag.tooBig++;
                    bytes = null;
                    deleteOnFailure = false;
                } else {
                    deleteOnFailure = true;
                }
                if (bytes == null) {
                    deleteAvatar = deleteOnFailure;
                } else {
                    try {
                        // The full image goes through the display_photo stream of the raw contact
                        // rather than through a data row value.
                        OutputStream output = contentResolver
                                .openOutputStream(cp2AvatarUri);
                        if (output == null) {
                            throw new ContactsSyncException(
                                    "Cannot open stream to write image to Contacts");
                        }
                        try {
                            output.write(bytes);
                            diag.written++;
                            deleteOnFailure = false;
                        } finally {
                            output.close();
                        }
                    } catch (IOException ex) {
                        PeopleLog.d(TAG, "IOException from CP2", ex);
                        // The flag selects whether to throw, give up, keep or delete the avatar.
                        switch (PeopleFlags.avatarIoErrorPolicy.get()) {
                            case 0:
                                throw new ContactsSyncException("IOException from CP2", ex);
                            case 1:
                                return diag;
                            case 2:
                                break;
                            default:
                                deleteAvatar = deleteOnFailure;
                                break;
                        }
                    }
                }
            } else {
                deleteAvatar = true;
            }

            // The avatar is removed by nulling DATA15 on the raw contact's photo rows. The rows
            // themselves are not deleted.
            if (deleteAvatar) {
                // Remove the avatar
                ContentValues values = new ContentValues();
                values.putNull(ContactsContract.Data.DATA15);
                Uri dataUri = isProfile
                        ? profileDataUriForSyncAdapter()
                        : dataUriForSyncAdapter();
                contentResolver.update(
                        dataUri, values,
                        "(" + ContactsContract.CommonDataKinds.Photo.MIMETYPE
                                + " ='"
                                + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                                + "') AND " + Data.RAW_CONTACT_ID + "=?",
                        SqlUtils.toArgs(String.valueOf(cp2Id)));
            }

            // Update avatar fingerprints in CP2
            ContentValues values = new ContentValues();
            // Both fingerprints are set even when the avatar was removed or skipped.
            // hasMissingAvatars and loadAvatarStates then do not select this raw contact again
            // until the URL changes.
            values.put(RawContacts.SYNC2, newFingerPrint);
            values.put(RawContacts.SYNC3, newFingerPrint);
            contentResolver.update(
                    isProfile ? profileRawContactsUri : rawContactsUri,
                    values,
                    RawContacts._ID + "=?",
                    SqlUtils.toArgs(String.valueOf(cp2Id)));
        } catch (OutOfMemoryError e) {
            PeopleLog.d(TAG, "Cannot download avatar: ", imageUrl, e);
        }
        return diag;
    }

    /**
     * Checks whether thumbnails or large avatars are missing.
     */
    private boolean hasMissingAvatars(SyncCallback callback)
            throws ContactsSyncException, SyncException {
        callback.checkCancelled();
        // Check missing thumbnails
        int matchCount = 0;
        // Any raw contact of this account with a zero or null thumbnail fingerprint is enough to
        // need an avatar pass.
        Cursor c =
                contentResolver.query(
                        rawContactsUri,
                        idProjection,
                        RawContacts.SYNC3 + "=0 OR " + RawContacts.SYNC3 + " IS NULL",
                        null, null);
        if (c == null) {
            throw new ContactsSyncException("Cannot obtain count of raw contacts requiring avatars");
        }
        try {
            matchCount = c.getCount();
        } finally {
            c.close();
        }
        if (matchCount > 0) {
            return true;
        }

        // Check missing large avatars
        String[] rawContactIds = getFrequentContactIds();

        // With no starred or frequently contacted rows there are no large-avatar candidates, so no
        // further query is needed.
        if (rawContactIds.length == 0) {
            return false;
        }

        StringBuilder rawIdInClause = SqlUtils.newBuilder();
        rawIdInClause.append(ContactsContract.RawContacts._ID)
                .append(" IN (");
        for (int i = 0; i < rawContactIds.length; ++i) {
            if (i != 0) {
                rawIdInClause.append(',');
            }
            rawIdInClause.append('?');
        }
        // Only frequent contacts are checked for a missing large avatar. Other contacts get just a
        // thumbnail.
        rawIdInClause
                .append(") AND (")
                    .append(ContactsContract.RawContacts.SYNC2)
                    .append("=0 OR ")
                    .append(ContactsContract.RawContacts.SYNC2)
                    .append(" IS NULL)");

        c = contentResolver.query(rawContactsUri, idProjection, rawIdInClause.toString(),
                rawContactIds, null);
        if (c == null) {
            throw new ContactsSyncException(
                    "Cannot obtain count of raw contacts requiring large avatars");
        }
        try {
            matchCount = c.getCount();
        } finally {
            c.close();
        }
        return matchCount > 0;
    }

    /**
     * Downloads small thumbnails in slices, applying the operations between slices.
     */
    private void downloadThumbnails(SyncCallback callback, List avatars, Counters avatarCounters,
            Metrics metrics)
                    throws ContactsSyncException, SyncException, ac {
        long startTime = SystemClock.elapsedRealtime();
        final int overallAvatarSize = PeopleFlags.thumbnailSize.get().intValue();
        ArrayList operations = new ArrayList();
        // Works in slices of thumbnailChunkSize. Example: 45 avatars with chunk 20 give slices
        // 0-20, 20-40 and 40-45. After each slice, operations are applied once they reach
        // thumbnailBatchSize.
        for (int avatarIndex = 0, avatarCount = avatars.size(); avatarIndex < avatarCount; ) {
            final int max = avatarIndex + PeopleFlags.thumbnailChunkSize.get().intValue();
            final int avatarSlice = (max > avatarCount) ? avatarCount : max;
            for (; avatarIndex < avatarSlice; ++avatarIndex) {
                callback.checkCancelled();
                AvatarState rcai = (AvatarState) avatars.get(avatarIndex);
                byte[] imageBytes;
                // Without a URL, buildThumbnailOps gets null bytes. That clears an existing photo
                // row and records the fingerprint.
                if (rcai.avatarUrl == null) {
                    // No avatar: remove the thumbnail.
                    buildThumbnailOps(operations, rcai, null);
                } else if (rcai.needsLargeAvatar) {
                    // Skip it because it'll clash with the large avatar update later.
                } else {
                    // Download the avatar
                    imageBytes = fetchAvatarBytes(context, rcai.avatarUrl, overallAvatarSize,
                            metrics);
                    avatarCounters.thumbnailsFetched++;
                    // Oversized thumbnails are dropped.
                    if (imageBytes != null
                            && imageBytes.length
                            > (PeopleFlags.maxThumbnailBytes.get()).intValue()) {
                        PeopleLog.w(TAG, String.format(
                                "Thumbnail too big: %d bytes, %s", imageBytes.length, rcai.avatarUrl));
                        imageBytes = null;
                        avatarCounters.thumbnailsTooBig++;
                    }
                    if (imageBytes != null) {
                        avatarCounters.thumbnailsDownloaded++;
                    }
                    // Write the image to CP2
                    buildThumbnailOps(operations, rcai, imageBytes);
                }
            }
            applyOperationBatch(context, operations,
                    PeopleFlags.thumbnailBatchSize.get().intValue(), false);
        }
        // Flush operations
        flushOperations(context, operations, true);
        avatarCounters.thumbnailTimeMs = SystemClock.elapsedRealtime() - startTime;
    }

    /**
     * Downloads only the large avatars.
     */
    private void downloadLargeAvatars(SyncCallback callback, List avatarStates,
            Counters avatarCounter)
                    throws ContactsSyncException, SyncException, ac {
        PeopleLog.d(TAG, "    Syncing large avatars...");
        long startElapsed = SystemClock.elapsedRealtime();
        for (int i = 0, iMax = avatarStates.size(); i < iMax; ++i) {
            AvatarState rcai = (AvatarState) avatarStates.get(i);
            // Only states flagged by the frequent-contact query are downloaded, one at a time.
            // Each download updates both fingerprints of its raw contact directly, outside any
            // batch.
            if (rcai.needsLargeAvatar) {
                final AvatarDownloadStats avatarDownloadDiag =
                        downloadLargeAvatar(rcai.rawContactId, rcai.avatarUrl, rcai.fingerprint,
                                false, callback);
                avatarCounter.largeAvatarsFetched += avatarDownloadDiag.fetched;
                avatarCounter.largeAvatarsWritten += avatarDownloadDiag.written;
                avatarCounter.largeAvatarsTooBig += avatarDownloadDiag.tooBig;
                callback.checkCancelled();
            }
        }
        avatarCounter.largeAvatarTimeMs = SystemClock.elapsedRealtime() - startElapsed;
    }

    /**
     * Loads the avatar states for thumbnail sync.
     */
    private AvatarStateMap loadAvatarStates()
            throws ContactsSyncException {
        final AvatarStateMap avatarList =
                new AvatarStateMap();

        // A raw contact appears once for each matching data row. The first row creates its state,
        // and a photo row also records the photo data id used to update that row in place.
        Cursor c =
                contentResolver.query(
                        rawContactEntitiesUri,
                        thumbnailProjection,
                        "(mimetype='vnd.android.cursor.item/photo'"
                                + " OR mimetype='vnd.android.cursor.item/vnd.googleplus.profile')"
                                + "AND(sync3=0 OR sync3 IS NULL)",
                        null, null);
        if (c == null) {
            throw new ContactsSyncException("Cannot obtain a list of missing thumbnails");
        }
        try {
            while (c.moveToNext()) {
                String sourceId = c.getString(1);
                AvatarState rcai = avatarList.get(sourceId);
                if (rcai == null) {
                    rcai =
                            new AvatarState();
                    rcai.rawContactId = c.getLong(0);
                    // SYNC3 seeds the fingerprint, and getInt reads null as 0. avatarHash never
                    // returns 0, so such states never match below and always receive the current
                    // URL.
                    rcai.fingerprint = c.getInt(4);
                    avatarList.put(sourceId, rcai);
                }
                String mimetype = c.getString(3);
                if (Photo.CONTENT_ITEM_TYPE.equals(mimetype)) {
                    rcai.photoDataId = c.getLong(2);
                }
            }
        } finally {
            c.close();
        }

        // Gather the frequent contacts without a large avatar.
        String[] rawContactIds = getFrequentContactIds();

        if (rawContactIds.length != 0) {
            StringBuilder rawIdInClause = SqlUtils.newBuilder();
            rawIdInClause.append(ContactsContract.RawContacts._ID)
                    .append(" IN (");
            for (int i = 0; i < rawContactIds.length; ++i) {
                if (i != 0) {
                    rawIdInClause.append(',');
                }
                rawIdInClause.append('?');
            }
            rawIdInClause
                    .append(") AND (")
                    .append(ContactsContract.RawContacts.SYNC2)
                            .append("=0 OR ")
                        .append(ContactsContract.RawContacts.SYNC2)
                        .append(" IS NULL)");

            c = contentResolver.query(rawContactsUri,
                    largeAvatarProjection,
                    rawIdInClause.toString(),
                    rawContactIds, null);
            if (c == null) {
                throw new ContactsSyncException(
                        "Cannot obtain raw contacts w/o large avatars");
            }
            try {
                while (c.moveToNext()) {
                    String sourceId = c.getString(1);
                    AvatarState rcai = avatarList.get(sourceId);
                    if (rcai == null) {
                        rcai = new AvatarState();
                        rcai.rawContactId = c.getLong(0);
                        avatarList.put(sourceId, rcai);
                    }
                    // Frequent contacts without a large avatar are flagged. downloadThumbnails
                    // skips them, because downloadLargeAvatar writes both fingerprints for them.
                    rcai.needsLargeAvatar = true;
                }
            } finally {
                c.close();
            }
        }

        // Check for thumbnail updates
        PeopleDb peopleDb = PeopleDbHelper.getInstance(context).getWritableDatabase();
        c =
                peopleDb.database.query(
                        "people", peopleAvatarProjection,
                        "owner_id=?", SqlUtils.toArgs(ownerIdString), null,
                        null, null, null);
        try {
            while (c.moveToNext()) {
                String sourceId = c.getString(0);
                String avatarUrl = UrlNormalizer.expand(c.getString(1));

                int newFp = avatarHash(avatarUrl);
                AvatarState rcai = avatarList.get(sourceId);
                if (rcai != null) {
                    // An equal fingerprint means the stored thumbnail is current, so the state is
                    // dropped. Otherwise the new URL and fingerprint are kept for download and for
                    // writing into SYNC3.
                    if (rcai.fingerprint == newFp) {
                        // Nothing to do.  Remove it from the list.
                        avatarList.remove(sourceId);
                    } else {
                        // Thumbnail changed.  Reset the fingerprint and the url.
                        rcai.fingerprint = newFp;
                        rcai.avatarUrl = avatarUrl;
                    }
                }
            }
        } finally {
            c.close();
        }
        if (PeopleLog.isLoggable(Log.VERBOSE)) {
            PeopleLog.v(TAG, "    Avatar state map: size=" + avatarList.size());
            for (Object s : avatarList.describeEntries()) {
                PeopleLog.v(TAG, "      " + s);
            }
        }
        return avatarList;
    }

    /**
     * Internal method to build the ops to update the avatar.
     */
    private void buildThumbnailOps(
            ArrayList operations, AvatarState state, byte[] imageBytes) {
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.d(TAG, "buildThumbnailContentProviderOperations: rid=" + state.rawContactId
                    + " url=" + state.avatarUrl
                    + " did=" + state.photoDataId
                    + " image=" + imageBytes);
        }
        // SYNC3 gets the new fingerprint, and SYNC2 is reset to 0 so a frequent contact's large
        // avatar is fetched again for the new image.
        operations.add(ContentProviderOperation.newUpdate(rawContactsUri)
                .withYieldAllowed(true)
                .withSelection(RawContacts._ID + "=?",
                        SqlUtils.toArgs(String.valueOf(state.rawContactId)))
                .withValue(RawContacts.SYNC3, state.fingerprint)
                .withValue(RawContacts.SYNC2, 0)
                .build());
        // An existing photo row is updated in place, and null bytes clear it. Without a photo row,
        // a new one is inserted only when there are bytes to store.
        if (state.photoDataId != 0) {
            operations.add(ContentProviderOperation.newUpdate(syncDataUri)
                    .withSelection(Data._ID + "=?", SqlUtils.toArgs(String.valueOf(state.photoDataId)))
                    .withValue(Data.DATA15, imageBytes).build());
        } else if (imageBytes != null) {
            operations.add(ContentProviderOperation.newInsert(syncDataUri)
                    .withValue(Data.RAW_CONTACT_ID, state.rawContactId)
                    .withValue(Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                    .withValue(Data.DATA15, imageBytes).build());
        }
    }

    /**
     * Downloads an avatar and returns the byte array.
     * @param context the application context.
     * @param imageUrl base-url of the image.
     * @param size the size of the image to download.
     * @param metrics aggregator object to gather statistics (or null)
     * @return the byte array, null if failed/unavailable.
     */
    private static byte[] fetchAvatarBytes(Context context, String imageUrl, int size,
            Metrics metrics) throws ac {
        Preconditions.checkNotNull(imageUrl);
        // appendOptions is turned off and the requested size is applied before the URL is built,
        // so the image service is asked for an image of exactly that size.
        ImageUrlBuilder builder = new ImageUrlBuilder(imageUrl);
        builder.appendOptions = false;
        final String url = builder.setSize(size).build();
        long startTimeMs = SystemClock.elapsedRealtime();
        byte[] result = null;
        try {
            result = ImageService.getInstance(context)
                    .fetch(url, true);
        } finally {
            // Fetch time is added in the finally block, so a failed fetch still counts toward
            // imageFetchTimeMs.
            if (metrics != null) {
                metrics.imageFetchTimeMs += (SystemClock.elapsedRealtime() - startTimeMs);
            }
        }
        // NO_IMAGE is compared by reference and turned into null, so callers treat a missing image
        // the same as a failed fetch.
        if (result == ImageStatus.NO_IMAGE) {
            result = null;
        }
        return result;
    }

    /**
     * Gets the preferred avatar size so that the returned image
     * fits in the largest possible image space available on the
     * platform.
     */
    @SuppressLint("NewApi")
    private static int getPreferredAvatarSize(Context context) {
        try {
            Cursor c =
                    context.getContentResolver().query(
                            ContactsContract.DisplayPhoto.CONTENT_MAX_DIMENSIONS_URI,
                            null, null, null, null);
            if (c != null) {
                try {
                    if (c.moveToFirst()) {
                        // CP2's display maximum dimension is used as the requested large-avatar
                        // size.
                        return c.getInt(
                                c.getColumnIndex(ContactsContract.DisplayPhoto.DISPLAY_MAX_DIM));
                    }
                } finally {
                    c.close();
                }
            }
        } catch (Exception e) {
            PeopleLog.w(TAG, "getPreferredAvatarSize failed, using the default size.");
        }
        // 256 is used when the cursor is null, has no rows, or the query throws.
        return 256;
    }

    private String[] getFrequentContactIds() {
        // The HashSet removes raw contact ids found by more than one of the three queries.
        // Example: 10 frequent and 10 recent contacts with 3 in common give 17 ids, plus any
        // starred ones.
        HashSet set = new HashSet();

        // Starred contacts first.
        collectIds(
                set,
                dataUri,
                "starred!=0 AND mimetype='vnd.android.cursor.item/vnd.googleplus.profile'",
                null);

        // Most frequently contacted.
        collectIds(
                set,
                dataUri,
                "starred=0 AND times_contacted>0 AND mimetype='vnd.android.cursor.item/vnd.googleplus.profile'",
                Data.TIMES_CONTACTED + " DESC LIMIT " + PeopleFlags.frequentContactsLimit.get());

        // Recently contacted.
        collectIds(
                set,
                dataUri,
                "starred=0 AND times_contacted>0 AND mimetype='vnd.android.cursor.item/vnd.googleplus.profile'",
                Data.LAST_TIME_CONTACTED + " DESC LIMIT " + PeopleFlags.recentContactsLimit.get());
        return (String[]) set.toArray(SqlUtils.EMPTY_STRING_ARRAY);
    }

    private void collectIds(HashSet set, Uri uri, String where, String sortOrder) {
        Cursor c =
                contentResolver.query(uri, rawContactIdProjection, where, null, sortOrder);

        // A null cursor is ignored, so a failed query just contributes no ids.
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    set.add(c.getString(0));
                }
            } finally {
                c.close();
            }
        }
    }

    static void setEmailType(DataEntry de, int type, String customLabel) {
        // Type code 1 is home and 2 is work. Every other code becomes custom, with the stored
        // label in data3.
        switch (type) {
            case 1: {
                de.data2 = emailHome;
                break;
            }
            case 2: {
                de.data2 = emailWork;
                break;
            }
            default: {
                de.data2 = emailCustom;
                de.data3 = customLabel;
                break;
            }
        }
    }

    static void setPhoneType(DataEntry de, int type, String customLabel, Context context) {
        switch (type) {
            case 1: {
                de.data2 = phoneHome;
                break;
            }
            case 2: {
                de.data2 = phoneWork;
                break;
            }
            case 3: {
                de.data2 = phoneMobile;
                break;
            }
            case 4: {
                de.data2 = phoneFaxHome;
                break;
            }
            case 5: {
                de.data2 = phoneFaxWork;
                break;
            }
            case 6: {
                de.data2 = phoneOtherFax;
                break;
            }
            case 7: {
                de.data2 = phonePager;
                break;
            }
            case 8: {
                de.data2 = phoneCompanyMain;
                break;
            }
            case 9: {
                de.data2 = phoneAssistant;
                break;
            }
            case 10: {
                de.data2 = phoneCar;
                break;
            }
            case 11: {
                de.data2 = phoneRadio;
                break;
            }
            case 12: {
                de.data2 = phoneIsdn;
                break;
            }
            case 13: {
                de.data2 = phoneCallback;
                break;
            }
            case 14: {
                de.data2 = phoneTelex;
                break;
            }
            case 15: {
                de.data2 = phoneTtyTdd;
                break;
            }
            case 16: {
                de.data2 = phoneWorkMobile;
                break;
            }
            case 17: {
                de.data2 = phoneWorkPager;
                break;
            }
            case 18: {
                de.data2 = phoneMain;
                break;
            }
            // Code 19 is stored as custom, with its label taken from the labelCar string resource
            // instead of the db label.
            case 19: {
                de.data2 = phoneCustom;
                de.data3 = context.getResources().getString(StringResources.labelCar);
                break;
            }
            // Unknown codes become custom with the db label. A null label leaves data3 null, which
            // reconcileData treats the same as an empty string.
            default: {
                de.data2 = phoneCustom;
                de.data3 = customLabel;
                break;
            }
        }
    }

    static void setPostalType(DataEntry de, int type, String customLabel) {
        switch (type) {
            case 1: {
                de.data2 = postalHome;
                break;
            }
            case 2: {
                de.data2 = postalWork;
                break;
            }
            default: {
                de.data2 = postalCustom;
                de.data3 = customLabel;
                break;
            }
        }
    }

    /**
     * Requests a sync if any cleanup is pending.
     */
    public static void triggerPendingContactsCleanup(Context context) {
        if (isSyncDisabledByGservices() || !isSyncActive(context)) {
            return;
        }
        PeopleLog.d(TAG, "triggerPendingContactsCleanup");
        // With no accounts there is nothing to attach a sync request to, so pending cleanups wait
        // until an account exists.
        Account[] accounts = AccountsHelper.getAccounts(context);
        if (accounts.length == 0) {
            PeopleLog.i(TAG, "triggerPendingContactsCleanup: no accounts");
            return;
        }
        PeopleDbHelper dbHelper = PeopleDbHelper.getInstance(context);
        if (dbHelper.getBoolean("contactStreamsCleanupPending", true)
                || dbHelper.getBoolean("contactsCleanupPending", true)
                || dbHelper.getBoolean("babelActionsRewritePending", true)) {
            PeopleLog.d(TAG, "  Starting sync...");
            SyncRequester requester = PeopleServiceLocator.getInstance(context).getSyncScheduler();
            // Only the first account gets a sync request. That is enough because every cleanup
            // step works across all accounts of this type, not only the one being synced.
            String name = accounts[0].name;
            DebugLog.logForAccount(requester.context, "PeopleSync", name,
                    "requestContactSyncCleanup");
            // Extras from createSyncExtras(true, true) get the two keys gms.people.contacts_sync
            // and gms.people.skip_main_sync set to true before the request is made.
            Bundle extras = SyncRequester.createSyncExtras(true, true);
            extras.putBoolean("gms.people.contacts_sync", true);
            extras.putBoolean("gms.people.skip_main_sync", true);
            requester.requestSync(PeopleDbHelper.getInstance(requester.context).getAccount(name),
                    "com.android.cts.gms.people", extras);
        } else {
            PeopleLog.d(TAG, "  No pending cleanups.");
        }
    }

    /**
     * Removes the G+ contacts, profiles and groups of the accounts that are not synced.
     */
    private static void removeContactsForNonSyncAccounts(Context context, SyncCallback callback)
            throws ContactsSyncException, SyncException {
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.d(TAG, "  removeContactsForNonSyncAccounts");
        }
        callback.checkCancelled();
        // Quoted and comma-separated list. Example: owners "a" and "b" give "'a','b'", so the
        // selection becomes account_name NOT IN ('a','b').
        String syncAccounts = getSyncAccountNames(context);
        long startTime = System.currentTimeMillis();
        String selection = syncAccounts != null
                ? "data_set='plus' AND account_type='com.google' AND account_name NOT IN ("
                        + syncAccounts + ")"
                : "data_set='plus' AND account_type='com.google'";
        ContentResolver resolver = context.getContentResolver();
        Uri uri = ContactsContract.Profile.CONTENT_RAW_CONTACTS_URI.buildUpon()
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
        // Profile raw contacts of non-syncing accounts are deleted one at a time through the
        // sync-adapter profile URI, before groups and raw contacts.
        Cursor c = resolver.query(uri, new String[]{"_id"}, selection, null, null);
        if (c == null) {
            throw new ContactsSyncException("Cannot query profiles");
        }
        try {
            while (c.moveToNext()) {
                resolver.delete(uri, "_id=?", SqlUtils.toArgs(String.valueOf(c.getLong(0))));
            }
        } finally {
            c.close();
        }
        callback.checkCancelled();
        removeGroupsFromOtherAccounts(context, syncAccounts);
        callback.checkCancelled();
        removeRawContactsFromOtherAccounts(context, syncAccounts, callback);
        callback.checkCancelled();
        DebugLog.log(context, TAG, "CP2 cleanup done, kept=" + syncAccounts + " duration="
                + (System.currentTimeMillis() - startTime) + " ms");
    }

    /**
     * Returns the escaped, comma-separated names of the accounts that sync to contacts.
     */
    private static String getSyncAccountNames(Context context) {
        // Owners with a page gaia id are left out, so their rows in CP2 count as not synced and
        // are removed.
        Cursor c = PeopleDbHelper.getInstance(context).getWritableDatabase().rawQuery(
                "SELECT account_name FROM owners WHERE page_gaia_id IS NULL"
                        + " AND (sync_to_contacts!=0) ORDER BY _id",
                (String[]) null);
        try {
            StringBuilder builder = SqlUtils.newBuilder();
            String separator = "";
            c.moveToPosition(-1);
            while (c.moveToNext()) {
                builder.append(separator);
                // Each name is escaped as an SQL string literal, because the list is pasted
                // directly into the selection rather than bound as arguments.
                DatabaseUtils.appendEscapedSQLString(builder, c.getString(0));
                separator = ",";
            }
            return builder.toString();
        } finally {
            c.close();
        }
    }

    /**
     * Failures, including the ContactsSyncException thrown inside the try, are only logged. Raw
     * contact removal still runs after this step.
     */
    private static void removeGroupsFromOtherAccounts(Context context, String syncAccounts) {
        try {
            String selection = syncAccounts != null
                    ? "data_set='plus' AND account_type='com.google' AND account_name NOT IN ("
                            + syncAccounts + ")"
                    : "data_set='plus' AND account_type='com.google'";
            ContentResolver resolver = context.getContentResolver();
            Uri uri = ContactsContract.Groups.CONTENT_URI.buildUpon()
                    .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
            Cursor c = resolver.query(uri, new String[]{"_id"}, selection, null, null);
            if (c == null) {
                throw new ContactsSyncException("Cannot query groups");
            }
            try {
                while (c.moveToNext()) {
                    resolver.delete(uri, "_id=?", SqlUtils.toArgs(String.valueOf(c.getLong(0))));
                }
            } finally {
                c.close();
            }
        } catch (Exception e) {
            PeopleLog.w(TAG, "removeGroupsFromOtherAccounts failed.");
        }
    }

    private static void removeRawContactsFromOtherAccounts(Context context, String syncAccounts,
            SyncCallback callback) throws ContactsSyncException, SyncException {
        // All ids are collected and the cursor closed before any delete is applied, so batched
        // deletes do not change rows the open cursor is still reading.
        ArrayList ids = new ArrayList();
        String selection = syncAccounts != null
                ? "data_set='plus' AND account_type='com.google' AND account_name NOT IN ("
                        + syncAccounts + ")"
                : "data_set='plus' AND account_type='com.google'";
        Uri uri = ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
        Cursor c = context.getContentResolver().query(uri, new String[]{"_id"}, selection, null,
                null);
        if (c == null) {
            throw new ContactsSyncException("Cannot query raw contacts");
        }
        try {
            while (c.moveToNext()) {
                ids.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        ArrayList operations = new ArrayList();
        for (String id : (ArrayList<String>) ids) {
            operations.add(ContentProviderOperation.newDelete(uri)
                    .withSelection("_id=?", new String[]{id})
                    .withYieldAllowed(true)
                    .build());
            // Cancellation is checked only after a full batch lands. The forced flush after the
            // loop applies the remaining deletes.
            if (flushOperations(context, operations, false) != null) {
                callback.checkCancelled();
            }
        }
        flushOperations(context, operations, true);
    }

    /**
     * Reacts to package changes of Hangouts and G+.
     */
    public static void onPackageChanged(Context context) {
        boolean supported = true;
        PeopleLog.d(TAG, "onPackageChanged");
        if (isSyncDisabledByGservices()) {
            return;
        }
        if (!isSyncActive(context)) {
            PeopleLog.i(TAG, "CP2 sync disabled");
            return;
        }
        PeopleDbHelper dbHelper = PeopleDbHelper.getInstance(context);
        PeopleDb db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // The stored install state is compared with the current one. Only a change marks the
            // action mimetype rewrite as pending, and the flag is updated inside the transaction.
            boolean wasInstalled = dbHelper.getBoolean("babelInstalled", false);
            boolean installed = PeopleServiceLocator.getInstance(context).getAvatarStore().isBabelInstalled();
            if (wasInstalled != installed) {
                DebugLog.log(context, TAG, "Hangout changed: installed=" + installed);
                dbHelper.putBoolean("babelInstalled", installed);
                dbHelper.putBoolean("babelActionsRewritePending", true);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction(false);
        }

        PeopleDbHelper gplusHelper = PeopleDbHelper.getInstance(context);
        PeopleDb gplusDb = gplusHelper.getWritableDatabase();
        gplusDb.beginTransaction();
        try {
            // Support is evaluated only while gplusInstalled is true. Once it is cleared below, it
            // is not evaluated again until initializeCp2Sync sets it back.
            if (gplusHelper.getBoolean("gplusInstalled", false)) {
                switch (PackageFlagChecker.getSupportState(
                        PeopleServiceLocator.getInstance(context).getAvatarStore().context,
                        "com.google.android.apps.plus", "gcore_cp2_sync_supported")) {
                    // Support state 1 takes the default from gplusCp2SyncDefault, state 2 keeps
                    // sync supported, and any other state marks it unsupported.
                    case 1:
                        supported = PeopleFlags.gplusCp2SyncDefault.get();
                        break;
                    case 2:
                        break;
                    default:
                        supported = false;
                        break;
                }
                // When unsupported, the sync state is reset, the contacts cleanup is scheduled,
                // and performSync is told to switch CP2 sync off after that cleanup.
                if (!supported) {
                    DebugLog.log(context, TAG, "G+ app uninstalled.");
                    gplusHelper.resetSyncState();
                    gplusHelper.putBoolean("contactsCleanupPending", true);
                    gplusHelper.putBoolean("stopContactsSyncAfterCleanup", true);
                    gplusHelper.putBoolean("gplusInstalled", false);
                }
            }
            gplusDb.setTransactionSuccessful();
        } finally {
            gplusDb.endTransaction(false);
        }
        // Runs after both transactions so any flags just set are seen and trigger one cleanup
        // sync.
        triggerPendingContactsCleanup(context);
    }

    /**
     * Deletes the stream items listed by the cursor and closes it.
     */
    private static void deleteStreamItems(Context context, SyncCallback callback, Cursor cursor)
            throws ContactsSyncException, SyncException {
        try {
            ArrayList operations = new ArrayList();
            while (cursor.moveToNext()) {
                long itemId = cursor.getLong(0);
                String itemAccount = cursor.getString(1);
                // Each delete carries the item's own account name and the sync-adapter parameters,
                // because the cursor may list items of several accounts.
                operations.add(ContentProviderOperation.newDelete(ContactsContract.AUTHORITY_URI
                        .buildUpon()
                        .appendPath("stream_items")
                        .appendPath(String.valueOf(itemId))
                        .appendQueryParameter("account_name", itemAccount)
                        .appendQueryParameter("account_type", "com.google")
                        .appendQueryParameter("data_set", "plus")
                        .appendQueryParameter("caller_is_syncadapter", "true")
                        .build()).withYieldAllowed(true).build());
                // Cancellation is checked only after a full batch is applied. The forced flush
                // after the loop deletes the remainder.
                if (applyOperationBatch(context, operations,
                        PeopleFlags.cpoBatchSize.get().intValue(), false) != null) {
                    callback.checkCancelled();
                }
            }
            flushOperations(context, operations, true);
        } finally {
            cursor.close();
        }
    }

    static {
        // Email types
        emailCustom = String.valueOf(Email.TYPE_CUSTOM);
        emailHome = String.valueOf(Email.TYPE_HOME);
        emailWork = String.valueOf(Email.TYPE_WORK);
        emailOther = String.valueOf(Email.TYPE_OTHER);

        // Phone types
        phoneCustom = String.valueOf(Phone.TYPE_CUSTOM);
        phoneHome = String.valueOf(Phone.TYPE_HOME);
        phoneWork = String.valueOf(Phone.TYPE_WORK);
        phoneMobile = String.valueOf(Phone.TYPE_MOBILE);
        phoneFaxHome = String.valueOf(Phone.TYPE_FAX_HOME);
        phoneFaxWork = String.valueOf(Phone.TYPE_FAX_WORK);
        phoneOther = String.valueOf(Phone.TYPE_OTHER);
        phoneOtherFax = String.valueOf(Phone.TYPE_OTHER_FAX);
        phoneCompanyMain = String.valueOf(Phone.TYPE_COMPANY_MAIN);
        phoneCallback = String.valueOf(Phone.TYPE_CALLBACK);
        phoneMain = String.valueOf(Phone.TYPE_MAIN);
        phoneWorkPager = String.valueOf(Phone.TYPE_WORK_PAGER);
        phonePager = String.valueOf(Phone.TYPE_PAGER);
        phoneIsdn = String.valueOf(Phone.TYPE_ISDN);
        phoneRadio = String.valueOf(Phone.TYPE_RADIO);
        phoneTelex = String.valueOf(Phone.TYPE_TELEX);
        phoneTtyTdd = String.valueOf(Phone.TYPE_TTY_TDD);
        phoneWorkMobile = String.valueOf(Phone.TYPE_WORK_MOBILE);
        phoneCar = String.valueOf(Phone.TYPE_CAR);
        phoneAssistant = String.valueOf(Phone.TYPE_ASSISTANT);
        phoneSpare = "20";

        // Postal address types
        postalCustom = String.valueOf(StructuredPostal.TYPE_CUSTOM);
        postalHome = String.valueOf(StructuredPostal.TYPE_HOME);
        postalWork = String.valueOf(StructuredPostal.TYPE_WORK);
        postalOther = String.valueOf(StructuredPostal.TYPE_OTHER);

        // The shared data URIs are built once here so the static batch helpers and every instance
        // reuse the same objects.
        syncDataUri = dataUriForSyncAdapter();
        profileDataUri = profileDataUriForSyncAdapter();

        // Projections start
        profileProjection =
                new String[]{
                        RawContacts._ID, RawContacts.SYNC1, RawContacts.SYNC2
                };

        dataProjection =
                new String[]{
                        Data.MIMETYPE,
                        Data._ID,
                        Data.DATA1,
                        Data.DATA2,
                        Data.DATA3
                };

        groupProjection =
                new String[]{
                        Groups._ID,
                        Groups.SOURCE_ID
                };

        rawContactProjection =
                new String[]{
                        RawContacts._ID,
                        RawContacts.SOURCE_ID,
                        RawContacts.SYNC1,
                        RawContacts.SYNC3
                };

        rawContactSourceProjection =
                new String[]{
                        RawContacts.ACCOUNT_NAME,
                        RawContacts.ACCOUNT_TYPE,
                        RawContacts.DATA_SET,
                        RawContacts._ID,
                        RawContacts.SOURCE_ID,
                        RawContacts.SYNC2
                };

        avatarProjection =
                new String[]{
                        "avatar"
                };

        rawContactEntityProjection =
                new String[]{
                        RawContacts.SOURCE_ID,
                        RawContactsEntity.MIMETYPE,
                        RawContactsEntity.DATA_ID,
                        RawContactsEntity.DATA1,
                        RawContactsEntity.DATA2,
                        RawContactsEntity.DATA3
                };

        idProjection =
                new String[]{
                        RawContacts._ID
                };

        thumbnailProjection =
                new String[]{
                        RawContactsEntity._ID,
                        RawContacts.SOURCE_ID,
                        RawContactsEntity.DATA_ID,
                        RawContactsEntity.MIMETYPE,
                        RawContacts.SYNC3
                };

        largeAvatarProjection =
                new String[]{
                        ContactsContract.RawContacts._ID,
                        ContactsContract.RawContacts.SOURCE_ID
                };

        peopleAvatarProjection =
                new String[]{
                        "qualified_id",
                        "avatar"
                };

        rawContactIdProjection =
                new String[]{
                        ContactsContract.Data.RAW_CONTACT_ID,
                };

        babelActionProjection =
                new String[]{
                        Data._ID,
                        Data.RAW_CONTACT_ID,
                        Data.DATA5,
                        Data.DATA4,
                        Data.DATA3,
                };
    }

    private static Uri dataUriForSyncAdapter() {
        return ContactsContract.Data.CONTENT_URI.buildUpon()
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
                .build();
    }

    private static Uri profileDataUriForSyncAdapter() {
        return ContactsContract.AUTHORITY_URI.buildUpon()
                .appendPath("profile")
                .appendPath("data")
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
                .build();
    }

    private static int avatarHash(String avatarUrl) {
        // null maps to 1, the reserved "no avatar" value. 0 is kept for fingerprints that were
        // never written or were reset.
        if (avatarUrl == null) return 1;

        // Checked only in verbose builds of the log level. A compressed URL would hash differently
        // from its expanded form and break fingerprint comparisons.
        if (verbose) Preconditions.checkState(avatarUrl.startsWith("http"), "Avatar URL is compressed");

        // 0 and 1 are reserved; 1 stands for no avatar.
        int result = avatarUrl.hashCode();
        // A real hash of 0 or 1 is moved to 2, so a stored fingerprint of 0 always means an avatar
        // still to be fetched, and 1 always means no avatar.
        if (result == 0 || result == 1) {
            result = 2;
        }
        return result;
    }
}
