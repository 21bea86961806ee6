/*
 * Declares a binding frame layout for onboarding tutorial pages whose public static fields expose
 * the view ids of its title, image, description and button. The ids are copied from PlayIdRes when
 * the class loads, so other code can refer to them through this class. The constructors only chain
 * to the superclass.
 */
package com.google.android.play.onboard;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.android.play.PlayIdRes;

/**
 * The component used on the onboard tutorial screen
 */
public class OnboardTutorialPage extends BindingFrameLayout {
    public static final int titleId;
    public static final int imageId;
    public static final int descriptionId;
    public static final int buttonId;

    static {
        titleId = PlayIdRes.tutorialTitle;
        imageId = PlayIdRes.tutorialImage;
        descriptionId = PlayIdRes.tutorialDescription;
        buttonId = PlayIdRes.tutorialButton;
    }

    public OnboardTutorialPage(Context context) {
        this(context, null);
    }

    public OnboardTutorialPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnboardTutorialPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
