package com.android.cts.gms.games.ui.card;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.images.internal.LoadingImageView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list card's avatar strip shows four images and counts the rest; a reset hides it again. */
@RunWith(RobolectricTestRunner.class)
public class OnyxListCardViewTest {
  /**
   * Sets the id before adding the view, so the card's id lookups in onFinishInflate find it. It
   * returns the view so callers can cast to the concrete type.
   */
  private static View add(ViewGroup parent, View view, int id) {
    view.setId(id);
    parent.addView(view);
    return view;
  }

  /**
   * Builds count distinct URIs that end in their index. With six, the fourth slot shows ".../3"
   * and two are left over.
   */
  private static ArrayList<Uri> uris(int count) {
    ArrayList<Uri> list = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      list.add(Uri.parse("https://avatars.invalid/" + i));
    }
    return list;
  }

  @Test
  public void avatarsPastFourAreCountedAndAResetHidesTheStrip() {
    Context context = RuntimeEnvironment.getApplication();
    OnyxListCardView card = new OnyxListCardView(context);
    // The frame holds the card's own content view. After the reset, the test expects that to be
    // its only child.
    FrameLayout content = (FrameLayout) add(card, new FrameLayout(context), ViewIds.content_frame);
    add(content, new View(context), ViewIds.card_content);
    for (int id : new int[] {ViewIds.card_highlight, ViewIds.card_image, ViewIds.header,
        ViewIds.avatar_strip, ViewIds.list_menu_button, ViewIds.action_bar}) {
      add(card, new View(context), id);
    }
    add(card, new TextView(context), ViewIds.card_title);
    add(card, new RelativeLayout(context), ViewIds.header_container);
    add(card, new TextView(context), ViewIds.list_title);
    int[] avatarIds = {ViewIds.avatar_1, ViewIds.avatar_2, ViewIds.avatar_3, ViewIds.avatar_4};
    for (int id : avatarIds) {
      add(card, new LoadingImageView(context), id);
    }
    TextView overflow = (TextView) add(card, new TextView(context), ViewIds.avatar_overflow);
    add(card, new Button(context), ViewIds.primary_button);
    add(card, new Button(context), ViewIds.secondary_button);
    // Called by hand because the views were added in code rather than inflated. Every id it
    // resolves must already be attached above.
    card.onFinishInflate();

    // Six URIs fill the four slots, and the overflow counts the rest: 6 - 4 = 2, shown as "+2".
    card.bindAvatars(uris(6), 0);
    assertEquals(View.VISIBLE, card.findViewById(ViewIds.avatar_strip).getVisibility());
    assertEquals(Uri.parse("https://avatars.invalid/3"),
        ((LoadingImageView) card.findViewById(ViewIds.avatar_4)).getLoadedUri());
    assertEquals(View.VISIBLE, overflow.getVisibility());
    assertEquals("+2", overflow.getText().toString());

    // Two avatars leave the last two slots and the count hidden.
    card.bindAvatars(uris(2), 0);
    assertEquals(View.VISIBLE, card.findViewById(ViewIds.avatar_2).getVisibility());
    assertEquals(View.GONE, card.findViewById(ViewIds.avatar_3).getVisibility());
    assertEquals(View.GONE, overflow.getVisibility());

    // An added content view replaces the card's own until the reset drops it.
    card.addContentView(new View(context));
    // Before the reset the frame holds two children: the card's own and the added one.
    card.reset();
    assertEquals(View.GONE, card.findViewById(ViewIds.avatar_strip).getVisibility());
    // Only the card's own content view is left, and it is shown again.
    assertEquals(1, content.getChildCount());
    assertEquals(View.VISIBLE, content.getChildAt(0).getVisibility());
  }
}
