package com.android.cts.gms.games.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The games database (games.db): the players, games and saved games (snapshots) the games server
 * has told the device of, per account (client context), with the player, game and snapshot columns
 * of the games data layer (GamesDataUtils.playerTable, gameTable and snapshotTable), and each
 * game's quests, the requests sent to the player, the game's turn-based matches, its event counts,
 * its leaderboards and the scores submitted on them.
 */
public final class GamesDatabase extends SQLiteOpenHelper {
    /** The player columns a load answers with, in the order of GamesDataUtils.playerTable. */
    public static final String[] PLAYER_COLUMNS = {
        "external_player_id", "profile_name", "profile_icon_image_uri", "profile_icon_image_url",
        "profile_hi_res_image_uri", "profile_hi_res_image_url", "is_in_circles", "last_updated",
        "current_xp_total", "current_level", "current_level_min_xp", "current_level_max_xp", "next_level",
        "next_level_max_xp", "last_level_up_timestamp", "player_title", "has_all_public_acls",
        "has_debug_access", "is_profile_visible", "most_recent_external_game_id", "most_recent_game_name",
        "most_recent_activity_timestamp", "most_recent_game_icon_uri", "most_recent_game_hi_res_uri",
        "most_recent_game_featured_uri"
    };

    /** The game columns a load answers with, in the order of GamesDataUtils.gameTable. */
    public static final String[] GAME_COLUMNS = {
        "external_game_id", "display_name", "primary_category", "secondary_category", "game_description",
        "developer_name", "play_enabled_game", "gameplay_acl_status", "achievement_total_count",
        "leaderboard_count", "game_icon_image_uri", "game_icon_image_url", "game_hi_res_image_uri",
        "game_hi_res_image_url", "featured_image_uri", "featured_image_url", "muted", "identity_sharing_confirmed",
        "snapshots_enabled", "theme_color", "installed", "package_name", "real_time_support",
        "turn_based_support", "gamepad_support"
    };

    /** The snapshot columns a load answers with, in the order of GamesDataUtils.snapshotTable. */
    public static final String[] SNAPSHOT_COLUMNS = {
        "external_snapshot_id", "drive_resolved_id_string", "drive_resource_id_string", "cover_icon_image_uri",
        "cover_icon_image_url", "cover_icon_image_width", "cover_icon_image_height", "title", "description",
        "last_modified_timestamp", "duration", "unique_name", "pending_change_count", "progress_value"
    };

    /** The quest columns a load answers with (chosen: no file of the program names them). */
    public static final String[] QUEST_COLUMNS = {"external_quest_id", "quest_name", "quest_state", "reward_claimed"};

    /** The request columns a load answers with (chosen: no file of the program names them). */
    public static final String[] REQUEST_COLUMNS = {"external_request_id", "sender_player_id", "type", "status"};

    /**
     * The turn-based match columns a load answers with (chosen: no file of the program names them):
     * its data and the participant whose turn it is are the last turn's.
     */
    public static final String[] MATCH_COLUMNS = {"external_match_id", "status", "data", "pending_participant_id"};

    /** The leaderboard columns a load answers with (chosen: no file of the program names them). */
    static final String[] LEADERBOARD_COLUMNS = {"external_leaderboard_id", "name", "score_order"};

    /** The score columns a scores load answers with, rank counted from the best (chosen). */
    static final String[] SCORE_COLUMNS = {"external_player_id", "raw_score", "score_tag", "timestamp", "rank"};

