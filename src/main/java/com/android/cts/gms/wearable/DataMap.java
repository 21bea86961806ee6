package com.android.cts.gms.wearable;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A data item's typed key/value map, as apps and fitness's wear converters fill and read it. A
 * missing key reads as 0, 0L, 0f or null.
 */
public class DataMap {
    /**
     * Holds only what the put methods store: String, Integer, Long, Float, DataMap and ArrayList
     * of DataMap.
     */
    private final HashMap<String, Object> values = new HashMap<>();

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return (String) values.get(key);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        Object value = values.get(key);
        // The value must have been put with putInt. A value put with putLong is a Long, and this
        // cast throws ClassCastException.
        return value == null ? 0 : (Integer) value;
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public long getLong(String key) {
        Object value = values.get(key);
        return value == null ? 0L : (Long) value;
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    public float getFloat(String key) {
        Object value = values.get(key);
        return value == null ? 0f : (Float) value;
    }

    public void putDataMap(String key, DataMap value) {
        values.put(key, value);
    }

    public DataMap getDataMap(String key) {
        return (DataMap) values.get(key);
    }

    public void putDataMapArrayList(String key, ArrayList<DataMap> value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<DataMap> getDataMapArrayList(String key) {
        return (ArrayList<DataMap>) values.get(key);
    }

    public int size() {
        return values.size();
    }

    /** The map as bytes: its entries written as a bundle, nested maps as nested bundles. */
    public byte[] toByteArray() {
        // The pooled parcel is recycled in finally, even when writing fails.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(toBundle());
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /** The map that toByteArray wrote. */
    public static DataMap fromByteArray(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position at the end, and readBundle reads from the current
            // position, so the parcel is rewound first.
            parcel.setDataPosition(0);
            // DataMap's class loader is given so the nested bundles and bundle lists can be read.
            return fromBundle(parcel.readBundle(DataMap.class.getClassLoader()));
        } finally {
            parcel.recycle();
        }
    }

    private Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (java.util.Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof DataMap) {
                bundle.putBundle(entry.getKey(), ((DataMap) value).toBundle());
            } else if (value instanceof ArrayList) {
                // A list value is taken as DataMaps. Each one becomes a bundle in a parcelable
                // list, which fromBundle turns back into DataMaps.
                ArrayList<Bundle> bundles = new ArrayList<>();
                for (Object item : (ArrayList<?>) value) {
                    bundles.add(((DataMap) item).toBundle());
                }
                bundle.putParcelableArrayList(entry.getKey(), bundles);
            } else if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(entry.getKey(), (Float) value);
            }
        }
        return bundle;
    }

    @SuppressWarnings("deprecation")
    private static DataMap fromBundle(Bundle bundle) {
        DataMap map = new DataMap();
        for (String key : bundle.keySet()) {
            // Primitives come back boxed as they were put: putLong("t", 5L) reads back as Long 5.
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                value = fromBundle((Bundle) value);
            } else if (value instanceof ArrayList) {
                ArrayList<DataMap> maps = new ArrayList<>();
                for (Object item : (ArrayList<?>) value) {
                    maps.add(fromBundle((Bundle) item));
                }
                value = maps;
            }
            map.values.put(key, value);
        }
        return map;
    }
}
