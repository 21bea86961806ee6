/*
 * Creates the lazy iterator that a Splitter uses to split a character sequence.
 */
package com.android.cts.gms.common.internal;

import java.util.Iterator;

interface SplitStrategy {
    Iterator split(Splitter splitter, CharSequence charSequence);
}
