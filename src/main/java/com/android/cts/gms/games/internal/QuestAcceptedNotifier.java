/*
 * Delivers one Quest by casting the listener to QuestListener and calling onQuestCompleted. A
 * listener of another type throws ClassCastException, and a failed delivery is ignored.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ListenerNotifier;
import com.android.cts.gms.games.quest.Quest;
import com.android.cts.gms.games.quest.QuestListener;

final class QuestAcceptedNotifier
    implements ListenerNotifier
{

    private final Quest quest;

    @Override
    public final void deliver(Object obj)
    {
        ((QuestListener)obj).onQuestCompleted(quest);
    }

    @Override
    public final void onDeliveryFailed()
    {
    }

    QuestAcceptedNotifier(Quest quest1)
    {
        quest = quest1;
    }
}
