/*
 * Builds two lookup tables when the class is initialized, turning an enum constant's ordinal into
 * a fixed small integer key. One table is for ProviderUriType, with keys 1 to 143, and the other
 * is for ColumnType, with keys 1 and 2. Each table is an int array sized to its enum's constant
 * count and indexed by ordinal(), so providerUriTypeMap[ProviderUriType.GAMES.ordinal()] returns 1
 * wherever GAMES sits in the enum. Each assignment is guarded on its own, so a constant missing
 * from the enum at run time skips only that entry and leaves its slot at the default 0.
 */
package com.android.cts.gms.games.provider;

/**
 * Provides switch type lookup maps for {@link ProviderUriType} and {@link ColumnType}
 */
final class UriTypeSwitchMap {
  /**
   * Sized from values().length, so every ordinal of the enum as loaded at run time is a valid
   * index. Slots for constants not named below keep Java's default 0, and no assignment here uses
   * 0, so a 0 reads as "no key". The final modifier fixes only the array reference; its elements
   * stay writable by code in this package.
   */
  static final int[] providerUriTypeMap = new int[ProviderUriType.values().length];
  /**
   * Declared without an initializer so it can be assigned inside the static block. As a blank
   * final it must be definitely assigned exactly once there, which happens only after every
   * providerUriTypeMap entry has been tried.
   */
  static final int[] columnTypeMap;
  static {
    // Each entry sits in its own try. If ProviderUriType lacks this constant at run time,
    // resolving the field raises NoSuchFieldError, which drops this one mapping while the
    // remaining lines still run; a single shared try would abandon every entry after the first
    // failure.
    try {
      // Worked example: if GAMES is the enum's first constant, its ordinal is 0 and
      // providerUriTypeMap[0] becomes 1. If GAMES were moved to position 7, providerUriTypeMap[7]
      // would be set to 1 instead, so the key stays the same.
      providerUriTypeMap[ProviderUriType.GAMES.ordinal()] =
          1;
    } catch (NoSuchFieldError ex) {}

    try {
      // Keys are dense and sequential: this one is 2, and the list below runs without gaps or
      // repeats up to 143, so each key identifies exactly one constant.
      providerUriTypeMap[ProviderUriType.GAMES_ID.ordinal()] =
          2;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.GAMES_ID_ICON_IMAGE.ordinal()] =
          3;
    } catch (NoSuchFieldError ex) {}

