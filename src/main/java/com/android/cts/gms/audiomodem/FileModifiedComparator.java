/*
 * Orders File objects by last-modified time, oldest first, and returns -1, 0 or 1.
 * DiagnosticFileWriter sorts its directory with it so that the oldest files are deleted first.
 */
package com.android.cts.gms.audiomodem;

import java.io.File;
import java.util.Comparator;

final class FileModifiedComparator
        implements Comparator
{
    public final int compare(Object paramObject1, Object paramObject2) {
        File localFile1 = (File)paramObject1;
        File localFile2 = (File)paramObject2;
        long l1 = localFile1.lastModified();
        long l2 = localFile2.lastModified();
        int i;
        if (l1 < l2)
            i = -1;
        else if (l1 == l2)
            i = 0;
        else
            i = 1;

        return i;
    }
}
