/*
 * Handles a collection of parent DriveIds. JSON stores each parent as an encoded string under the
 * type's name, and readJson decodes those strings back into DriveIds. writeToFile turns the
 * DriveIds into ParentReferences on an outgoing File. Reading from an entry always yields an empty
 * list. Storing into an entry and building a query both throw UnsupportedOperationException.
 */
package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;
import com.android.cts.gms.drive.internal.model.ParentReference;

import com.android.cts.gms.drive.metadata.CollectionFieldType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ParentsField extends CollectionBaseField {
    ParentsField(CollectionFieldType type, String jsonKey) {
        super(type, false, jsonKey);
    }

    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        // Always empty, whatever the entry holds, so parents are never read back from an entry.
        return Collections.<DriveId>emptyList();
    }

    @Override
    protected final Object readJson(JSONObject json) throws JSONException {
        // getJSONArray throws JSONException when the key is missing, unlike ChildIdsField's
        // optional read. Each string is decoded with DriveId.decode, the inverse of writeJson's
        // encode.
        JSONArray array = json.getJSONArray(type.getName());
        List<Object> value = new ArrayList<Object>();
        for (int i = 0; i < array.length(); ++i) {
            value.add(DriveId.decode(array.getString(i)));
        }
        return value;
    }

    @Override
    public final String toQueryString(Object value, AuthContext auth) {
        throw new UnsupportedOperationException("Cannot query Drive API v2 for a collection of "
                + "items.");
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth, Object value) {
        throw new UnsupportedOperationException("Cannot currently set collections.");
    }

    @Override
    protected final void writeToFile(File file, Object value) {
        Collection<DriveId> driveIds = (Collection<DriveId>) value;
        List<ParentReference> refs = new ArrayList<ParentReference>();
        for (DriveId id : driveIds) {
            // IDs with no resource id, and the root id, are skipped, so a value holding only root
            // leaves the file with an empty parent list.
            if ((id.resourceId == null) || "root".equals(id.resourceId)) {
                continue;
            }

            ParentReference ref = new ParentReference();
            // Any resource id starting with appdata is collapsed to the single id appdata. For
            // example, appdataX becomes appdata, while folderA is kept as folderA.
            if (id.resourceId.startsWith("appdata")) {
                ref.setId("appdata");
            } else {
                ref.setId(id.resourceId);
            }
            ref.isRoot = false;
            ref.presentFields.add(3);
            refs.add(ref);
        }
        // Replaces the file's whole parent list with the references built above.
        file.setParents(refs);
    }

    @Override
    protected final void writeJson(JSONObject json, Object value) throws JSONException {
        Collection<DriveId> ids = (Collection<DriveId>) value;
        JSONArray array = new JSONArray();
        for (DriveId id : ids) {
            array.put(id.encode());
        }
        json.put(type.getName(), array);
    }

    @Override
    public final String toStringValue(Object value, AuthContext auth) {
        // A single DriveId is formatted for the caller's AuthContext via the shared
        // DriveIdFormatter instance.
        DriveId id = (DriveId) value;
        return DriveIdFormatter.INSTANCE.format(id, auth);
    }
}
