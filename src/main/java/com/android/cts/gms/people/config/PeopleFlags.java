package com.android.cts.gms.people.config;

import com.android.cts.gms.common.config.ConfigFlag;

/** The people service's settings (keys and defaults chosen: no file fixes them). */
public final class PeopleFlags {
    /** The size of the request processor's pool, read once when the processor is built. */
    public static final ConfigFlag<Integer> threadPoolSize =
            ConfigFlag.create("people.thread_pool_size", 4);
    /** Whether a change of a person's circles goes as one request (else one request a circle). */
    public static final ConfigFlag<Boolean> useMutateCircleMemberships =
            ConfigFlag.create("people.use_mutate_circle_memberships", true);

    // The contacts sync (PeopleContactsSync).
    /** Whether the people of the people database are synced into the contacts provider. */
    public static final ConfigFlag<Boolean> cp2SyncEnabled =
            ConfigFlag.create("people.cp2_sync_enabled", true);
    /** Whether a failed contacts sync only logs (its metrics say it failed). */
    public static final ConfigFlag<Boolean> suppressCp2SyncErrors =
            ConfigFlag.create("people.suppress_cp2_sync_errors", false);
    /** Whether every person in the owner's contacts syncs, not only those of a gaia id map. */
    public static final ConfigFlag<Boolean> syncAllInContactsPeople =
            ConfigFlag.create("people.sync_all_in_contacts_people", false);
    /** Whether the contacts sync stays on where the G+ app leaves its support to a flag. */
    public static final ConfigFlag<Boolean> gplusCp2SyncDefault =
            ConfigFlag.create("people.gplus_cp2_sync_default", true);
    /** Contacts provider operations applied in one batch. */
    public static final ConfigFlag<Integer> cpoBatchSize =
            ConfigFlag.create("people.cpo_batch_size", 100);
    /** People whose raw contacts are built in one chunk. */
    public static final ConfigFlag<Integer> contactUpdateChunkSize =
            ConfigFlag.create("people.contact_update_chunk_size", 50);
    /** Largest large avatar written, in bytes. */
    public static final ConfigFlag<Integer> maxAvatarBytes =
            ConfigFlag.create("people.max_avatar_bytes", 1024 * 1024);
    /** On an I/O error writing a large avatar: 0 fail, 1 give up, 2 keep, else delete it. */
    public static final ConfigFlag<Integer> avatarIoErrorPolicy =
            ConfigFlag.create("people.avatar_io_error_policy", 3);
    /** Thumbnail size in pixels. */
    public static final ConfigFlag<Integer> thumbnailSize =
            ConfigFlag.create("people.thumbnail_size", 96);
    /** Thumbnails fetched between two batch checks. */
    public static final ConfigFlag<Integer> thumbnailChunkSize =
            ConfigFlag.create("people.thumbnail_chunk_size", 20);
    /** Thumbnail operations applied in one batch. */
    public static final ConfigFlag<Integer> thumbnailBatchSize =
            ConfigFlag.create("people.thumbnail_batch_size", 40);
    /** Largest thumbnail written, in bytes. */
    public static final ConfigFlag<Integer> maxThumbnailBytes =
            ConfigFlag.create("people.max_thumbnail_bytes", 64 * 1024);
    /** Most frequently contacted people given a large avatar. */
    public static final ConfigFlag<Integer> frequentContactsLimit =
            ConfigFlag.create("people.frequent_contacts_limit", 20);
    /** Most recently contacted people given a large avatar. */
    public static final ConfigFlag<Integer> recentContactsLimit =
            ConfigFlag.create("people.recent_contacts_limit", 20);

    /**
     * No instances: every flag is a static field. The defaults work out as follows. maxAvatarBytes
     * is 1024 * 1024 = 1,048,576 bytes and maxThumbnailBytes is 64 * 1024 = 65,536 bytes, a
     * sixteenth of it. avatarIoErrorPolicy's default of 3 is none of 0, 1 or 2, so by default the
     * avatar is deleted. thumbnailChunkSize's 20 is half of thumbnailBatchSize's 40.
     */
    private PeopleFlags() {
    }
}
