package com.google.android.libraries.social.autobackup;

/**
 * A folder of the device's media: a media store bucket, its id and its name.
 */
public final class MediaFolder {
    public final long id;
    public final String name;

    /**
     * Package private: MediaFolders makes these from a media store's bucket columns.
     */
    MediaFolder(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
