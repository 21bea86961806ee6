/*
 * Names six badge columns: game id, type, title, description, and icon image id and uri.
 */
package com.android.cts.gms.games.internal;

public interface BadgeColumns
{
    public static final String BADGE_COLUMNS[] = {
        "badge_game_id", "badge_type", "badge_title", "badge_description", "badge_icon_image_id", "badge_icon_image_uri"
    };
}
