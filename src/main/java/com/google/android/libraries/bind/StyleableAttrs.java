package com.google.android.libraries.bind;

import com.android.cts.gms.R;

/**
 * The bind library's view attributes (R.styleable.BoundView) and their indices.
 */
public final class StyleableAttrs {
    /**
     * Pass ATTRS to obtainStyledAttributes. The constants below index into the TypedArray it
     * returns, not into resources.
     */
    public static final int[] ATTRS = R.styleable.BoundView;
    public static final int BACKGROUND = R.styleable.BoundView_bindBackground;
    public static final int CONTENT_DESCRIPTION = R.styleable.BoundView_bindContentDescription;
    public static final int ENABLED = R.styleable.BoundView_bindEnabled;
    public static final int CLICK_LISTENER = R.styleable.BoundView_bindOnClickListener;
    public static final int VISIBLE = R.styleable.BoundView_bindVisible;
    public static final int MIN_HEIGHT = R.styleable.BoundView_bindMinHeight;
    public static final int PADDING_TOP = R.styleable.BoundView_bindPaddingTop;
    public static final int VISIBILITY = R.styleable.BoundView_bindVisibility;
    public static final int TRANSITION_NAME = R.styleable.BoundView_bindTransitionName;

    private StyleableAttrs() {
    }
}
