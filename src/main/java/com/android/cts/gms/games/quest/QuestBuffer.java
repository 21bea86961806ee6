package com.android.cts.gms.games.quest;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

/** The quests of a load, one quest per row. */
public final class QuestBuffer extends AbstractDataBuffer {
    public QuestBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        // Each call makes a new reference that reads the holder's row on every getter. It is only
        // as valid as the holder, so freeze() a quest to keep it.
        return new QuestRef(dataHolder, position);
    }

    private static final class QuestRef extends DataBufferRef implements Quest {
        QuestRef(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }

        @Override
        public String getQuestId() {
            // These column names must match the service's QUEST_COLUMNS.
            return getStringValue("external_quest_id");
        }

        @Override
        public int getState() {
            return getIntValue("quest_state");
        }

        @Override
        public Object freeze() {
            return new QuestEntity(this);
        }
    }
}
