package com.android.cts.gms.common.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Helpers for arrays, chiefly the int arrays of repeated enum fields and the arrays of messages:
 * a null array counts as empty, and the "changing" helpers return a new array.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(int[] array, int value) {
        if (array != null) {
            for (int element : array) {
                if (element == value) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean contains(Object[] array, Object value) {
        if (array != null) {
            for (Object element : array) {
                // A null element matches only a null value. Other elements are compared with
                // equals.
                if (element == null ? value == null : element.equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A copy of the array, of the same component type, with the value added at the end. */
    public static Object[] append(Object[] array, Object value) {
        if (array == null) {
            // For a null array, the new array's component type is the value's runtime class; for
            // example, a String gives String[1]. A null value throws NullPointerException here.
            Object[] single = (Object[]) Array.newInstance(value.getClass(), 1);
            single[0] = value;
            return single;
        }
        // copyOf keeps the component type, so a value of another type throws ArrayStoreException
        // on the next line.
        Object[] longer = Arrays.copyOf(array, array.length + 1);
        longer[array.length] = value;
        return longer;
    }

    public static int[] append(int[] array, int value) {
        if (array == null) {
            return new int[] {value};
        }
        int[] longer = Arrays.copyOf(array, array.length + 1);
        longer[array.length] = value;
        return longer;
    }

    public static int[] appendToArray(int[] array, int value) {
        return append(array, value);
    }

    public static int[] appendInt(int[] array, int value) {
        return append(array, value);
    }

    /** A copy of the array without the elements that equal any of the given ones. */
    public static Object[] removeAll(Object[] array, Object[] remove) {
        if (array == null) {
            // A null array stays null rather than becoming empty. A null remove array removes
            // nothing.
            return null;
        }
        ArrayList kept = new ArrayList();
        for (Object element : array) {
            if (!contains(remove, element)) {
                kept.add(element);
            }
        }
        // Sized exactly to kept.size(), so toArray fills this array and returns it with the
        // input's component type.
        return kept.toArray((Object[]) Array.newInstance(array.getClass().getComponentType(), kept.size()));
    }

    public static int[] removeAll(int[] array, int... remove) {
        if (array == null) {
            return null;
        }
        // Sized for the case where nothing is removed, then trimmed to count. For example, {1, 2,
        // 1} without 1 gives {2}; every copy of a removed value goes.
        int[] kept = new int[array.length];
        int count = 0;
        for (int element : array) {
            if (!contains(remove, element)) {
                kept[count++] = element;
            }
        }
        return Arrays.copyOf(kept, count);
    }

    /** Whether the repeated flag field holds the flag. */
    public static boolean isFlagSet(int[] flags, int flag) {
        return contains(flags, flag);
    }

    /** The repeated flag field without the flag. */
    public static int[] clearFlag(int[] flags, int flag) {
        return removeAll(flags, flag);
    }

    public static int[] toIntArray(Collection<Integer> values) {
        // A null element throws NullPointerException when unboxed.
        int[] array = new int[values.size()];
        int i = 0;
        for (Integer value : values) {
            array[i++] = value.intValue();
        }
        return array;
    }

    public static ArrayList toArrayList(Object[] array) {
        // A new list, so adding to or removing from it never touches the array.
        return array == null ? new ArrayList() : new ArrayList(Arrays.asList(array));
    }

    public static List<Integer> toList(int[] array) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        if (array != null) {
            for (int value : array) {
                list.add(Integer.valueOf(value));
            }
        }
        return list;
    }

    /** The indices of the elements that pass the test. */
    public static int[] match(Object[] array, Predicate predicate) {
        ArrayList<Integer> indices = new ArrayList<Integer>();
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (predicate.test(array[i])) {
                    indices.add(Integer.valueOf(i));
                }
            }
        }
        return toIntArray(indices);
    }

    /** The elements at the given indices, in an array of the same component type. */
    public static Object[] select(Object[] array, int[] indices) {
        // Throws for a null array or indices, and for an index outside the array. Indices may
        // repeat and may come in any order.
        Object[] selected = (Object[]) Array.newInstance(array.getClass().getComponentType(), indices.length);
        for (int i = 0; i < indices.length; i++) {
            selected[i] = array[indices[i]];
        }
        return selected;
    }

    /** Whether both arrays hold equal elements in the same order; null equals only null. */
    public static boolean arraysEqual(Object[] first, Object[] second) {
        return Arrays.equals(first, second);
    }

    /** Appends the elements to the builder, separated by ", ". */
    public static void appendJoined(StringBuilder builder, int[] array) {
        // A null array throws. No separator goes before the first element, so {1, 2, 3} appends
        // "1, 2, 3".
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(array[i]);
        }
    }
}
