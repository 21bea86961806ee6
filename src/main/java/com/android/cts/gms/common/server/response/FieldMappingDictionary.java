/*
 * Keeps, for each class name, a map from field name to Field descriptor, and can be sent through a
 * Parcel. Entry and FieldMapPair give a list form of one class's map: Entry(String, Map) flattens
 * a map into pairs, and toFieldMap rebuilds it. The package-private constructor takes a list of
 * such entries, turns them back into nested maps with buildFieldMap, and then calls linkFields so
 * every Field refers to the new dictionary. Callers read a class's fields with getFieldsFor, and
 * the parcel format itself is handled by the Creator classes.
 */
package com.android.cts.gms.common.server.response;

import android.os.Parcel;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.common.server.response.FastJsonResponse.Field;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FieldMappingDictionary implements SafeParcelable {
    public static final FieldMappingDictionaryCreator CREATOR = new FieldMappingDictionaryCreator();
    /**
     * Keyed by class name; each value maps a field name to its Field object.
     */
    final HashMap<String, Map> fieldsByClass;
    final String className;
    final int versionCode;
    private final ArrayList pendingList;

    /**
     * One class's field mapping held as a list of FieldMapPair objects rather than a map, so it
     * can be written as a flat list.
     */
    public static class Entry implements SafeParcelable {
        public static final FieldMapEntryCreator CREATOR = new FieldMapEntryCreator();
        final int versionCode;
        final ArrayList pairs;
        final String className;

        Entry(int versionCode, String className, ArrayList pairs) {
            this.versionCode = versionCode;
            this.className = className;
            this.pairs = pairs;
        }

        Entry(String className, Map fieldMapping) {
            this.versionCode = 1;
            this.className = className;
            this.pairs = Entry.toPairList(fieldMapping);
        }

        /**
         * A null map gives a null list rather than an empty one, and the pairs follow the map's
         * key iteration order.
         */
        private static ArrayList toPairList(Map fieldMapping) {
            ArrayList pairList;
            if (fieldMapping == null) {
                pairList = null;
            } else {
                pairList = new ArrayList();
                Iterator keyIterator = fieldMapping.keySet().iterator();
                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    FieldMapPair pair = new FieldMapPair(key, (Field)
                            fieldMapping.get(key));
                    pairList.add(pair);
                }
            }
            return pairList;
        }

        /**
         * Requires pairs to be non-null, so an Entry built from a null map cannot be turned back
         * into a map here; if two pairs share a field name, the later one wins.
         */
        final HashMap toFieldMap() {
            HashMap fieldMapping = new HashMap();
            int size = this.pairs.size();
            for (int i = 0; i < size; i++) {
                FieldMapPair pair = (FieldMapPair) this.pairs.get(i);
                fieldMapping.put(pair.fieldName, pair.field);
            }
            return fieldMapping;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            FieldMapEntryCreator.writeToParcel(this, dest);
        }
    }

    public static class FieldMapPair implements SafeParcelable {
        public static final FieldMapPairCreator CREATOR = new FieldMapPairCreator();
        final String fieldName;
        final Field field;
        final int versionCode;

        FieldMapPair(int versionCode, String fieldName, Field field) {
            this.versionCode = versionCode;
            this.fieldName = fieldName;
            this.field = field;
        }

        FieldMapPair(String fieldName, Field field) {
            this.versionCode = 1;
            this.fieldName = fieldName;
            this.field = field;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            FieldMapPairCreator.writeToParcel(this, out, flags);
        }
    }

    /**
     * Starts with no classes, and the name comes from getCanonicalName, which is null for
     * anonymous and local classes.
     */
    public FieldMappingDictionary(Class clazz) {
        this.versionCode = 1;
        this.pendingList = null;
        this.fieldsByClass = new HashMap();
        this.className = clazz.getCanonicalName();
    }

    /**
     * The maps must be built before linkFields runs, since linkFields walks fieldsByClass;
     * className must be non-null or checkNotNull throws.
     */
    FieldMappingDictionary(int versionCode, ArrayList classFieldMap, String className) {
        this.versionCode = versionCode;
        this.pendingList = null;
        this.fieldsByClass = buildFieldMap(classFieldMap);
        this.className = Preconditions.checkNotNull(className);
        linkFields();
    }

    private static HashMap buildFieldMap(ArrayList classFieldMap) {
        HashMap mappings = new HashMap();
        int size = classFieldMap.size();
        for (int i = 0; i < size; i++) {
            Entry cfm = (Entry) classFieldMap.get(i);
            // If two entries share a class name, the later entry's map replaces the earlier one.
            mappings.put(cfm.className, cfm.toFieldMap());
        }
        return mappings;
    }

    // Points every contained field back at this dictionary.
    public final void linkFields() {
        Iterator classIterator = this.fieldsByClass.keySet().iterator();
        while (classIterator.hasNext()) {
            // Each Field value must be non-null, since the inner loop writes to its dictionary
            // field.
            Map field = this.fieldsByClass.get((String) classIterator.next());
            Iterator fieldIterator = field.keySet().iterator();
            while (fieldIterator.hasNext()) {
                ((Field) field.get((String) fieldIterator.next())).dictionary = this;
            }
        }
    }

    /**
     * Returns null for a class name with no entry.
     */
    public final Map getFieldsFor(String className) {
        return this.fieldsByClass.get(className);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Produces, for example, "a.B:\n  id: <field>  name: <field>", with a newline only after
        // each class name and none between fields.
        StringBuilder sb = new StringBuilder();
        Iterator classIterator = this.fieldsByClass.keySet().iterator();
        while (classIterator.hasNext()) {
            String str = (String) classIterator.next();
            sb.append(str).append(":\n");
            Map entryFields = this.fieldsByClass.get(str);
            Iterator fieldIterator = entryFields.keySet().iterator();
            while (fieldIterator.hasNext()) {
                String field = (String) fieldIterator.next();
                sb.append("  ").append(field).append(": ");
                sb.append(entryFields.get(field));
            }
        }
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is defined in FieldMappingDictionaryCreator rather than in this class.
        FieldMappingDictionaryCreator.writeToParcel(this, dest);
    }
}
