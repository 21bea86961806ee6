/*
 * Read interface over nested key-value data: string lookups with a default, and lists of child
 * sources.
 */
package com.android.cts.gms.wallet.common;

import java.util.ArrayList;

interface DataSource2 {
    ArrayList getChildren(String str);

    String getString(String str, String str2);
}
