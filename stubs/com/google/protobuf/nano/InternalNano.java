// Stand-in for the nano protocol-buffer runtime: helpers the generated equals, hashCode and empty arrays use.
package com.google.protobuf.nano;

import java.util.Arrays;

/**
 * equals and hashCode of repeated fields: a null array is the same as an empty one, and null
 * elements of object arrays are skipped, as they are not written.
 */
public class InternalNano {

    /** Guards the lazy creation of each message class's shared empty array. */
    public static final Object LAZY_INIT_LOCK = new Object();

    public static final Object a = LAZY_INIT_LOCK;

    InternalNano() {
    }

    public static boolean equals(int[] field1, int[] field2) {
        if (field1 == null || field1.length == 0) {
            return field2 == null || field2.length == 0;
        }
        return Arrays.equals(field1, field2);
    }

    public static boolean a(int[] field1, int[] field2) {
        return equals(field1, field2);
    }

    public static boolean equals(long[] field1, long[] field2) {
        if (field1 == null || field1.length == 0) {
            return field2 == null || field2.length == 0;
        }
        return Arrays.equals(field1, field2);
    }

    public static boolean a(long[] field1, long[] field2) {
        return equals(field1, field2);
    }

    public static boolean equals(float[] field1, float[] field2) {
        if (field1 == null || field1.length == 0) {
            return field2 == null || field2.length == 0;
        }
        return Arrays.equals(field1, field2);
    }

    public static boolean a(float[] field1, float[] field2) {
        return equals(field1, field2);
    }

    public static boolean equals(double[] field1, double[] field2) {
        if (field1 == null || field1.length == 0) {
            return field2 == null || field2.length == 0;
        }
        return Arrays.equals(field1, field2);
    }

    public static boolean a(double[] field1, double[] field2) {
        return equals(field1, field2);
    }

    public static boolean equals(byte[][] field1, byte[][] field2) {
        int index1 = 0;
        int index2 = 0;
        int length1 = field1 == null ? 0 : field1.length;
        int length2 = field2 == null ? 0 : field2.length;
        while (true) {
            while (index1 < length1 && field1[index1] == null) {
                index1++;
            }
            while (index2 < length2 && field2[index2] == null) {
                index2++;
            }
            boolean atEnd1 = index1 >= length1;
            boolean atEnd2 = index2 >= length2;
            if (atEnd1 || atEnd2) {
                return atEnd1 && atEnd2;
            }
            if (!Arrays.equals(field1[index1], field2[index2])) {
                return false;
            }
            index1++;
            index2++;
        }
    }

    public static boolean a(byte[][] field1, byte[][] field2) {
        return equals(field1, field2);
    }

    public static boolean equals(Object[] field1, Object[] field2) {
        int index1 = 0;
        int index2 = 0;
        int length1 = field1 == null ? 0 : field1.length;
        int length2 = field2 == null ? 0 : field2.length;
        while (true) {
            while (index1 < length1 && field1[index1] == null) {
                index1++;
            }
            while (index2 < length2 && field2[index2] == null) {
                index2++;
            }
            boolean atEnd1 = index1 >= length1;
            boolean atEnd2 = index2 >= length2;
            if (atEnd1 || atEnd2) {
                return atEnd1 && atEnd2;
            }
            if (!field1[index1].equals(field2[index2])) {
                return false;
            }
            index1++;
            index2++;
        }
    }

    public static boolean a(Object[] field1, Object[] field2) {
        return equals(field1, field2);
    }

    public static int hashCode(int[] field) {
        return field == null || field.length == 0 ? 0 : Arrays.hashCode(field);
    }

    public static int a(int[] field) {
        return hashCode(field);
    }

    public static int hashCode(long[] field) {
        return field == null || field.length == 0 ? 0 : Arrays.hashCode(field);
    }

    public static int a(long[] field) {
        return hashCode(field);
    }

    public static int hashCode(float[] field) {
        return field == null || field.length == 0 ? 0 : Arrays.hashCode(field);
    }

    public static int a(float[] field) {
        return hashCode(field);
    }

    public static int hashCode(double[] field) {
        return field == null || field.length == 0 ? 0 : Arrays.hashCode(field);
    }

    public static int a(double[] field) {
        return hashCode(field);
    }

    public static int hashCode(byte[][] field) {
        int result = 0;
        for (int i = 0, size = field == null ? 0 : field.length; i < size; i++) {
            byte[] element = field[i];
            if (element != null) {
                result = 31 * result + Arrays.hashCode(element);
            }
        }
        return result;
    }

    public static int a(byte[][] field) {
        return hashCode(field);
    }

    public static int hashCode(Object[] field) {
        int result = 0;
        for (int i = 0, size = field == null ? 0 : field.length; i < size; i++) {
            Object element = field[i];
            if (element != null) {
                result = 31 * result + element.hashCode();
            }
        }
        return result;
    }

    public static int a(Object[] field) {
        return hashCode(field);
    }
}
