/*
 * Declares the column layouts of the local game-data tables as static TableSchema constants, and
 * provides one helper that refreshes a package's game record. Most schemas list their own columns
 * and also take in earlier schemas through the builder's extend call, so the player, participant
 * and game variants reuse one set of column names. Java runs static initializers in declaration
 * order, so any schema passed to extend must be declared above the schema that uses it, or the
 * builder would receive null. The refresh helper reads an app id from the calling package's
 * manifest metadata. It holds the data source's resource while GameRecordStore.refresh runs and
 * releases it afterwards.
 */
package com.android.cts.gms.games.data;

import android.content.Context;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.store.GameRecordStore;
import com.android.cts.gms.games.provider.ScopedResource;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.games.provider.ColumnType;
import com.android.cts.gms.games.provider.TableSchema;

/**
 * Has only static members and holds no instance state, so the schemas and the helper are used
 * directly through the class name.
 */
public final class GamesDataUtils
{
    /**
     * Holds the columns that describe a game itself and are shared by every game schema. Each
     * image has both a uri and a url column. Kept private because it is only reached through
     * gameTable and the schemas built on it.
     */
    private static final TableSchema gameBaseTable = TableSchema.builder()
        .addColumn("external_game_id", ColumnType.STRING)
        .addColumn("display_name", ColumnType.STRING)
        .addColumn("primary_category", ColumnType.INTEGER)
        .addColumn("secondary_category", ColumnType.INTEGER)
        .addColumn("game_description", ColumnType.STRING)
        .addColumn("developer_name", ColumnType.STRING)
        .addColumn("play_enabled_game", ColumnType.BOOLEAN)
        .addColumn("gameplay_acl_status", ColumnType.INTEGER)
        .addColumn("achievement_total_count", ColumnType.INTEGER)
        .addColumn("leaderboard_count", ColumnType.INTEGER)
        .addColumn("game_icon_image_uri", ColumnType.STRING)
        .addColumn("game_icon_image_url", ColumnType.STRING)
        .addColumn("game_hi_res_image_uri", ColumnType.STRING)
        .addColumn("game_hi_res_image_url", ColumnType.STRING)
        .addColumn("featured_image_uri", ColumnType.STRING)
        .addColumn("featured_image_url", ColumnType.STRING)
        .addColumn("muted", ColumnType.BOOLEAN)
        .addColumn("identity_sharing_confirmed", ColumnType.BOOLEAN)
        .addColumn("snapshots_enabled", ColumnType.BOOLEAN)
        .addColumn("theme_color", ColumnType.STRING)
        .build();
    
    /**
     * Adds install and package columns and the multiplayer and gamepad support flags to the base
     * columns. Both the installed variant and the store variant below build on this schema, so a
     * column added here appears in both.
     */
    public static final TableSchema gameTable = TableSchema.builder()
        .extend(gameBaseTable)
        .addColumn("installed", ColumnType.INTEGER)
        .addColumn("package_name", ColumnType.STRING)
        .addColumn("real_time_support", ColumnType.BOOLEAN)
        .addColumn("turn_based_support", ColumnType.BOOLEAN)
        .addColumn("gamepad_support", ColumnType.BOOLEAN)
        .build();
    
    /**
     * Holds the local sync bookkeeping columns: image ids, the local sync and connection times,
     * the metadata version and the sync token. It is private and is only combined into
     * installedGameTable and storeGameSyncTable, which gives both the same set of sync columns.
     */
    private static final TableSchema gameSyncColumns = TableSchema.builder()
        .addColumn("featured_image_id", ColumnType.INTEGER)
        .addColumn("game_icon_image_id", ColumnType.INTEGER)
        .addColumn("game_hi_res_image_id", ColumnType.INTEGER)
        .addColumn("last_synced_local_time", ColumnType.LONG)
        .addColumn("target_instance", ColumnType.INTEGER)
        .addColumn("metadata_version", ColumnType.LONG)
        .addColumn("sync_token", ColumnType.STRING)
        .addColumn("last_connection_local_time", ColumnType.LONG)
        .addColumn("last_played_server_time", ColumnType.LONG)
        .build();
    
