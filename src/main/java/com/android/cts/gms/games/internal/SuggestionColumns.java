/*
 * Holds a single column name, "suggestion", in a one-element array.
 */
package com.android.cts.gms.games.internal;

public interface SuggestionColumns
{
    String SUGGESTION_COLUMNS[] = {
        "suggestion"
    };
}
