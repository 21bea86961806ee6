/*
 * Holds a page of search results in column form and can join two such pages. Per-result values
 * live in arrays indexed by result (intData, doubles, stringOffsets). Per-string data live in
 * arrays of Bundles indexed by position in strings, and each bundle maps a key to an array with
 * one entry per result. merge builds a new object whose result columns are the first object's
 * followed by the second's. Iteration goes through SearchResultsIterator, and parceling is
 * delegated to SearchResultsCreator.
 */
package com.android.cts.gms.appdatasearch;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;
import android.util.Pair;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.common.util.VersionUtil;

import java.util.Arrays;
import java.util.Iterator;

public class SearchResults implements SafeParcelable, Iterable {
    public static final SearchResultsCreator CREATOR = new SearchResultsCreator();
    public final byte[] byteData;
    public final int count;
    final Bundle extras;
    final byte[] blob;
    final Bundle[] booleanBundles;
    final Bundle[] byteBundles;
    final double[] doubles;
    public final int[] intData;
    final Bundle[] intBundles;
    public final String query;
    final int[] stringOffsets;
    final String[] strings;
    final int version;

    @Override
    public Iterator iterator() {
        return newIterator();
    }

    SearchResults(int version, String query, int[] intData, byte[] byteData, Bundle[] booleanBundles, Bundle[] intBundles, Bundle[] byteBundles, int count, int[] stringOffsets, String[] strings, byte[] blob, double[] doubles, Bundle extras) {
        this.version = version;
        this.query = query;
        this.intData = intData;
        this.byteData = byteData;
        this.booleanBundles = booleanBundles;
        this.intBundles = intBundles;
        this.byteBundles = byteBundles;
        this.count = count;
        this.stringOffsets = stringOffsets;
        this.strings = strings;
        this.blob = blob;
        this.doubles = doubles;
        this.extras = extras;
    }

    /**
     * Public results carry version 2 and no query.
     */
    public SearchResults(int count, int[] stringOffsets, String[] strings, int[] intData, byte[] byteData, Bundle[] booleanBundles, Bundle[] intBundles, Bundle[] byteBundles, byte[] blob, double[] doubles, Bundle extras) {
        this(2, null, intData, byteData, booleanBundles, intBundles, byteBundles, count, stringOffsets, strings, blob, doubles, extras);
    }

    /**
     * Builds a query-only object: count is 0, every data array is null, and hasQuery reports true.
     */
    SearchResults(String query) {
        this(2, query, null, null, null, null, null, 0, null, null, null, null, null);
    }

    public final boolean hasQuery() {
        return query != null;
    }

    public final SearchResultsIterator newIterator() {
        return new SearchResultsIterator(this);
    }

    /**
     * The elements are copied into a UserHandle[] so that later copies keep that runtime type. An
     * element of any other type throws ClassCastException.
     */
    private static Object[] toUserHandles(Parcelable[] parcelables) {
        UserHandle[] handles = new UserHandle[parcelables.length];
        for( int i = 0; i < parcelables.length; i++ ) {
            handles[i] = (UserHandle)parcelables[i];
        }
        return handles;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Bundle mergeUserHandles(SearchResults first, SearchResults second, int offset, int count, int totalStrings) {
        Bundle bundle = null;
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            // Arrays.copyOf keeps the UserHandle[] runtime type and pads with nulls to
            // totalStrings, which makes the cast on the put below valid. With one handle in first
            // and two in second, the result is [f0, s0, s1].
            Object[] userHandles = Arrays.copyOf(toUserHandles(first.extras.getParcelableArray("USER_HANDLE_ARRAYS_KEY")), totalStrings);
            System.arraycopy(toUserHandles(second.extras.getParcelableArray("USER_HANDLE_ARRAYS_KEY")), 0, userHandles, offset, count);
            bundle = new Bundle();
            bundle.putParcelableArray("USER_HANDLE_ARRAYS_KEY", (UserHandle[])userHandles);
        }
        return bundle;
    }

