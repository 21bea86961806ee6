/*
 * Singleton adapter that lets the realtime model work on org.json objects. It creates, tests and
 * unwraps strings, booleans, numbers, arrays and null, parses text with JSONTokener, and encodes
 * values back to JSON text. OrgJsonValue wraps the raw objects and calls d() for its string form,
 * so together the two classes convert between raw org.json objects and wrapped values.
 */
package com.android.cts.gms.drive.realtime;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class OrgJsonValues implements com.google.d.a.a.b.c.b_2 {
    /**
     * Created eagerly, and the private constructor makes getInstance the only way to get an
     * instance.
     */
    private static final OrgJsonValues INSTANCE = new OrgJsonValues();

    @Override
    public final Object a(com.google.d.a.a.b.d.n jsonValue) {
        // Casts directly, so a wrapped value of any other class throws ClassCastException.
        return ((OrgJsonValue) jsonValue).a;
    }

    @Override
    public final com.google.d.a.a.b.d.n l(Object obj) {
        return createValue(obj);
    }

    public static final OrgJsonValues getInstance() {
        return INSTANCE;
    }

    private OrgJsonValues() {
    }

    @Override
    public final Object b() {
        return new JSONArray();
    }

    @Override
    public final boolean a(Object obj) {
        // Expects a Boolean, so callers should check it with j() first.
        return ((Boolean) obj).booleanValue();
    }

    @Override
    public final Object a(boolean z) {
        return Boolean.valueOf(z);
    }

    @Override
    public final boolean i(Object obj) {
        return obj instanceof Number;
    }

    @Override
    public final double b(Object obj) {
        return ((Number) obj).doubleValue();
    }

    // Whole numbers within the long range are stored as Long, everything else as Double.
    @Override
    public final Object a(double d) {
        // For example, 5.0 becomes Long 5 and 2.5 stays Double 2.5. 1e19 is past the bound and
        // stays Double. NaN fails floor(d) == d and stays Double, and infinity fails the bound
        // check and stays Double.
        return (Math.floor(d) != d || d > 9.223372036854776E18d || d < -9.223372036854776E18d) ? Double.valueOf(d) : Long.valueOf((long) d);
    }

    @Override
    public final boolean h(Object obj) {
        return obj instanceof String;
    }

    @Override
    public final String c(Object obj) {
        return (String) obj;
    }

    @Override
    public final Object a(String str) {
        return str;
    }

    @Override
    public final boolean j(Object obj) {
        return obj instanceof Boolean;
    }

    @Override
    public final Class c() {
        return OrgJsonValue.class;
    }

    @Override
    public final Object b(String str) throws com.google.d.a.a.b.c.a_2 {
        try {
            // nextValue reads only the first value in the text, whatever its kind, and a parse
            // error is rethrown as the declared exception with the same message.
            return new JSONTokener(str).nextValue();
        } catch (JSONException e) {
            throw new com.google.d.a.a.b.c.a_2(e.getMessage());
        }
    }

    @Override
    public final String d(Object obj) throws com.google.d.a.a.b.c.a_2 {
        String str;
        // Each supported class has its own encoding. Strings are quoted and escaped, so a"b
        // becomes "a\"b". numberToString throws for NaN or infinite numbers. Any other value,
        // including null and JSONObject.NULL, raises the declared exception.
        if (obj instanceof JSONObject) {
            str = ((JSONObject) obj).toString();
        } else if (obj instanceof JSONArray) {
            str = ((JSONArray) obj).toString();
        } else if (obj instanceof String) {
            str = JSONObject.quote((String) obj);
        } else if (obj instanceof Number) {
            try {
                str = JSONObject.numberToString((Number) obj);
            } catch (JSONException e) {
                throw new com.google.d.a.a.b.c.a_2(e);
            }
        } else if (obj instanceof Boolean) {
            str = obj.toString();
        } else {
            throw new com.google.d.a.a.b.c.a_2("Value to encode is not a valid JSON object.");
        }
        return str;
    }

    @Override
    public final Object a(Object obj, int index) {
        try {
            // JSON nulls come back as Java null, which matches g(). An index past the end also
            // reads as null, because isNull reports true there.
            return ((JSONArray) obj).isNull(index) ? null : ((JSONArray) obj).get(index);
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("Unable to access index " + index + " of " + obj, e);
        } catch (JSONException e2) {
            throw new RuntimeException("Unable to access index " + index + " of " + obj, e2);
        }
    }

    @Override
    public final void a(Object obj, int index, Object value) {
        try {
            JSONArray jsonArray = (JSONArray) obj;
            // Pads the array with JSONObject.NULL until the index exists. For example, setting
            // index 3 on a two-element array appends NULL at 2 and 3 and then overwrites 3 with
            // the value.
            while (index >= jsonArray.length()) {
                jsonArray.put(JSONObject.NULL);
            }
            jsonArray.put(index, value);
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("Unable to set index " + index + " of " + obj + " to value " + value, e);
        } catch (JSONException e2) {
            throw new RuntimeException("Unable to set index " + index + " of " + obj + " to value " + value, e2);
        }
    }

    @Override
    public final int e(Object obj) {
        return ((JSONArray) obj).length();
    }

    @Override
    public final boolean f(Object obj) {
        return obj instanceof JSONArray;
    }

    @Override
    public final boolean g(Object obj) {
        // Only Java null counts as null here, so JSONObject.NULL does not.
        return obj == null;
    }

    /**
     * The byte argument only selects the package-visible constructor, and l() is the interface
     * route to this method.
     */
    public static OrgJsonValue createValue(Object obj) {
        return new OrgJsonValue(obj, (byte) 0);
    }

    public static Object unwrapValue(OrgJsonValue orgJsonValue) {
        return orgJsonValue.a;
    }
}
