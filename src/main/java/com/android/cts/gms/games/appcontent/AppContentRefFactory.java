/*
 * Builds related objects for one row of a source DataHolder. That row holds a comma-separated list
 * of ids in a named column. Each builder picks one holder from the shared list by a fixed index: 1
 * for actions, 2 for annotations, 3 for tuples and 4 for conditions. It passes that holder to
 * collectRefs together with a RefCallback that turns each matched row into a result. The
 * collectors add ref objects to a new list; the tuple collector writes name/value strings into a
 * Bundle.
 */
package com.android.cts.gms.games.appcontent;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.util.ArrayUtils;

import java.util.ArrayList;

public final class AppContentRefFactory {

    /**
     * Returns an empty list when the id column in row i is empty or null, or when no row matches.
     */
    public static ArrayList buildActionRefs(DataHolder data, ArrayList dataHolders, String ids_key, int i) {
        ArrayList actionRefs = new ArrayList();
        ActionRefCollector actionRefCollector = new ActionRefCollector(actionRefs);
        collectRefs(data, 1, ids_key, "action_id", i, actionRefCollector, dataHolders);
        return actionRefs;
    }

    public static ArrayList buildAnnotationRefs(DataHolder data, ArrayList dataHolders, String ids_key, int i) {
        ArrayList annotationRefs = new ArrayList();
        AnnotationRefCollector annotationRefCollector = new AnnotationRefCollector(annotationRefs);
        collectRefs(data, 2, ids_key, "annotation_id", i, annotationRefCollector, dataHolders);
        return annotationRefs;
    }

    public static ArrayList buildConditionRefs(DataHolder data, ArrayList dataHolders, String ids_key, int i) {
        ArrayList conditionRefs = new ArrayList();
        ConditionRefCollector actionRefCollector = new ConditionRefCollector(conditionRefs);
        collectRefs(data, 4, ids_key, "condition_id", i, actionRefCollector, dataHolders);
        return conditionRefs;
    }

    /**
     * Matches source row i of someOtherData against holder 3. The collector also reads holder 3,
     * so each matched position is read back from the same holder it was matched in.
     */
    public static Bundle buildTupleBundle(DataHolder someOtherData, ArrayList dataHolders, String ids_key, int i) {
        Bundle bundle = new Bundle();
        DataHolder data = (DataHolder) dataHolders.get(3);
        TupleBundleCollector tupleBundleCollector = new TupleBundleCollector(data, bundle);
        collectRefs(someOtherData, 3, ids_key, "tuple_id", i, tupleBundleCollector, dataHolders);
        return bundle;
    }

    // Calls the callback for every row of the referenced holder whose id is listed
    // in the comma-separated column of the given row.
    private static void collectRefs(DataHolder data, int refRow, String ids_key, String atKey, int i, RefCallback refCallback, ArrayList dataHolders) {
        // The matched positions index this holder, not the source holder. Callbacks therefore get
        // positions into dataHolders.get(refRow).
        DataHolder refs = (DataHolder) dataHolders.get(refRow);
        // Looks up the cursor window that contains row i, then reads the id list from that window.
        String ids_value = data.getString(ids_key, i, data.getWindowIndex(i));
        if (!TextUtils.isEmpty(ids_value)) {
            int rows = refs.rowCount;
            // The split does not trim spaces, so "a, b" yields " b", which will not equal "b".
            // Trailing empty entries are dropped, as String.split does.
            String[] ids = ids_value.split(",");
            for (int pos = 0; pos < rows; pos++) {
                String at = refs.getString(atKey, pos, refs.getWindowIndex(pos));
                if (!TextUtils.isEmpty(at)) {
                    // Example: with ids_value "a,b", a row whose id column is "b" fires onRef with
                    // that row's position, and a row with "c" does not. Rows with an empty id are
                    // skipped before this check, so an empty entry in the list can never match.
                    if (ArrayUtils.contains(ids, at)) {
                        refCallback.onRef(dataHolders, pos);
                    }
                }
            }
        }
    }
}
