/*
 * Orders Bucket objects by the long value each returns from a(TimeUnit.MILLISECONDS), and leaves
 * the comparison of the two values to NumberUtil.compare.
 */
package com.android.cts.gms.fitness.data;

import com.android.cts.gms.common.util.NumberUtil;

import java.util.Comparator;
import java.util.concurrent.TimeUnit;

final class BucketTimeComparator implements
            Comparator<Bucket>
    {
        public final int compare(Bucket bucket, Bucket bucket1) {
            long l = bucket.a(TimeUnit.MILLISECONDS);
            return NumberUtil.compare(l, bucket1.a(TimeUnit.MILLISECONDS));
        }
    }
