package com.android.cts.gms.smart_profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.android.cts.gms.people.identity.internal.models.PersonImpl;
import com.android.cts.gms.smart_profile.header.HeaderUtil;
import com.android.cts.gms.smart_profile.header.view.HeaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderUtilTest {
  /**
   * Every person built here gets the caller's metadata and an indicator set holding 20, so the two
   * headers below differ only in their metadata.
   */
  private static SmartProfilePerson person(PersonImpl.PersonMetadataImpl metadata) {
    SmartProfilePerson person = new SmartProfilePerson();
    person.metadata = metadata;
    person.indicatorSet.add(20);
    return person;
  }

  @Test
  public void headerShowsTheViewersStatsOrThePersonsCircle() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // The viewer's own profile: the "You" label, the view and follower counts.
    HeaderView own = new HeaderView(activity);
    IdentityPersonUtil ownUtil = new IdentityPersonUtil(activity, null, "me@x.com", null, "g:101", 80);
    PersonImpl.ProfileOwnerStatsImpl stats =
        new PersonImpl.ProfileOwnerStatsImpl(new HashSet(Arrays.asList(1, 2, 3)), 1, 3, 12);
    // The "101" here is the id in the "g:101" the util was built with, and the header treats this
    // profile as the viewer's own.
    ownUtil.person = person(new PersonImpl.PersonMetadataImpl(new HashSet(Arrays.asList(1, 9, 12)), 1,
        null, null, null, null, null, null, null, "101", null, null, stats, false, false, false));
    HeaderUtil.populateHeader(own, ownUtil, "Me", null, false);
    assertEquals("Me", own.titleText.getText().toString());
    assertEquals("You", own.actionText.getText().toString());
    assertEquals("12 views · 3 followers", own.getLabel(0));
    // The second label is empty text, not a missing label.
    assertEquals("", own.getLabel(1));

    // Someone in one of the viewer's circles: the circle's name as the action.
    HeaderView other = new HeaderView(activity);
    IdentityPersonUtil otherUtil = new IdentityPersonUtil(activity, null, "me@x.com", null, "g:202", 80);
    // The person's circle list below holds "c1", and this map turns that id into the name the
    // action shows.
    otherUtil.groupNames = Collections.singletonMap("c1", "Friends");
    otherUtil.person = person(new PersonImpl.PersonMetadataImpl(new HashSet(Arrays.asList(1, 4)), 1,
        null, null, new ArrayList(Arrays.asList("c1")), null, null, null, null, null, null, null, null,
        false, false, false));
    // The fourth argument becomes the first label and makes the footer visible.
    HeaderUtil.populateHeader(other, otherUtil, "Ann", "Met at work", false);
    assertEquals("Friends", other.actionText.getText().toString());
    assertEquals(View.VISIBLE, other.actionText.getVisibility());
    assertEquals("Met at work", other.getLabel(0));
    assertEquals(View.VISIBLE, other.footer.getVisibility());
  }
}
