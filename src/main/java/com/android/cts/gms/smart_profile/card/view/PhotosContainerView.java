/*
 * Arranges up to maxPhotoCount photo views inside a square sized from the available width. One
 * photo fills the square, two sit side by side, and three put a large square on the left with two
 * stacked on the right. setPhotos adds the children and keeps the list, which onMeasure and
 * onLayout read again, so it must be called before the first measure. The measuring switch covers
 * counts one to three; any other count leaves the measured height at 0.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.cts.gms.DimenRes;
import com.android.cts.gms.smart_profile.config.FeatureFlags;

import java.util.List;

/**
 * View which displays up to three photos for a contact in a grid.
 */
public class PhotosContainerView extends ViewGroup {
  /**
   * Only the first min(maxPhotoCount, size) entries are added as children, measured and laid out.
   */
  private List photos;
  /**
   * Static, so every construction rewrites it for all instances.
   */
  private static int photoGap;

  public PhotosContainerView(Context context) {
      this(context, null);
  }

  public PhotosContainerView(Context context, AttributeSet attr) {
      this(context, attr, 0);
  }

  public PhotosContainerView(Context context, AttributeSet attr, int defStyle) {
      super(context, attr, defStyle);
      photoGap = context.getResources().getDimensionPixelSize(DimenRes.photo_gap);
  }

  /**
   * Sets the photos to display.  Depending on the number of photos, this will set a different
   * layout style.
   */
  public final void setPhotos(List photoViews) {
      photos = photoViews;

      final int maxNumberOfPhotos = FeatureFlags.maxPhotoCount.get().intValue();
      // Photos beyond the cap stay in the list but are never added as children.
      int numPhotos = Math.min(maxNumberOfPhotos, photos.size());
      for (int i = 0; i < numPhotos; i++) {
          View photo = (View) photos.get(i);
          addView(photo);
      }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      final int photoCount = Math.min(
              FeatureFlags.maxPhotoCount.get().intValue(), photos.size());
      int availableWidth = MeasureSpec.getSize(widthMeasureSpec);
      int childWidth;
      int leftChildHeight;
      int rightChildHeight;
      int width;
      int height = 0;

      switch (photoCount) {
          case 1:
              // One photo is a full-width square.
              width = availableWidth;
              ((ImageView) photos.get(0)).measure(
                      MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                      MeasureSpec.makeMeasureSpec(width /* height */, MeasureSpec.EXACTLY));
              height = width;
              break;
          case 2:
              // For example, 400 wide with gap 8: the left photo is a 192 square, and the right
              // one is 400-192-8 = 200 wide and 192 tall.
              width = availableWidth / 2;
              leftChildHeight = width - photoGap;
              ((ImageView) photos.get(0)).measure(
                      MeasureSpec.makeMeasureSpec(leftChildHeight /* width */,
                              MeasureSpec.EXACTLY),
                      MeasureSpec.makeMeasureSpec(leftChildHeight /* height */,

                              MeasureSpec.EXACTLY));
              childWidth = availableWidth - leftChildHeight - photoGap;
              ((ImageView) photos.get(1)).measure(
                      MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                      MeasureSpec.makeMeasureSpec(leftChildHeight, MeasureSpec.EXACTLY));
              // The container height is half the width, 200 in the example, so one gap's worth of
              // space is left below the photos.
              height = width;
              break;
          case 3:
              // For example, 300 wide with gap 6: width 200 and the left photo is a 194 square.
              // The right column is 300-194-6 = 100 wide, with a top photo of 194/2-6 = 91 and a
              // bottom one of 194-91-6 = 97.
              width = availableWidth * 2 / 3;
              leftChildHeight = width - photoGap;
              ((ImageView) photos.get(0)).measure(
                      MeasureSpec.makeMeasureSpec(leftChildHeight, MeasureSpec.EXACTLY),
                      MeasureSpec.makeMeasureSpec(leftChildHeight, MeasureSpec.EXACTLY));
              childWidth = availableWidth - leftChildHeight - photoGap;
              // The bottom-right height is what remains of the left height after the top photo and
              // one gap, so the two ends line up.
              rightChildHeight = leftChildHeight / 2 - photoGap;
              ((ImageView) photos.get(1)).measure(
                      MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                      MeasureSpec.makeMeasureSpec(rightChildHeight, MeasureSpec.EXACTLY));
              ((ImageView) photos.get(2)).measure(
                      MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                      MeasureSpec.makeMeasureSpec(leftChildHeight - rightChildHeight - photoGap,
                              MeasureSpec.EXACTLY));
              height = width;
              break;
      }

      // The height is the computed width, not the children's measured heights.
      setMeasuredDimension(availableWidth, height);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
      final int photoCount = Math.min(
              FeatureFlags.maxPhotoCount.get().intValue(), photos.size());
      int leftChildRight = 0;
      int leftChildBottom = 0;

      // Uses only the measured sizes from onMeasure. The first photo goes at the origin, the
      // second to its right after one gap, and the third below the second after one gap in the
      // same column.
      if (photoCount > 0) {
          ImageView first = (ImageView) photos.get(0);
          leftChildRight = first.getMeasuredWidth();
          leftChildBottom = first.getMeasuredHeight();
          first.layout(0, 0, leftChildRight, leftChildBottom);

          if (photoCount >= 2) {
              ImageView second = (ImageView) photos.get(1);
              int secondLeft = leftChildRight + photoGap;
              int secondRight = secondLeft + second.getMeasuredWidth();
              second.layout(secondLeft, 0, secondRight, second.getMeasuredHeight());

              if (photoCount >= 3) {
                  ImageView third = (ImageView) photos.get(2);
                  int thirdTop = second.getMeasuredHeight() + photoGap;
                  int thirdRight = secondLeft + second.getMeasuredWidth();
                  int thirdBottom = thirdTop + third.getMeasuredHeight();
                  third.layout(secondLeft, thirdTop, thirdRight, thirdBottom);
              }
          }
      }
  }
}
