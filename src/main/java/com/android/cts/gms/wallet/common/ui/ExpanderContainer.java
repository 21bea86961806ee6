/*
 * A scroll view that keeps a list of child hosts and animates their expansion, acting as its own
 * animation progress listener. Each child added through addChild gets a click listener bound to
 * both this container and that child. The static helper builds the expand animation for a given
 * list and starts it on the container. Each update then refreshes the scroll indicators, while the
 * start and end callbacks do nothing.
 */
package com.android.cts.gms.wallet.common.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.android.cts.gms.Integers;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ExpanderContainer extends WalletScrollView implements AnimationListener
{
    /**
     * Holds every child passed to addChild, in insertion order. Adding the same child twice stores
     * it twice.
     */
    ArrayList children = new ArrayList<>();

    // Runs the expand/collapse animation for the given children on the container.
    static void startExpandAnimation(ExpanderContainer container, List list)
    {
        Animation animation = new ExpandAnimation(container, list);
        animation.setAnimationListener(new ExpandAnimationListener(container, list));
        // The duration comes from an integer resource, so it can vary by configuration without
        // code changes.
        animation.setDuration(container.getResources().getInteger(Integers.expandAnimationDuration));
        animation.setInterpolator(container.getContext(), android.R.interpolator.fast_out_slow_in);
        container.startAnimation(animation);
    }

    static AnimationListener getProgressListener(ExpanderContainer container)
    {
        // The container is its own listener, so progress updates land in onAnimationUpdate below.
        return container;
    }

    public ExpanderContainer(Context context)
    {
        super(context);
    }

    public ExpanderContainer(Context context, AttributeSet attrset)
    {
        super(context, attrset);
    }

    public ExpanderContainer(Context context, AttributeSet attrset, int i)
    {
        super(context, attrset, i);
    }

    public final void addChild(AdapterHost bj1)
    {
        children.add(bj1);
        // Each child gets its own listener instance that carries both this container and that
        // child.
        bj1.setClickListener(new ChildExpandListener(this, bj1));
    }

    @Override
    public void onAnimationEnd()
    {
    }

    @Override
    public void onAnimationStart()
    {
    }

    @Override
    public final void onAnimationUpdate(float f)
    {
        // Called on every animation step, so the scroll indicators follow the container's content
        // while it animates.
        updateScrollIndicators(true);
    }
}