    /**
     * Combines gameTable with the sync bookkeeping columns and adds no columns of its own.
     */
    public static final TableSchema installedGameTable = TableSchema.builder()
        .extend(gameTable)
        .extend(gameSyncColumns)
        .build();
    
    /**
     * Adds the store listing columns to gameTable: ownership, availability, unlocked achievement
     * count, sale and full price, and badge data. Each price appears both as a formatted string
     * and as a long in micros.
     */
    public static final TableSchema storeGameTable = TableSchema.builder()
        .extend(gameTable)
        .addColumn("last_played_server_time", ColumnType.LONG)
        .addColumn("availability", ColumnType.INTEGER)
        .addColumn("owned", ColumnType.BOOLEAN)
        .addColumn("achievement_unlocked_count", ColumnType.INTEGER)
        .addColumn("formatted_price", ColumnType.STRING)
        .addColumn("price_micros", ColumnType.LONG)
        .addColumn("formatted_full_price", ColumnType.STRING)
        .addColumn("full_price_micros", ColumnType.LONG)
        .addColumn("badge_type", ColumnType.INTEGER)
        .addColumn("badge_title", ColumnType.STRING)
        .addColumn("badge_description", ColumnType.STRING)
        .addColumn("badge_icon_image_uri", ColumnType.STRING)
        .build();

    /**
     * Combines the store game columns with the sync bookkeeping columns, mirroring how
     * installedGameTable combines them with gameTable.
     */
    public static final TableSchema storeGameSyncTable = TableSchema.builder()
        .extend(storeGameTable)
        .extend(gameSyncColumns)
        .build();
    
    /**
     * Lists a player's profile, level and experience columns and a summary of the most recently
     * played game. Experience totals and level bounds are long values, while the level numbers are
     * integers.
     */
    public static final TableSchema playerTable = TableSchema.builder()
        .addColumn("external_player_id", ColumnType.STRING)
        .addColumn("profile_name", ColumnType.STRING)
        .addColumn("profile_icon_image_uri", ColumnType.STRING)
        .addColumn("profile_icon_image_url", ColumnType.STRING)
        .addColumn("profile_hi_res_image_uri", ColumnType.STRING)
        .addColumn("profile_hi_res_image_url", ColumnType.STRING)
        .addColumn("is_in_circles", ColumnType.INTEGER)
        .addColumn("last_updated", ColumnType.LONG)
        .addColumn("current_xp_total", ColumnType.LONG)
        .addColumn("current_level", ColumnType.INTEGER)
        .addColumn("current_level_min_xp", ColumnType.LONG)
        .addColumn("current_level_max_xp", ColumnType.LONG)
        .addColumn("next_level", ColumnType.INTEGER)
        .addColumn("next_level_max_xp", ColumnType.LONG)
        .addColumn("last_level_up_timestamp", ColumnType.LONG)
        .addColumn("player_title", ColumnType.STRING)
        .addColumn("has_all_public_acls", ColumnType.INTEGER)
        .addColumn("has_debug_access", ColumnType.INTEGER)
        .addColumn("is_profile_visible", ColumnType.INTEGER)
        .addColumn("most_recent_external_game_id", ColumnType.STRING)
        .addColumn("most_recent_game_name", ColumnType.STRING)
        .addColumn("most_recent_activity_timestamp", ColumnType.LONG)
        .addColumn("most_recent_game_icon_uri", ColumnType.STRING)
        .addColumn("most_recent_game_hi_res_uri", ColumnType.STRING)
        .addColumn("most_recent_game_featured_uri", ColumnType.STRING)
        .build();

    /**
     * Adds to the player columns integer image id columns that sit beside the profile and
     * recent-game image uris of playerTable. Participant rows that need image ids build on this
     * schema.
     */
    public static final TableSchema playerImageTable = TableSchema.builder()
        .extend(playerTable)
        .addColumn("profile_icon_image_id", ColumnType.INTEGER)
        .addColumn("profile_hi_res_image_id", ColumnType.INTEGER)
        .addColumn("most_recent_game_featured_id", ColumnType.INTEGER)
        .addColumn("most_recent_game_hi_res_id", ColumnType.INTEGER)
        .addColumn("most_recent_game_icon_id", ColumnType.INTEGER)
        .build();
    