    public static SearchResults merge(SearchResults first, SearchResults second) {
        // Example: counts of 2 and 3 give totalCount 5, and strings lengths of 1 and 2 give
        // totalLength 3.
        int firstCount = first.count;
        int secondCount = second.count;
        int totalCount = firstCount + secondCount;
        int firstLength = first.strings.length;
        int secondLength = second.strings.length;
        int totalLength = firstLength + secondLength;
        int[] firstInts = first.intData;
        byte[] firstBytes = first.byteData;
        int[] secondInts = second.intData;
        byte[] secondBytes = second.byteData;

        int firstByteLength = 0;
        int secondByteLength = 0;
        int[] intData = new int[totalCount];

        if (firstInts != null) {
            // firstBytes is read whenever firstInts is present, so an object with intData is
            // expected to carry byteData too.
            firstByteLength = firstBytes.length;
            System.arraycopy(firstInts, 0, intData, 0, firstInts.length);
        }
        if (secondInts != null) {
            secondByteLength = secondBytes.length;
            // The offset uses firstInts.length, or firstCount when first has no intData.
            System.arraycopy(secondInts, 0, intData, firstInts != null ? firstInts.length : firstCount, secondInts.length);
        }

        byte[] byteData = new byte[firstByteLength + secondByteLength];
        if (firstBytes != null) {
            System.arraycopy(firstBytes,  0, byteData, 0, firstByteLength);
        }
        if (secondBytes != null) {
            System.arraycopy(secondBytes, 0, byteData, firstByteLength, secondByteLength);
        }
        Pair<?,?> pair = new Pair<>(intData, byteData);

        // There is one bundle per string position. The slots for an input without booleanBundles
        // stay null.
        Bundle[] booleanBundles = new Bundle[totalLength];
        Bundle bundle;
        if (first.booleanBundles != null) {
            for (int index = 0; index < firstLength; index++) {
                booleanBundles[index] = new Bundle();
                bundle = first.booleanBundles[index];
                for (String key : bundle.keySet()) {
                    // The first object's arrays are padded with false up to totalCount, so its
                    // values sit at result indexes 0 to firstCount-1.
                    booleanBundles[index].putBooleanArray(key, Arrays.copyOf(bundle.getBooleanArray(key), totalCount));
                }
            }
        }
        if (second.booleanBundles != null) {
            for (int index = 0; index < secondLength; index++) {
                booleanBundles[firstLength + index] = new Bundle();
                bundle = second.booleanBundles[index];
                for (String key : bundle.keySet()) {
                    boolean[] booleans = new boolean[totalCount];
                    // The second object's values go to result indexes from firstCount onward, with
                    // false in front. With counts of 2 and 3, an array [a,b,c] becomes
                    // [false,false,a,b,c].
                    System.arraycopy(bundle.getBooleanArray(key), 0, booleans, firstCount, secondCount);
                    booleanBundles[firstLength + index].putBooleanArray(key, booleans);
                }
            }
        }

        Bundle[] intBundles = new Bundle[totalLength];
        Bundle[] byteBundles = new Bundle[totalLength];

        // This loop has no null check, so both inputs must carry intBundles and byteBundles at
        // least as long as their strings. Each byte bundle must also hold every key of its int
        // bundle.
        for( int index = 0; index < firstLength; index++ ) {
            intBundles[index] = new Bundle();
            byteBundles[index] = new Bundle();
            Bundle intBundle  = first.intBundles[index];
            Bundle byteBundle = first.byteBundles[index];
            for( String key : intBundle.keySet() ) {
                intBundles[index].putIntArray (key, Arrays.copyOf(intBundle.getIntArray (key), totalCount));
                // Byte arrays are copied at their own length, not realigned to totalCount.
                byteBundles[index].putByteArray(key, Arrays.copyOf(byteBundle.getByteArray(key), byteBundle.getByteArray(key).length));
            }
        }
        for( int index = 0; index < secondLength; index++ ) {
            intBundles[firstLength+index] = new Bundle();
            byteBundles[firstLength+index] = new Bundle();
            Bundle intBundle = second.intBundles[index];
            Bundle byteBundle = second.byteBundles[index];
            for( String key : intBundle.keySet() ) {
                int[] ints = new int[totalCount];
                // Int arrays follow the boolean layout: zeros in the first object's result slots,
                // then the second object's values.
                System.arraycopy(intBundle.getIntArray(key), 0, ints, firstCount, secondCount);
                intBundles[firstLength+index].putIntArray(key, ints);
                byteBundles[firstLength+index].putByteArray(key, Arrays.copyOf(byteBundle.getByteArray(key), byteBundle.getByteArray(key).length));
            }
        }

        int[] stringOffsets = Arrays.copyOf(first.stringOffsets, totalCount);
        for( int index = 0; index < secondCount; index++ ) {
            // With firstLength 1, the second object's offsets [0,1,1] become [1,2,2], so they
            // still point at its own strings after concatenation.
            stringOffsets[firstCount + index] = firstLength + second.stringOffsets[index];
        }

        String[] strings = Arrays.copyOf(first.strings, totalLength);
        System.arraycopy(second.strings, 0, strings, firstLength, secondLength);

        double[] doubles = new double[totalCount];
        if (first.doubles != null) {
            System.arraycopy(first.doubles, 0, doubles, 0, firstCount);
        }
        if (second.doubles != null) {
            System.arraycopy(second.doubles, 0, doubles, firstCount, secondCount);
        }

        Bundle extras = mergeUserHandles(first, second, firstLength, secondLength, totalLength);
        // version, query and blob come from the first object only; the second object's blob is
        // dropped.
        return new SearchResults(first.version, first.query, (int[])pair.first, (byte[])pair.second, booleanBundles, intBundles, byteBundles, totalCount, stringOffsets, strings, first.blob == null ? null : Arrays.copyOf(first.blob, first.blob.length), doubles, extras);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out,int flags) {
        SearchResultsCreator.writeSearchResults(this, out, flags);
    }
}
