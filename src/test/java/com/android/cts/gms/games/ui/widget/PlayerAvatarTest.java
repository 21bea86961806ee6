package com.android.cts.gms.games.ui.widget;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.Player;
import com.android.cts.gms.games.PlayerBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A player's row shows on the metagame avatar: its level badge and its XP ring. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAvatarTest {
  private static Player player(Integer level, Integer nextLevel) {
    ContentValues row = new ContentValues();
    row.put("external_player_id", "p1");
    row.put("current_xp_total", 1500L);
    row.put("current_level", level);
    row.put("current_level_min_xp", 1000L);
    row.put("current_level_max_xp", 2000L);
    row.put("next_level", nextLevel);
    row.put("next_level_max_xp", 3000L);
    DataHolder holder = DataHolder.builder(new String[] {"external_player_id", "current_xp_total",
        "current_level", "current_level_min_xp", "current_level_max_xp", "next_level",
        "next_level_max_xp"}).withRow(row).build(0);
    return (Player) new PlayerBuffer(holder).get(0);
  }

  @Test
  public void aPlayersLevelShowsOnItsBadgeAndItsXpOnTheRing() {
    Context context = RuntimeEnvironment.getApplication();
    MetagameAvatarView avatar = new MetagameAvatarView(context, null);
    Player player = player(12, 13);
    avatar.setPlayer(player);
    assertEquals(View.VISIBLE, avatar.getLevelText().getVisibility());
    assertEquals("12", avatar.getLevelText().getText().toString());

    avatar.setLevelInfo(player.getLevelInfo());
    ProgressRingView ring = (ProgressRingView)
        ((ViewGroup) avatar.findViewById(ViewIds.progress_ring_container)).getChildAt(0);
    assertEquals(0.5f, ring.progress, 0.001f);
    // Levels 11 to 20 take the second badge colour.
    assertEquals(0xFF1976D2, ring.paint.getColor());

    // At the top level the ring is full; a row without a level hides the badge.
    avatar.setLevelInfo(player(30, 30).getLevelInfo());
    ring = (ProgressRingView)
        ((ViewGroup) avatar.findViewById(ViewIds.progress_ring_container)).getChildAt(0);
    assertEquals(1f, ring.progress, 0.001f);
    avatar.setPlayer(player(null, null));
    assertEquals(View.GONE, avatar.getLevelText().getVisibility());
  }
}
