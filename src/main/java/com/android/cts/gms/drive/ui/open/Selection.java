package com.android.cts.gms.drive.ui.open;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.ScopeSpec;
import com.android.cts.gms.drive.util.CollectionUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * Contains the currently selected ID and the mime types that may be selected.
 */
public class Selection implements Parcelable {
    /**
     * Parcel creator; writeToParcel emits the mime type array and then the drive ID, and the
     * selected file itself is not written.
     */
    public static final Parcelable.Creator CREATOR = new SelectionCreator();

    private final Set mimeTypes;
    private final Set listeners;

    /**
     * Selected ID; it may be set before its metadata in currentFile has been loaded.
     */
    DriveId driveId;
    ScopeSpec currentFile;

    /**
     * This callback receives the metadata of the entry with the selected ID.
     */
    final ResultCallback resultCallback = new SelectionMetadataCallback(this);

    /**
     * Instantiates a Selection with the given array of mime types it will accept.
     * @param acceptableMimeTypes Array of mime types that will be used to filter selectable
     * files.
     */
    private Selection(String[] acceptableMimeTypes) {
        mimeTypes = CollectionUtil.toSet(acceptableMimeTypes);
        listeners = new HashSet();
    }

    /**
     * A non-null initialId with no currentFile leaves the selection not ready until its metadata
     * arrives via resultCallback.
     */
    public Selection(String[] acceptableMimeTypes, DriveId initialId) {
        this(acceptableMimeTypes);
        driveId = initialId;
        currentFile = null;
    }

    /**
     * A listener added once the selection is ready is notified at once, so it does not miss a
     * result that arrived earlier.
     */
    public final void addListener(SelectionListener listener) {
        listeners.add(listener);
        if (isReady()) {
            listener.onSelectionChanged();
        }
    }

    final void notifyListeners() {
        for (SelectionListener listener : (Set<SelectionListener>) listeners) {
            listener.onSelectionChanged();
        }
    }

    public final void setFile(ScopeSpec file) {
        // Ignores a repeat of the already loaded file and any file whose mime type is not
        // accepted; in both cases listeners are not notified.
        if (currentFile != null && file.getDriveId().equals(driveId)
                || !isMimeTypeAccepted(file.getMimeType())) {
            return;
        }
        driveId = file.getDriveId();
        // Stores a frozen copy of the metadata instead of the live object.
        currentFile = (ScopeSpec) file.freeze();
        notifyListeners();
    }

    final boolean isReady() {
        // Ready if valid selection has been set or currently no selection exists.
        return currentFile != null || driveId == null;
    }

    /**
     * An empty set accepts every type except folders; a non-empty set accepts exactly its members,
     * folders included when listed.
     */
    public final boolean isMimeTypeAccepted(String fileMimeType) {
        return (mimeTypes.isEmpty()
                && !fileMimeType.equals("application/vnd.google-apps.folder"))
                || mimeTypes.contains(fileMimeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringArray((String[])
                mimeTypes.toArray(new String[mimeTypes.size()]));
        out.writeParcelable(driveId, flags);
    }
}
