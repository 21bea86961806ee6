package com.android.cts.gms.drive.database.model;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.StringResources;

/**
 * A Drive entry as the database keeps it; here, how an entry of a MIME type is shown.
 */
public final class EntryRecord2 {
    private static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";

    private EntryRecord2() {
    }

    /**
     * The icon of an entry: a folder, a shared folder, or a file.
     */
    public static int getIconResource(String mimeType, boolean shared) {
        if (FOLDER_MIME_TYPE.equals(mimeType)) {
            return shared ? DrawableResources.drive_ic_shared_folder : DrawableResources.drive_ic_folder;
        }
        return DrawableResources.drive_ic_file;
    }

    /**
     * The spoken name of an entry's type.
     */
    public static int getDescriptionResource(String mimeType) {
        return FOLDER_MIME_TYPE.equals(mimeType) ? StringResources.drive_type_folder : StringResources.drive_type_file;
    }
}
