/*
 * Converts an org.json JSONObject tree into an Android Bundle. toBundle walks every key: it
 * recurses into nested objects, stores scalars with the matching typed put, and hands arrays to
 * putJsonArray. putJsonArray stores arrays whose elements share one class as typed primitive,
 * String or Bundle arrays. JSON nulls are dropped, and arrays that mix element classes or nest
 * arrays are logged and left out.
 */
package com.android.cts.gms.wallet.common;

import android.os.Bundle;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonBundles {
    /**
     * A null object yields an empty Bundle rather than null.
     */
    public static Bundle toBundle(JSONObject jSONObject) {
        Bundle bundle = new Bundle();
        if (jSONObject != null) {
            Iterator keys = jSONObject.keys();
            while (keys.hasNext()) {
                String str = (String) keys.next();
                Object opt = jSONObject.opt(str);
                // Keys holding JSON null (JSONObject.NULL) are left out entirely, so readers see
                // them as absent.
                if (opt != null && opt != JSONObject.NULL) {
                    if (opt instanceof JSONObject) {
                        bundle.putBundle(str, toBundle((JSONObject) opt));
                    } else if (opt instanceof JSONArray) {
                        putJsonArray(bundle, str, (JSONArray) opt);
                    } else if (opt instanceof Double) {
                        bundle.putDouble(str, ((Double) opt).doubleValue());
                    } else if (opt instanceof Float) {
                        bundle.putFloat(str, ((Float) opt).floatValue());
                    } else if (opt instanceof Long) {
                        bundle.putLong(str, ((Long) opt).longValue());
                    } else if (opt instanceof Integer) {
                        bundle.putInt(str, ((Integer) opt).intValue());
                    } else if (opt instanceof Short) {
                        bundle.putShort(str, ((Short) opt).shortValue());
                    } else if (opt instanceof Byte) {
                        bundle.putByte(str, ((Byte) opt).byteValue());
                    } else if (opt instanceof Boolean) {
                        bundle.putBoolean(str, ((Boolean) opt).booleanValue());
                    } else {
                        // Strings and any other values are stored as their toString text.
                        bundle.putString(str, opt.toString());
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Null or empty arrays store nothing, so the key is absent rather than holding an empty array.
     */
    private static void putJsonArray(Bundle bundle, String str, JSONArray jSONArray) {
        if (jSONArray != null && jSONArray.length() > 0) {
            Class cls = null;
            for (int i = 0; i < jSONArray.length(); i++) {
                Object opt = jSONArray.opt(i);
                if (opt != null) {
                    // Every element must share the first element's class, or the whole key is
                    // dropped. For example, [1, 10000000000] holds an Integer and a Long, and [{},
                    // null] holds a JSONObject next to JSONObject.NULL, so neither is stored.
                    if (!(cls == null || cls == opt.getClass())) {
                        Log.e("JsonUtils", "All elements in JSON array must be of the same type");
                        return;
                    }
                    cls = opt.getClass();
                }
            }
            // The first element decides the array type. The loop above proved all elements share
            // its class, so each branch can read every slot with the matching optX getter.
            Object opt2 = jSONArray.opt(0);
            if (opt2 != null) {
                int i2;
                int i3;
                if (opt2 instanceof JSONObject) {
                    // Object arrays go in as a Parcelable array of Bundles, the form
                    // BundleDataSource.getChildren reads when no parcelable list exists.
                    Bundle[] bundleArr = new Bundle[jSONArray.length()];
                    for (i3 = 0; i3 < bundleArr.length; i3++) {
                        JSONObject optJSONObject = jSONArray.optJSONObject(i3);
                        if (optJSONObject != null) {
                            bundleArr[i3] = toBundle(optJSONObject);
                        }
                    }
                    bundle.putParcelableArray(str, bundleArr);
                } else if (opt2 instanceof JSONArray) {
                    // Nested arrays are logged and not stored, so the key is missing from the
                    // Bundle.
                    Log.e("JsonUtils", "Multi dimensional JSON arrays are unexpected and unsupported");
                } else if (opt2 instanceof Double) {
                    double[] dArr = new double[jSONArray.length()];
                    for (i2 = 0; i2 < dArr.length; i2++) {
                        dArr[i2] = jSONArray.optDouble(i2);
                    }
                    bundle.putDoubleArray(str, dArr);
                } else if (opt2 instanceof Float) {
                    float[] fArr = new float[jSONArray.length()];
                    for (i3 = 0; i3 < fArr.length; i3++) {
                        // Values are read as double and narrowed to float.
                        fArr[i3] = (float) jSONArray.optDouble(i3);
                    }
                    bundle.putFloatArray(str, fArr);
                } else if (opt2 instanceof Long) {
                    long[] jArr = new long[jSONArray.length()];
                    for (i2 = 0; i2 < jArr.length; i2++) {
                        jArr[i2] = jSONArray.optLong(i2);
                    }
                    bundle.putLongArray(str, jArr);
                } else if (opt2 instanceof Integer) {
                    int[] iArr = new int[jSONArray.length()];
                    for (i2 = 0; i2 < iArr.length; i2++) {
                        iArr[i2] = jSONArray.optInt(i2);
                    }
                    bundle.putIntArray(str, iArr);
                } else if (opt2 instanceof Short) {
                    short[] sArr = new short[jSONArray.length()];
                    for (i2 = 0; i2 < sArr.length; i2++) {
                        sArr[i2] = (short) jSONArray.optInt(i2);
                    }
                    bundle.putShortArray(str, sArr);
                } else if (opt2 instanceof Byte) {
                    byte[] bArr = new byte[jSONArray.length()];
                    for (i2 = 0; i2 < bArr.length; i2++) {
                        bArr[i2] = (byte) jSONArray.optInt(i2);
                    }
                    bundle.putByteArray(str, bArr);
                } else if (opt2 instanceof Boolean) {
                    boolean[] zArr = new boolean[jSONArray.length()];
                    for (i2 = 0; i2 < zArr.length; i2++) {
                        zArr[i2] = jSONArray.optBoolean(i2);
                    }
                    bundle.putBooleanArray(str, zArr);
                } else {
                    // Any remaining element type is stored through optString as its string form.
                    String[] strArr = new String[jSONArray.length()];
                    for (i2 = 0; i2 < strArr.length; i2++) {
                        strArr[i2] = jSONArray.optString(i2);
                    }
                    bundle.putStringArray(str, strArr);
                }
            }
        }
    }
}