    public GamesDatabase(Context context) {
        // Schema version 1: onCreate runs only when games.db does not exist yet.
        super(context, "games.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each load projects the column arrays above from these tables, so every name in an array
        // must be a column here, or the query fails. client_context_id holds the account name.
        // Players and games are keyed by account alone, not by game.
        db.execSQL("CREATE TABLE players (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " client_context_id TEXT NOT NULL, external_player_id TEXT NOT NULL, profile_name TEXT,"
                + " profile_icon_image_uri TEXT, profile_icon_image_url TEXT, profile_hi_res_image_uri TEXT,"
                + " profile_hi_res_image_url TEXT, is_in_circles INTEGER, last_updated INTEGER,"
                + " current_xp_total INTEGER, current_level INTEGER, current_level_min_xp INTEGER,"
                + " current_level_max_xp INTEGER, next_level INTEGER, next_level_max_xp INTEGER,"
                + " last_level_up_timestamp INTEGER, player_title TEXT, has_all_public_acls INTEGER,"
                + " has_debug_access INTEGER, is_profile_visible INTEGER, most_recent_external_game_id TEXT,"
                + " most_recent_game_name TEXT, most_recent_activity_timestamp INTEGER,"
                + " most_recent_game_icon_uri TEXT, most_recent_game_hi_res_uri TEXT,"
                + " most_recent_game_featured_uri TEXT, UNIQUE (client_context_id, external_player_id))");
        // last_played_server_time is not in GAME_COLUMNS. It only orders the recent games load.
        // muted starts at 0.
        db.execSQL("CREATE TABLE games (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " client_context_id TEXT NOT NULL, external_game_id TEXT NOT NULL, display_name TEXT,"
                + " primary_category INTEGER, secondary_category INTEGER, game_description TEXT,"
                + " developer_name TEXT, play_enabled_game INTEGER, gameplay_acl_status INTEGER,"
                + " achievement_total_count INTEGER, leaderboard_count INTEGER, game_icon_image_uri TEXT,"
                + " game_icon_image_url TEXT, game_hi_res_image_uri TEXT, game_hi_res_image_url TEXT,"
                + " featured_image_uri TEXT, featured_image_url TEXT, muted INTEGER NOT NULL DEFAULT 0,"
                + " identity_sharing_confirmed INTEGER, snapshots_enabled INTEGER, theme_color TEXT,"
                + " installed INTEGER, package_name TEXT, real_time_support INTEGER, turn_based_support INTEGER,"
                + " gamepad_support INTEGER, last_played_server_time INTEGER, UNIQUE (client_context_id, external_game_id))");
        // Saved games are keyed by account, game package and unique name, so two games may use the
        // same name.
        db.execSQL("CREATE TABLE snapshots (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " client_context_id TEXT NOT NULL, package_name TEXT NOT NULL, external_snapshot_id TEXT,"
                + " drive_resolved_id_string TEXT, drive_resource_id_string TEXT, cover_icon_image_uri TEXT,"
                + " cover_icon_image_url TEXT, cover_icon_image_width INTEGER, cover_icon_image_height INTEGER,"
                + " title TEXT, description TEXT, last_modified_timestamp INTEGER, duration INTEGER,"
                + " unique_name TEXT NOT NULL, pending_change_count INTEGER NOT NULL DEFAULT 0, progress_value INTEGER,"
                + " UNIQUE (client_context_id, package_name, unique_name))");
        // quest_state starts at 0. reward_claimed goes from 0 to 1 when the reward is claimed, and
        // no code here sets it back.
        db.execSQL("CREATE TABLE quests (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " client_context_id TEXT NOT NULL, package_name TEXT NOT NULL, external_quest_id TEXT NOT NULL,"
                + " quest_name TEXT, quest_state INTEGER NOT NULL DEFAULT 0,"
                + " reward_claimed INTEGER NOT NULL DEFAULT 0,"
                + " UNIQUE (client_context_id, package_name, external_quest_id))");
        // status defaults to 0, the service's REQUEST_STATUS_PENDING, so a new request is pending
        // until accepted.
        db.execSQL("CREATE TABLE requests (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " client_context_id TEXT NOT NULL, package_name TEXT NOT NULL, external_request_id TEXT NOT NULL,"
                + " sender_player_id TEXT, type INTEGER NOT NULL DEFAULT 0, status INTEGER NOT NULL DEFAULT 0,"
                + " UNIQUE (client_context_id, package_name, external_request_id))");
        // status defaults to 1, the service's MATCH_STATUS_ACTIVE. Only active matches can be
        // finished or canceled.
        db.execSQL("CREATE TABLE matches (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " client_context_id TEXT NOT NULL, package_name TEXT NOT NULL, external_match_id TEXT NOT NULL,"
                + " status INTEGER NOT NULL DEFAULT 1, data BLOB, pending_participant_id TEXT,"
                + " UNIQUE (client_context_id, package_name, external_match_id))");
        // There is one row per account, game and event, and value is the sum of every increment
        // added to it.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " client_context_id TEXT NOT NULL, package_name TEXT NOT NULL, external_event_id TEXT NOT NULL,"
                + " value INTEGER NOT NULL DEFAULT 0, UNIQUE (client_context_id, package_name, external_event_id))");
        // score_order defaults to 1, the service's SCORE_ORDER_LARGER_IS_BETTER.
        db.execSQL("CREATE TABLE leaderboards (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " client_context_id TEXT NOT NULL, package_name TEXT NOT NULL, external_leaderboard_id TEXT NOT NULL,"
                + " name TEXT, score_order INTEGER NOT NULL DEFAULT 1,"
                + " UNIQUE (client_context_id, package_name, external_leaderboard_id))");
        // Each player keeps one score per leaderboard. There is no rank column: a load counts
        // ranks as it reads the rows.
        db.execSQL("CREATE TABLE leaderboard_scores (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " client_context_id TEXT NOT NULL, package_name TEXT NOT NULL, external_leaderboard_id TEXT NOT NULL,"
                + " external_player_id TEXT NOT NULL, raw_score INTEGER NOT NULL, score_tag TEXT, timestamp INTEGER,"
                + " UNIQUE (client_context_id, package_name, external_leaderboard_id, external_player_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
