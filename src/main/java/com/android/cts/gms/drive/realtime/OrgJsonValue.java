/*
 * Wraps a single object for the realtime model, gets its JSON text from OrgJsonValues.d, and
 * compares numbers by numeric value.
 */
package com.android.cts.gms.drive.realtime;

public final class OrgJsonValue extends com.google.d.a.a.b.d.n {
    /**
     * Ignores the byte argument; this package-visible constructor lets OrgJsonValues.createValue
     * reach the private one.
     */
    OrgJsonValue(Object obj, byte b) {
        this(obj);
    }

    private OrgJsonValue(Object obj) {
        super(obj);
    }

    @Override
    protected final String a() {
        try {
            return OrgJsonValues.getInstance().d(this.a);
        } catch (com.google.d.a.a.b.c.a_2 e) {
            // Turns an encoding failure into an unchecked IllegalStateException.
            throw new IllegalStateException("Invalid JSON in OrgJsonJsonValue.", e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof OrgJsonValue)) {
            return false;
        }
        OrgJsonValue orgJsonValue = (OrgJsonValue) obj;
        // Compares numbers as doubles, so Long 3 equals Double 3.0, which matters because
        // a(double) stores whole numbers as Long.
        if ((this.a instanceof Number) && (orgJsonValue.a instanceof Number)) {
            return ((Number) this.a).doubleValue() == ((Number) orgJsonValue.a).doubleValue();
        }
        return com.google.d.a.a.b.i.b_2.a(this.a, orgJsonValue.a);
    }
}
