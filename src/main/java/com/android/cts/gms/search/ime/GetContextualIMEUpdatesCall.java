/*
 * Empty class naming the contextual IME update call; it declares no members.
 */
package com.android.cts.gms.search.ime;

public final class GetContextualIMEUpdatesCall {}
