/*
 * Final class with no members; it only inherits what SuggestionColumns declares.
 */
package com.android.cts.gms.games.provider;

import com.android.cts.gms.games.internal.SuggestionColumns;

public final class GamesStubContract implements SuggestionColumns {
}