    try {
      // Entries are numbered by their place in this list, not by the enum's declaration order.
      // Changing the number of an existing entry changes what every lookup of that constant
      // returns.
      providerUriTypeMap[ProviderUriType.GAMES_EXT_GAME_ID_ICON_IMAGE.ordinal()] =
          4;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.GAMES_ID_HI_RES_IMAGE.ordinal()] =
          5;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.GAMES_ID_FEATURED_IMAGE.ordinal()] =
          6;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.GAMES_EXT_GAME_ID_FEATURED_IMAGE.ordinal()] =
          7;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.GAMES_EXT_GAME_ID.ordinal()] =
          8;
    } catch (NoSuchFieldError ex) {}

    try {
      // An empty catch records nothing, so a skipped constant shows up only as a 0 slot, with no
      // log and no count of how many entries were dropped.
      providerUriTypeMap[ProviderUriType.GAME_BADGES.ordinal()] =
          9;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.GAME_BADGES_ID.ordinal()] =
          10;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.GAME_BADGES_GAME_ID.ordinal()] =
          11;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.GAME_BADGES_EXT_GAME_ID.ordinal()] =
          12;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.GAME_INSTANCES.ordinal()] =
          13;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.GAME_INSTANCES_ID.ordinal()] =
          14;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.GAME_INSTANCES_GAME_ID.ordinal()] =
          15;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.GAME_INSTANCES_EXT_GAME_ID.ordinal()] =
          16;
    } catch (NoSuchFieldError ex) {}

    try {
      // A new ProviderUriType constant needs a new block here with the next free key, 144 after
      // the last entry below. Without such a block, its slot reads 0, the same as a constant that
      // was never mapped.
      providerUriTypeMap[ProviderUriType.PLAYERS.ordinal()] =
          17;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.PLAYERS_ID.ordinal()] =
          18;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.PLAYERS_EXT_PLAYER_ID.ordinal()] =
          19;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.PLAYER_LEVELS.ordinal()] =
          20;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.PLAYER_LEVELS_ID.ordinal()] =
          21;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.PLAYER_LEVELS_LVL_NUM.ordinal()] =
          22;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.ACCOUNT_METADATA.ordinal()] =
          23;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.ACHIEVEMENT_DEFINITIONS.ordinal()] =
          24;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.ACHIEVEMENT_DEFINITIONS_ID.ordinal()] =
          25;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.ACHIEVEMENT_DEFINITIONS_EXT_ACHIEVEMENT_ID.ordinal()] =
          26;
    } catch (NoSuchFieldError ex) {}

    try {
      // Worked example: ACHIEVEMENT_DEFINITIONS_GAME_ID maps to 27 whatever its ordinal. If that
      // constant were absent at run time, this line would throw NoSuchFieldError and be caught,
      // the array would have no slot for it, and the key 27 would appear nowhere in the table.
      providerUriTypeMap[ProviderUriType.ACHIEVEMENT_DEFINITIONS_GAME_ID.ordinal()] =
          27;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.ACHIEVEMENT_DEFINITIONS_EXT_GAME_ID.ordinal()] =
          28;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.ACHIEVEMENT_PENDING_OPS.ordinal()] =
          29;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.ACHIEVEMENT_PENDING_OPS_ID.ordinal()] =
          30;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.ACHIEVEMENT_INSTANCES.ordinal()] =
          31;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.ACHIEVEMENT_INSTANCES_ID.ordinal()] =
          32;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.ACHIEVEMENT_INSTANCES_PLAYER_ID.ordinal()] =
          33;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.ACHIEVEMENT_INSTANCES_EXT_PLAYER_ID.ordinal()] =
          34;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EVENT_DEFINITIONS.ordinal()] =
          35;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EVENT_DEFINITIONS_ID.ordinal()] =
          36;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EVENT_DEFINITIONS_GAME_ID.ordinal()] =
          37;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EVENT_DEFINITIONS_EXT_EVENT_ID.ordinal()] =
          38;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EVENT_DEFINITIONS_EXT_GAME_ID.ordinal()] =
          39;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EVENT_INSTANCES.ordinal()] =
          40;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EVENT_INSTANCES_ID.ordinal()] =
          41;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EVENT_INSTANCES_PLAYER_ID.ordinal()] =
          42;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EVENT_INSTANCES_EXT_PLAYER_ID.ordinal()] =
          43;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EVENT_INSTANCES_EXT_EVENT_ID.ordinal()] =
          44;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EVENT_PENDING_OPS.ordinal()] =
          45;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EVENT_PENDING_OPS_ID.ordinal()] =
          46;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EVENT_PENDING_OPS_EXT_EVENT_ID.ordinal()] =
          47;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EVENT_PENDING_OPS_EXT_PLAYER_ID.ordinal()] =
          48;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.APPLICATION_SESSIONS.ordinal()] =
          49;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.APPLICATION_SESSIONS_ID.ordinal()] =
          50;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.APP_CONTENT.ordinal()] =
          51;
    } catch (NoSuchFieldError ex) {}

    try {
      // The table maps one way only, from ordinal to key. Finding the constant for a key such as
      // 52 needs a scan over all slots, because no reverse array is built here.
      providerUriTypeMap[ProviderUriType.CLIENT_CONTEXT.ordinal()] =
          52;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.CLIENT_CONTEXT_ID.ordinal()] =
          53;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EXPERIENCE_EVENTS.ordinal()] =
          54;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EXPERIENCE_EVENTS_ID.ordinal()] =
          55;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.EXPERIENCE_EVENTS_EXT_ID.ordinal()] =
          56;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.LEADERBOARDS.ordinal()] =
          57;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.LEADERBOARDS_ID.ordinal()] =
          58;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.LEADERBOARDS_EXT_LEADERBOARD_ID.ordinal()] =
          59;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.LEADERBOARDS_GAME_ID.ordinal()] =
          60;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.LEADERBOARDS_EXT_GAME_ID.ordinal()] =
          61;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.LEADERBOARD_INSTANCES.ordinal()] =
          62;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.LEADERBOARD_INSTANCES_ID.ordinal()] =
          63;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.LEADERBOARD_INSTANCES_EXT_GAME_ID.ordinal()] =
          64;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.LEADERBOARD_INSTANCES_EXT_LEADERBOARD_ID.ordinal()] =
          65;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.LEADERBOARD_SCORES.ordinal()] =
          66;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.LEADERBOARD_SCORES_ID.ordinal()] =
          67;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.LEADERBOARD_SCORES_INSTANCE_ID.ordinal()] =
          68;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.LEADERBOARD_PENDING_SCORES.ordinal()] =
          69;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.IMAGES.ordinal()] =
          70;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.IMAGES_ID.ordinal()] =
          71;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.INVITATIONS.ordinal()] =
          72;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.INVITATIONS_ID.ordinal()] =
          73;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.INVITATIONS_RAW_ID.ordinal()] =
          74;
    } catch (NoSuchFieldError ex) {}

    try {
      // A lookup costs one array read: ordinal() gives the index and the stored int is returned,
      // with no hashing or searching.
      providerUriTypeMap[ProviderUriType.INVITATIONS_EXT_INVITATION_ID.ordinal()] =
          75;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.REQUEST_PENDING_OPS.ordinal()] =
          76;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.REQUEST_PENDING_OPS_ID.ordinal()] =
          77;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.REQUEST_PENDING_OPS_EXT_REQ_ID.ordinal()] =
          78;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.REQUESTS.ordinal()] =
          79;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.REQUESTS_ID.ordinal()] =
          80;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.REQUESTS_EXT_REQ_ID.ordinal()] =
          81;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.REQUEST_RECIPIENTS.ordinal()] =
          82;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.REQUEST_RECIPIENTS_ID.ordinal()] =
          83;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.REQUEST_RECIPIENTS_REQ_ID.ordinal()] =
          84;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.REQUESTS_RAW_ID.ordinal()] =
          85;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.MATCHES.ordinal()] =
          86;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.MATCHES_ID.ordinal()] =
          87;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.MATCHES_RAW_ID.ordinal()] =
          88;
    } catch (NoSuchFieldError ex) {}

    try {
      // A null ProviderUriType reference cannot be looked up, because calling ordinal() on it
      // throws NullPointerException before the array is touched.
      providerUriTypeMap[ProviderUriType.MATCHES_EXT_MATCH_ID.ordinal()] =
          89;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.MATCHES_GAME_ID.ordinal()] =
          90;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.MATCHES_EXT_GAME_ID.ordinal()] =
          91;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.MATCHES_PENDING_OPS.ordinal()] =
          92;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.MATCHES_PENDING_OPS_ID.ordinal()] =
          93;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.MATCHES_PENDING_OPS_EXT_MATCH_ID.ordinal()] =
          94;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.PARTICIPANTS.ordinal()] =
          95;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.PARTICIPANTS_ID.ordinal()] =
          96;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.PARTICIPANTS_EXT_PARTICIPANT_ID.ordinal()] =
          97;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.PARTICIPANTS_MATCH_ID.ordinal()] =
          98;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.PARTICIPANTS_INVITATION_ID.ordinal()] =
          99;
    } catch (NoSuchFieldError ex) {}

    try {
      // Key 100 is simply the next number in the running count, not the start of a reserved range.
      // Groups of related constants are not aligned to round numbers, so nothing in this table
      // supports treating key ranges as categories.
      providerUriTypeMap[ProviderUriType.QUESTS.ordinal()] =
          100;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUESTS_ID.ordinal()] =
          101;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUESTS_GAME_ID.ordinal()] =
          102;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUESTS_EXT_GAME_ID.ordinal()] =
          103;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUESTS_EXT_QUEST_ID.ordinal()] =
          104;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUESTS_ENTITIES.ordinal()] =
          105;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUESTS_ENTITIES_QUEST_ID.ordinal()] =
          106;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUESTS_ENTITIES_EXT_QUEST_ID.ordinal()] =
          107;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUESTS_ENTITIES_GAME_ID.ordinal()] =
          108;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUESTS_ENTITIES_EXT_GAME_ID.ordinal()] =
          109;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUESTS_ENTITIES_EXT_MILESTONE_ID.ordinal()] =
          110;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUEST_MILESTONES.ordinal()] =
          111;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUEST_MILESTONES_ID.ordinal()] =
          112;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUEST_MILESTONES_EXT_MILESTONE_ID.ordinal()] =
          113;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUEST_MILESTONES_QUEST_ID.ordinal()] =
          114;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUEST_MILESTONES_EXT_QUEST_ID.ordinal()] =
          115;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.REQUESTS_ENTITIES.ordinal()] =
          116;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.REQUESTS_ENTITIES_REQUEST_ID.ordinal()] =
          117;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.REQUESTS_ENTITIES_EXT_REQUEST_ID.ordinal()] =
          118;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.MATCH_ENTITIES.ordinal()] =
          119;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.MATCH_ENTITIES_MATCH_ID.ordinal()] =
          120;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.MATCH_ENTITIES_EXT_MATCH_ID.ordinal()] =
          121;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.NOTIFICATIONS.ordinal()] =
          122;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.NOTIFICATIONS_ID.ordinal()] =
          123;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.NOTIFICATIONS_GAME_ID.ordinal()] =
          124;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.NOTIFICATIONS_EXT_GAME_ID.ordinal()] =
          125;
    } catch (NoSuchFieldError ex) {}

    try {
      // Every slot starts at zero and each try writes a different slot. A failing entry therefore
      // cannot disturb another entry's value, and the final table does not depend on which entries
      // fail.
      providerUriTypeMap[ProviderUriType.SNAPSHOTS.ordinal()] =
          126;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.SNAPSHOTS_ID.ordinal()] =
          127;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.SNAPSHOTS_EXT_SNAPSHOT_ID.ordinal()] =
          128;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.SNAPSHOTS_GAME_ID.ordinal()] =
          129;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.SNAPSHOTS_EXT_GAME_ID.ordinal()] =
          130;
    } catch (NoSuchFieldError ex) {}

    try {
      // Keys from 131 onward keep the same sequence, even though the names belong with earlier
      // groups such as ACCOUNT_METADATA and LEADERBOARD_PENDING_SCORES. Related constants need not
      // have neighbouring keys.
      providerUriTypeMap[ProviderUriType.ACCOUNT_METADATA_COVER_IMAGE.ordinal()] =
          131;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.LEADERBOARD_PENDING_SCORES_ID.ordinal()] =
          132;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUESTS_EXT_PLAYER_ID.ordinal()] =
          133;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUESTS_PLAYER_ID.ordinal()] =
          134;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.CLEAR_DATA_FOR_LOCALE_CHANGE.ordinal()] =
          135;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.GAME_BADGES_ICON_IMAGE.ordinal()] =
          136;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.PLAYERS_ID_PROFILE_ICON_IMAGE.ordinal()] =
          137;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.PLAYERS_ID_PROFILE_HI_RES_IMAGE.ordinal()] =
          138;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUESTS_ID_ICON_IMAGE.ordinal()] =
          139;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.QUESTS_ID_PROMOTIONAL_IMAGE.ordinal()] =
          140;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.ACHIEVEMENT_DEFINITIONS_ID_UNLOCKED_IMAGE.ordinal()] =
          141;
    } catch (NoSuchFieldError ex) {}

    try {
      providerUriTypeMap[ProviderUriType.ACHIEVEMENT_DEFINITIONS_ID_REVEALED_IMAGE.ordinal()] =
          142;
    } catch (NoSuchFieldError ex) {}

    try {
      // This is the last ProviderUriType entry, key 143, so the finished table holds only the
      // values 0 through 143, with 0 appearing only in unfilled slots.
      providerUriTypeMap[ProviderUriType.EVENT_DEFINITIONS_ID_ICON_IMAGE.ordinal()] =
          143;
    } catch (NoSuchFieldError ex) {}

    // Created only after all ProviderUriType entries, inside the same block, which meets the blank
    // final's single-assignment rule. Sizing by ColumnType.values().length keeps every ColumnType
    // ordinal in range.
    columnTypeMap = new int[ColumnType.values().length];

    try {
        // ColumnType keys restart at 1, independent of the ProviderUriType numbering. Key 1 means
        // STRING in this table but GAMES in the other, so a key is meaningful only with the table
        // it came from.
        columnTypeMap[ColumnType.STRING.ordinal()] =
            1;
      } catch (NoSuchFieldError ex) {}

      try {
        // Worked example: if ColumnType holds only STRING and LONG, in that order, this table ends
        // as {1, 2}. A third constant would add a slot that stays 0 until a block like this one is
        // added for it.
        columnTypeMap[ColumnType.LONG.ordinal()] =
            2;
      } catch (NoSuchFieldError ex) {}

  }
}