    /**
     * Lists the per-participant columns shared by both participant schemas: display name and
     * images, status, connection, capabilities, player link and result placing. It is private and
     * only reached through the two schemas below.
     */
    private static final TableSchema participantBaseTable = TableSchema.builder()
        .addColumn("external_participant_id", ColumnType.STRING)
        .addColumn("default_display_image_uri", ColumnType.STRING)
        .addColumn("default_display_image_url", ColumnType.STRING)
        .addColumn("default_display_hi_res_image_uri", ColumnType.STRING)
        .addColumn("default_display_hi_res_image_url", ColumnType.STRING)
        .addColumn("default_display_name", ColumnType.STRING)
        .addColumn("player_status", ColumnType.INTEGER)
        .addColumn("client_address", ColumnType.STRING)
        .addColumn("connected", ColumnType.INTEGER)
        .addColumn("capabilities", ColumnType.INTEGER)
        .addColumn("player_id", ColumnType.INTEGER)
        .addColumn("result_type", ColumnType.INTEGER)
        .addColumn("placing", ColumnType.INTEGER)
        .build();

    /**
     * Combines the participant columns with the plain player columns and adds no image id or match
     * columns.
     */
    public static final TableSchema participantPlayerTable = TableSchema.builder()
        .extend(participantBaseTable)
        .extend(playerTable)
        .build();
    
    /**
     * Combines the participant columns with the player image columns. It also adds integer ids for
     * the default display images and for the owning match and invitation.
     */
    public static final TableSchema participantTable = TableSchema.builder()
        .extend(participantBaseTable)
        .extend(playerImageTable)
        .addColumn("default_display_image_id", ColumnType.INTEGER)
        .addColumn("default_display_hi_res_image_id", ColumnType.INTEGER)
        .addColumn("match_id", ColumnType.INTEGER)
        .addColumn("invitation_id", ColumnType.INTEGER)
        .build();

    /**
     * Lists a saved snapshot's columns: its external and drive identifiers, the cover image uri,
     * url and size, title and description, and its timing and progress values.
     */
    public static final TableSchema snapshotTable = TableSchema.builder()
        .addColumn("external_snapshot_id", ColumnType.STRING)
        .addColumn("drive_resolved_id_string", ColumnType.STRING)
        .addColumn("drive_resource_id_string", ColumnType.STRING)
        .addColumn("cover_icon_image_uri", ColumnType.STRING)
        .addColumn("cover_icon_image_url", ColumnType.STRING)
        .addColumn("cover_icon_image_width", ColumnType.INTEGER)
        .addColumn("cover_icon_image_height", ColumnType.INTEGER)
        .addColumn("title", ColumnType.STRING)
        .addColumn("description", ColumnType.STRING)
        .addColumn("last_modified_timestamp", ColumnType.LONG)
        .addColumn("duration", ColumnType.LONG)
        .addColumn("unique_name", ColumnType.STRING)
        .addColumn("pending_change_count", ColumnType.INTEGER)
        .addColumn("progress_value", ColumnType.LONG)
        .build();
    
    /**
     * Lists the columns of a card or section action. The annotation, conditions and data columns
     * are all stored as strings.
     */
    public static final TableSchema actionTable = TableSchema.builder()
        .addColumn("action_id", ColumnType.STRING)
        .addColumn("action_annotation", ColumnType.STRING)
        .addColumn("action_conditions", ColumnType.STRING)
        .addColumn("action_content_description", ColumnType.STRING)
        .addColumn("action_data", ColumnType.STRING)
        .addColumn("overflow_text", ColumnType.STRING)
        .addColumn("action_type", ColumnType.STRING)
        .build();
    
    /**
     * Lists the columns of an annotation. The image width and height are integers, and every other
     * column, including the layout slot and modifiers, is a string.
     */
    public static final TableSchema annotationTable = TableSchema.builder()
        .addColumn("annotation_id", ColumnType.STRING)
        .addColumn("annotation_description", ColumnType.STRING)
        .addColumn("annotation_image_default_id", ColumnType.STRING)
        .addColumn("annotation_image_height", ColumnType.INTEGER)
        .addColumn("annotation_image_uri", ColumnType.STRING)
        .addColumn("annotation_image_width", ColumnType.INTEGER)
        .addColumn("annotation_layout_slot", ColumnType.STRING)
        .addColumn("annotation_modifiers", ColumnType.STRING)
        .addColumn("annotation_title", ColumnType.STRING)
        .build();
    
