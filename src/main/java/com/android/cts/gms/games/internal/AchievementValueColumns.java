/*
 * Lists four column names: definition id, player id, formatted value and last-update timestamp.
 */
package com.android.cts.gms.games.internal;

public interface AchievementValueColumns
{
    String VALUES_COLUMNS[] = {
        "definition_id", "player_id", "formatted_value", "last_updated_timestamp"
    };
}
