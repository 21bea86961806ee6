package com.android.cts.gms.smart_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.people.identity.internal.models.PersonImpl;
import com.android.cts.gms.smart_profile.card.CardsFragment;
import com.android.cts.gms.smart_profile.card.actions.ContactCardController;
import com.android.cts.gms.smart_profile.header.view.HeaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SmartProfileActivityTest {
  @Test
  public void showsTheHeaderFromTheExtrasAndTheCardsOfTheLoadedPerson() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The screen serves only callers signed like the program; here it is opened by the program.
    Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
        .signatures = new Signature[] {new Signature(new byte[] {1})};
    Host.serve();
    Intent intent = new Intent("com.android.cts.gms.people.smart_profile.ACTION_SHOW_PROFILE")
        .putExtra("com.android.cts.gms.people.smart_profile.QUALIFIED_ID", "g:202")
        .putExtra("com.android.cts.gms.people.smart_profile.APPLICATION_ID", 80)
        .putExtra("com.android.cts.gms.people.smart_profile.DISPLAY_NAME", "Ann Lee");
    SmartProfileActivity activity = Robolectric.buildActivity(SmartProfileActivity.class, intent).setup().get();
    Host.runPending();
    HeaderView header = (HeaderView) activity.findViewById(ViewIds.header_view);
    assertEquals("Ann Lee", header.titleText.getText().toString());

    // Nothing in the program loads the person itself yet (the identity API has no call): the
    // person is handed to the state fragment as that load would, and the load is reported done.
    SmartProfileUtilFragment state =
        (SmartProfileUtilFragment) activity.getSupportFragmentManager().findFragmentByTag("smartProfileUtilFragment");
    SmartProfilePerson person = new SmartProfilePerson();
    person.personId = "202";
    person.emails = new ArrayList<>(Arrays.asList(
        new PersonImpl.EmailsImpl(new HashSet(), 1, null, "work", "work", "ann@example.com", 0)));
    state.person = person;
    state.onDataLoaded(true);
    // The cards' loaders run on worker threads: wait up to 5 s for the cards.
    for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
      Host.runPending();
      CardsFragment cards = (CardsFragment) activity.getSupportFragmentManager().findFragmentByTag("cardsFragment");
      if (!cards.controllers.isEmpty()) {
        break;
      }
      Thread.sleep(20);
    }
    CardsFragment cards = (CardsFragment) activity.getSupportFragmentManager().findFragmentByTag("cardsFragment");
    assertTrue(cards.controllers.get(0) instanceof ContactCardController);
    ViewGroup list = (ViewGroup) activity.findViewById(ViewIds.cardsContainer);
    assertEquals(1, list.getChildCount());
    TextView entry = (TextView) list.getChildAt(0).findViewById(ViewIds.entry_text);
    assertEquals("ann@example.com", entry.getText().toString());
  }
}