    /**
     * Lists the columns of a condition: the default and expected values, a predicate, and the
     * predicate's parameters, all as strings.
     */
    public static final TableSchema conditionTable = TableSchema.builder()
        .addColumn("condition_id", ColumnType.STRING)
        .addColumn("condition_default_value", ColumnType.STRING)
        .addColumn("condition_expected_value", ColumnType.STRING)
        .addColumn("condition_predicate", ColumnType.STRING)
        .addColumn("condition_predicate_parameters", ColumnType.STRING)
        .build();
    
    /**
     * Lists a card's columns. Its actions, annotations and conditions are each held in a single
     * string column, and its current and total step counts are integers.
     */
    public static final TableSchema cardTable = TableSchema.builder()
        .addColumn("card_actions", ColumnType.STRING)
        .addColumn("card_annotations", ColumnType.STRING)
        .addColumn("card_id", ColumnType.STRING)
        .addColumn("card_conditions", ColumnType.STRING)
        .addColumn("card_content_description", ColumnType.STRING)
        .addColumn("card_current_steps", ColumnType.INTEGER)
        .addColumn("card_data", ColumnType.STRING)
        .addColumn("card_description", ColumnType.STRING)
        .addColumn("card_subtitle", ColumnType.STRING)
        .addColumn("card_title", ColumnType.STRING)
        .addColumn("card_total_steps", ColumnType.INTEGER)
        .addColumn("card_type", ColumnType.STRING)
        .build();
    
    /**
     * Lists a section's columns, in the same form as the card columns. It adds the type of card
     * the section holds.
     */
    public static final TableSchema sectionTable = TableSchema.builder()
        .addColumn("section_actions", ColumnType.STRING)
        .addColumn("section_annotations", ColumnType.STRING)
        .addColumn("section_card_type", ColumnType.STRING)
        .addColumn("section_content_description", ColumnType.STRING)
        .addColumn("section_data", ColumnType.STRING)
        .addColumn("section_description", ColumnType.STRING)
        .addColumn("section_id", ColumnType.STRING)
        .addColumn("section_subtitle", ColumnType.STRING)
        .addColumn("section_title", ColumnType.STRING)
        .addColumn("section_type", ColumnType.STRING)
        .build();
    
    /**
     * Lists a generic name, id and value triple, with all three columns stored as strings.
     */
    public static final TableSchema tupleTable = TableSchema.builder()
        .addColumn("tuple_name", ColumnType.STRING)
        .addColumn("tuple_id", ColumnType.STRING)
        .addColumn("tuple_value", ColumnType.STRING)
        .build();
    
    // Refreshes the game record of the calling package if its manifest declares an app id.
    public static void refreshGameFromMetadata(final Context ctx, final ClientContext clientContext, final GameDataSource dataSource)
    {
        // Takes the package name from the client context, so the lookup is always for the caller's
        // own manifest and never for the target game.
        String packageName = clientContext.packageName;
        // Reads the app id from the package's manifest metadata under this key. A null result
        // means the package declares no id, and nothing is refreshed.
        String gameId = CryptoUtil.getMetadata(ctx, packageName, "com.android.cts.gms.games.APP_ID");
        
        if (gameId != null)
        {
            // Acquire takes an array, so the single resource is wrapped in a one-element array. It
            // is called before the try block, so if acquiring throws, release is not called for a
            // resource that was never held.
            GameDataSource.acquire(new ScopedResource[]{dataSource.resource});
            try
            {
                // Runs the refresh with the app id read from the manifest while the data source
                // resource is held.
                GameRecordStore.refresh(ctx, clientContext, gameId);
            }
            finally
            {
                // Releasing in finally frees the resource even when refresh throws, and the
                // exception still reaches the caller.
                GameDataSource.release(dataSource.resource);
            }
        }
        else if (!"com.google.android.play.games".equals(packageName))
        {
            // Reached when no app id is found and the package is not the excluded games package.
            // Only a log line is written; the method returns normally without refreshing and
            // throws nothing.
            DebugLog.e("GamesDataUtils", "No game ID found for package " + packageName + "!");
        }
    }
}
