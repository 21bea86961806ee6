/*
 * Base callback whose onResult rejects every result with UnsupportedOperationException; subclasses
 * override it to handle the help result.
 */
package com.android.cts.gms.googlehelp.internal.common;

import com.android.cts.gms.googlehelp.GoogleHelp;

public class DefaultHelpCallback extends HelpCallbacksStub {
	@Override
	public void onResult(GoogleHelp googleHelp) {
		throw new UnsupportedOperationException();
	}
}
