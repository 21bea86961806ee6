package com.android.cts.gms.games.quest;

/** A quest copied out of its buffer row, valid after the buffer is released. */
public final class QuestEntity implements Quest {
    private final String questId;
    private final int state;

    /**
     * Both values are read once, here, so later changes to the source are not seen.
     */
    public QuestEntity(Quest quest) {
        questId = quest.getQuestId();
        state = quest.getState();
    }

    @Override
    public String getQuestId() {
        return questId;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public Object freeze() {
        // Already a copy, so it is its own frozen form.
        return this;
    }

    @Override
    public boolean isDataValid() {
        // No holder stands behind it, so it is always valid.
        return true;
    }
}
