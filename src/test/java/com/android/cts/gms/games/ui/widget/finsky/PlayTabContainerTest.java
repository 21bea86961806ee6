package com.android.cts.gms.games.ui.widget.finsky;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.games.ui.menu.BadgedTabAdapter;
import com.android.cts.gms.games.ui.menu.TabBadgeCounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tab container shows one tab per page, each with its badge: none at 0, capped past 99. */
@RunWith(RobolectricTestRunner.class)
public class PlayTabContainerTest {
  /**
   * One badge per page. The values 0, 7 and 120 cover hidden, shown as is, and capped.
   */
  private static final int[] BADGES = {0, 7, 120};

  /**
   * Pages are plain views. The container reads the badges through BadgedTabAdapter, so each tab's
   * count comes from BADGES by position.
   */
  static final class Adapter extends PagerAdapter implements BadgedTabAdapter {
    @Override public int getCount() { return BADGES.length; }
    @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
    /**
     * The page is added to the container and returned as its own key, which is what
     * isViewFromObject compares.
     */
    @Override public Object instantiateItem(android.view.ViewGroup container, int position) {
      View page = new View(container.getContext());
      container.addView(page);
      return page;
    }
    @Override public CharSequence getPageTitle(int position) { return "page " + position; }
    @Override public TabBadgeCounts getBadgeCounts() {
      return new TabBadgeCounts() {
        @Override public int getBadgeCount(int position) { return BADGES[position]; }
      };
    }
  }

  @Test
  public void eachPageGetsATabWithItsBadge() {
    Context context = RuntimeEnvironment.getApplication();
    PlayTabContainer container = new PlayTabContainer(context);
    // Strip and pager are assigned directly, so populateTabs runs without an inflated layout.
    container.tabStrip = new PlayTabStrip(context);
    container.viewPager = new ViewPager(context);
    container.viewPager.setAdapter(new Adapter());
    container.populateTabs();

    assertEquals(3, container.tabStrip.getChildCount());
    View first = container.tabStrip.getChildAt(0);
    assertEquals("page 0", ((TextView) first.findViewById(ViewIds.tabTitle)).getText().toString());
    assertEquals(View.GONE, first.findViewById(ViewIds.tabBadge).getVisibility());
    TextView seven = (TextView) container.tabStrip.getChildAt(1).findViewById(ViewIds.tabBadge);
    assertEquals(View.VISIBLE, seven.getVisibility());
    assertEquals("7", seven.getText().toString());
    // 120 is past 99, so the badge reads "99+" rather than the count.
    assertEquals("99+", ((TextView) container.tabStrip.getChildAt(2).findViewById(ViewIds.tabBadge)).getText().toString());
  }
}
