/*
 * Contract for sources that add key-to-name entries into a MultiMap.
 */
package com.android.cts.gms.common.impl;

import android.content.Context;

import java.io.IOException;

interface ImplSource {
	void load(Context context, MultiMap multiMap) throws IOException;
}
