/*
 * When a quest loads, takes the first quest from the DataHolder and, if there is one, notifies the
 * held listeners through a QuestAcceptedNotifier.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ListenerHolder;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.quest.Quest;
import com.android.cts.gms.games.quest.QuestBuffer;

public final class QuestLoadedCallback extends AbstractGamesCallbacks
{

    private final ListenerHolder callbacks;

	public QuestLoadedCallback(ListenerHolder listenerHolder)
	{
		callbacks = listenerHolder;
	}

	private static Quest extractQuest(DataHolder dataholder)
	{
		QuestBuffer buffer = new QuestBuffer(dataholder);
		Quest quest = null;
		// The first row is frozen before release() runs in the finally block. With no rows the
		// method returns null, which makes onQuestLoaded skip the notification.
		try
		{
			if(buffer.getCount() > 0)
				quest = (Quest)((Quest)buffer.get(0)).freeze();
		} finally {
			buffer.release();
		}
		return quest;
	}

	@Override
	public final void onQuestLoaded(DataHolder dataholder)
	{
		Quest quest = extractQuest(dataholder);
		if(quest != null)
		{
			QuestAcceptedNotifier qun = new QuestAcceptedNotifier(quest);
			callbacks.notifyListener(qun);
		}
	}
}
