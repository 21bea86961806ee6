/*
 * Works out where to place the popup frame next to the owner's button, and fixes every result at
 * construction. It measures the frame and reads the button's screen position. From these it
 * decides whether the popup goes above or below the button and whether it is left-aligned,
 * centered or right-aligned. The results are a gravity, left and right offsets, and the popup's
 * screen x and y.
 */
package com.android.cts.gms.plus.plusone;

import android.os.Build;
import android.view.Gravity;
import android.widget.FrameLayout;

final class PopupPosition {
    final PlusOneButtonView owner;
    public final int baseX = 0;
    public final int baseY = 0;
    public final boolean above;
    public final int gravity;
    public final int leftOffset;
    public final int popupX;
    public final int popupY;
    public final int rightOffset;

    public PopupPosition(PlusOneButtonView owner, FrameLayout frameLayout) {
        this.owner = owner;
        boolean leftAligned;
        boolean centerAligned;
        int arrowWidth;
        frameLayout.measure(0, 0);
        int[] location = new int[2];
        owner.buttonView.getLocationOnScreen(location);
        int buttonX = location[0];
        int buttonY = location[1];
        // Bottom of the button without its bottom padding. For example, y 500, height 60 and
        // padding 10 give 550.
        int buttonBottom = owner.buttonView.getMeasuredHeight() + buttonY - owner.buttonView.getPaddingBottom();
        // Show the popup above the button when it does not fit below it.
        this.above = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? 48 : 0) + (buttonBottom + frameLayout.getMeasuredHeight()) > owner.containerView.getHeight();
        leftAligned = frameLayout.getMeasuredWidth() + buttonX < owner.containerView.getWidth();
        // For example, take button x 100, width 40, popup 200 and container 250. Left alignment
        // fails because 300 is not under 250, but 100 + 100 + 20 = 220 is, so the popup is
        // centered.
        centerAligned = (frameLayout.getMeasuredWidth() / 2) + buttonX + (owner.buttonView.getMeasuredWidth() / 2) < owner.containerView.getWidth();
        // Offset that puts the arrow drawable's center under the button's center.
        arrowWidth = (owner.buttonView.getMeasuredWidth() / 2) - (owner.arrowView.getDrawable().getIntrinsicWidth() / 2);
        if (leftAligned) {
            this.gravity = this.above ? Gravity.BOTTOM : Gravity.TOP;
            this.leftOffset = arrowWidth;
            this.rightOffset = 0;
        } else if (centerAligned) {
            this.gravity = this.above
                    ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            this.leftOffset = 0;
            this.rightOffset = 0;
        } else {
            this.gravity = this.above ? Gravity.BOTTOM | Gravity.RIGHT : Gravity.TOP | Gravity.RIGHT;
            this.leftOffset = 0;
            this.rightOffset = arrowWidth;
        }
        if (leftAligned) {
            this.popupX = buttonX;
        } else if (centerAligned) {
            // With the numbers above, 100 - 100 + 20 = 20.
            this.popupX = (buttonX - (frameLayout.getMeasuredWidth() / 2)) + (owner.buttonView.getMeasuredWidth() / 2);
        } else {
            this.popupX = (buttonX - frameLayout.getMeasuredWidth()) + owner.buttonView.getMeasuredWidth();
        }
        if (this.above) {
            this.popupY = (buttonY - frameLayout.getMeasuredHeight()) - owner.buttonView.getPaddingTop();
        } else {
            this.popupY = buttonBottom;
        }
    }
}
