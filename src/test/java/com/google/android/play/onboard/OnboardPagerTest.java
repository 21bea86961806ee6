package com.google.android.play.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pager pages back and on only where allowPrevious and allowNext let it. */
@RunWith(RobolectricTestRunner.class)
public class OnboardPagerTest {

  static final class Adapter extends PagerAdapter {
    @Override public int getCount() { return 3; }
    @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
    @Override public Object instantiateItem(ViewGroup container, int position) {
      View page = new View(container.getContext());
      container.addView(page);
      return page;
    }
    @Override public void destroyItem(ViewGroup container, int position, Object object) {}
  }

  @Test
  public void withOnlyNextDisabledTheMiddlePageGoesBackButNotOn() {
    OnboardPager pager = new OnboardPager(RuntimeEnvironment.getApplication());
    pager.setAdapter(new Adapter());
    pager.setCurrentItem(1);
    pager.allowNext = false;

    assertFalse(pager.pageRight());
    assertEquals(1, pager.getCurrentItem());
    assertTrue(pager.pageLeft());
    assertEquals(0, pager.getCurrentItem());
  }
}
