package com.android.cts.gms.games;

import android.net.Uri;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

/** The players of a load, one {@link Player} per row of the holder. */
public final class PlayerBuffer extends AbstractDataBuffer {
    public PlayerBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        return new PlayerRef(dataHolder, position);
    }

    private static final class PlayerRef extends DataBufferRef implements Player {
        PlayerRef(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }

        @Override
        public String getPlayerId() {
            // Read without a hasColumn check, unlike the icon column.
            return getStringValue("external_player_id");
        }

        @Override
        public Uri getIconImageUri() {
            String uri = hasColumn("profile_icon_image_uri") ? getStringValue("profile_icon_image_uri") : null;
            return uri == null ? null : Uri.parse(uri);
        }

        /** From the player columns current_level .. next_level_max_xp (GamesDataUtils.playerTable). */
        @Override
        public PlayerLevelInfo getLevelInfo() {
            // No level column, or a null level, means no level info at all.
            if (!hasColumn("current_level") || isNull("current_level")) {
                return null;
            }
            PlayerLevel current = new PlayerLevel(getIntValue("current_level"),
                    getLongValue("current_level_min_xp"), getLongValue("current_level_max_xp"));
            // A null next level, or one equal to the current, marks the top level: next is then
            // the same object as current.
            PlayerLevel next = isNull("next_level") || getIntValue("next_level") == current.levelNumber
                    ? current
                    : new PlayerLevel(getIntValue("next_level"), current.maxXp, getLongValue("next_level_max_xp"));
            return new PlayerLevelInfo(getLongValue("current_xp_total"), current, next);
        }
    }
}
