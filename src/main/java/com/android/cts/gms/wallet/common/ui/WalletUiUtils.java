/*
 * Static UI helpers for wallet screens: theming activities from a BuyFlowConfig, choosing enter
 * and exit animations, sliding and shaking views, setting radio, touch-filter and enabled state,
 * tinting buttons and finding the scroll view. Theme setup may load resources from the calling app
 * through a package Context. That Context is cached in a static weak reference, so repeated setups
 * for the same package reuse it while it is still alive. Many helpers check the platform level
 * first, and do nothing or use an older fallback when the API they need is missing.
 */
package com.android.cts.gms.wallet.common.ui;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.cts.gms.AnimResources;
import com.android.cts.gms.AttrResources;
import com.android.cts.gms.DimenRes;
import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.wallet.settings.ExperimentFlags;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

import java.lang.ref.WeakReference;

/**
 * General UI utilities.
 */
public final class WalletUiUtils {
    /**
     * setupActivityTheme compares providers with these instances by reference to pick the window
     * background, so other provider instances never get a custom background.
     */
    public static final ThemeStyleProvider firstThemeStyles = new FirstThemeStyles();
    public static final ThemeStyleProvider secondThemeStyles = new SecondThemeStyles();
    public static final ThemeStyleProvider thirdThemeStyles = new ThirdThemeStyles();

    /**
     * Holds the last calling-package Context weakly, so the cache does not keep that Context
     * alive; getPackageContext reads and replaces it.
     */
    static WeakReference cachedPackageContext;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void applyThemeStyle(Activity activity, int chosenTheme,
            ThemeStyleProvider styleProvider) {
        // Below Honeycomb the call does nothing and the activity keeps its current theme.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
            activity.setTheme(styleProvider.getStyleRes(chosenTheme));
        }
    }

    /**
     * Sets the theme of the provided {@link Activity} based on the {@link ThemeStyleProvider}
     * and the theme and window theme values in the {@link BuyFlowConfig} object.
     */
    public static void setupActivityTheme(Activity activity, BuyFlowConfig buyFlowConfig,
            ThemeStyleProvider styleProvider) {
        int chosenTheme;
        if (buyFlowConfig != null) {
            chosenTheme = buyFlowConfig.themeConfig.themeId;
            // The window theme path needs Lollipop and a non-zero window theme id; otherwise only
            // the provider style is applied.
            if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)
                    && buyFlowConfig.themeConfig.windowTheme != null
                    && buyFlowConfig.themeConfig.windowTheme.windowThemeId != 0) {
                Context context = getPackageContext(activity, buyFlowConfig);
                if (context != null) {
                    // The window style id belongs to the calling package, so the theme is built
                    // from that package's resources and then copied into the activity's theme.
                    Resources.Theme lollipopTheme = context.getResources().newTheme();
                    lollipopTheme.applyStyle(
                            buyFlowConfig.themeConfig.windowTheme.windowThemeId, true);
                    activity.getTheme().setTo(lollipopTheme);
                    int themeId = buyFlowConfig.themeConfig.themeId;
                    // With force false, the provider style only fills attributes the window theme
                    // left undefined, so the caller's window theme wins on conflicts.
                    activity.getTheme().applyStyle(
                            styleProvider.getStyleRes(themeId), false);
                } else {
                    applyThemeStyle(activity, buyFlowConfig.themeConfig.themeId, styleProvider);
                }
            } else {
                applyThemeStyle(activity, chosenTheme, styleProvider);
            }
        } else {
            // Without a config theme 0 is used, which also selects the light background below.
            chosenTheme = 0;
            applyThemeStyle(activity, 0, styleProvider);
        }

        if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
            boolean applyCustomBackground = false;
            if (styleProvider == firstThemeStyles) {
                // For the first provider the custom background applies only on big screens: a size
                // of LARGE or XLARGE passes, while NORMAL or SMALL fails.
                applyCustomBackground = (activity.getResources().getConfiguration().screenLayout
                        & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
            } else if (styleProvider == secondThemeStyles || styleProvider == thirdThemeStyles) {
                applyCustomBackground = true;
            }

            if (applyCustomBackground) {
                // Theme 0 gives the light background; any other id, such as 1, gives the dark one.
                int backgroundDrawableId = (chosenTheme == 0) ? DrawableResources.backgroundLight :
                        DrawableResources.backgroundDark;
                activity.getWindow().setBackgroundDrawableResource(backgroundDrawableId);
            }
        }
    }

    public static void applyTouchFilterDefault(View view) {
        setTouchFilter(view, (boolean) ExperimentFlags.filterTouchesWhenObscured.getValue());
    }

    public static void setTouchFilter(View view, boolean state) {
        view.setFilterTouchesWhenObscured(state);
        if (view.getFilterTouchesWhenObscured() != state) {
            //Something went wrong.
            view.setFilterTouchesWhenObscured(!state);
        }
    }

    /**
     * Fades a view in while sliding it down into place.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void slideIn(View view, int displacement) {
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
            view.setVisibility(View.VISIBLE);
            // The view starts displacement pixels above its resting place and fully transparent,
            // then animates to its normal position and opacity.
            view.setTranslationY(-displacement);
            view.setAlpha(0f);
            view.animate().alpha(1f).translationY(0f);
        } else {
            // Before Ice Cream Sandwich a view animation from resources is used instead, and
            // displacement is ignored.
            view.setVisibility(View.VISIBLE);
            view.startAnimation(AnimationUtils.loadAnimation(
                view.getContext(), AnimResources.slideInAnimation));
        }
    }

    /**
     * Slides a view down, hiding the view upon completion.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void slideOut(View view, int displacement) {
        // Below Ice Cream Sandwich nothing happens and the view stays visible.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
            // At the end the listener hides the view, restores its translation and alpha for a
            // later slideIn, and detaches itself from the view's animator.
            view.animate()
                    .translationY(displacement)
                    .alpha(0f)
                    .setListener(new HideAfterAnimationListener(view));
        }
    }

    /**
     * Horizontally shakes a view.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void shakeView(Context context, View view) {
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
            // Animating translationX from 0 to 1 makes the value equal the interpolator output, so
            // the view moves by the damped sine scaled by the shake distance in pixels.
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, "translationX", 0, 1);
            float distance = context.getResources().getDimension(DimenRes.shakeDistance);
            oa.setInterpolator(new ShakeInterpolator(3, distance));
            oa.start();
        }
    }

    public static boolean setRadioChecked(View root, int id, boolean state, boolean preventEvent) {
        // Returns false when root is null or no view has the id; a view with that id that is not a
        // RadioButton throws ClassCastException.
        if (root == null) {
            return false;
        }
        RadioButton radio = (RadioButton) root.findViewById(id);
        if (radio == null) {
            return false;
        }

        // Briefly disable an enabled radio while its checked state changes.
        if (radio.isEnabled() && !preventEvent) {
            radio.setEnabled(false);
            radio.setChecked(state);
            radio.setEnabled(true);
        } else {
            radio.setChecked(state);
        }
        return true;
    }

    public static boolean supportsLollipop() {
        return VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP);
    }

    public static void makeWindowFullscreen(Window window) {
        // Both dimensions are set to MATCH_PARENT and the background is made transparent, so the
        // window spans the screen.
        window.getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void configureActionBar(android.support.v7.app.a_2 actionBar, int titleRes) {
        actionBar.d(12);
        actionBar.c(titleRes);
    }

    /**
     * Sets child TextViews enabled/disabled in a ViewGroup and all of it's descendants.
     */
    private static void setEnabledRecursively(ViewGroup root, boolean enabled) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // Only plain TextViews are affected, not their subclasses.
            if (child.getClass().equals(TextView.class)) {
                child.setEnabled(enabled);
            } else if (child instanceof ViewGroup) {
                setEnabledRecursively((ViewGroup) child, enabled);
            }
        }
    }

    /**
     * Tints the button's ripple background with the accent color, using the secondary
     * color when the button is disabled.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void tintButtonAccent(Context context, Button button) {
        // Nothing changes unless the background is a ripple whose first layer is an inset wrapping
        // a GradientDrawable.
        if (button.getBackground() instanceof RippleDrawable) {
            // mutate gives this button its own drawable state, so the tint does not spread to
            // other views that share the same background.
            RippleDrawable rippleDrawable = (RippleDrawable) button.getBackground().mutate();
            if (rippleDrawable.getDrawable(0) instanceof InsetDrawable) {
                InsetDrawable insetDrawable = (InsetDrawable) rippleDrawable.getDrawable(0);
                if (insetDrawable.getDrawable() instanceof GradientDrawable) {
                    GradientDrawable gradientDrawable =
                            (GradientDrawable) insetDrawable.getDrawable();

                    // One TypedValue is reused, so each color is copied out right after its
                    // attribute resolves.
                    TypedValue typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(
                            android.R.attr.colorAccent, typedValue, true);
                    int accentColor = typedValue.data;

                    context.getTheme().resolveAttribute(
                            AttrResources.secondaryColorAttr, typedValue, true);
                    int secondaryColor = typedValue.data;

                    // The first matching state set wins: enabled buttons get the accent color,
                    // disabled ones the secondary color.
                    ColorStateList stateList = new ColorStateList(
                            new int[][] {
                                    new int[] { android.R.attr.state_enabled},
                                    new int[] {-android.R.attr.state_enabled}
                            },
                            new int[] {
                                    accentColor,
                                    secondaryColor
                            });
                    gradientDrawable.setColor(stateList);
                }
            }
        }
    }

    public static int getEnterAnimation(BuyFlowConfig buyFlowConfig) {
        // The style stays 1 when there is no config, no window theme or no windowTransitionsStyle
        // extra.
        int style = 1;
        if (buyFlowConfig != null && buyFlowConfig.themeConfig.windowTheme != null) {
            style = buyFlowConfig.themeConfig.windowTheme.windowExtras
                    .getInt("windowTransitionsStyle", 1);
        }
        int animation = 0;
        switch (style) {
            case 1:
                animation = AnimResources.enterTransition;
                break;
            // Style 2 leaves 0, so no animation resource is returned.
            case 2:
                break;
            default:
                // Any other style, for example 3, is logged and falls back to the default
                // transition.
                Log.w("WalletUiUtils", "Unknown window transition style. "
                        + "Using default animation.");
                animation = AnimResources.enterTransition;
        }
        return animation;
    }

    /**
     * Follows the same style rules as getEnterAnimation but returns the exit transition.
     */
    public static int getExitAnimation(BuyFlowConfig buyFlowConfig) {
        int style = 1;
        if (buyFlowConfig != null && buyFlowConfig.themeConfig.windowTheme != null) {
            style = buyFlowConfig.themeConfig.windowTheme.windowExtras
                    .getInt("windowTransitionsStyle", 1);
        }
        int animation = 0;
        switch (style) {
            case 1:
                animation = AnimResources.exitTransition;
                break;
            case 2:
                break;
            default:
                Log.w("WalletUiUtils", "Unknown window transition style. "
                        + "Using default animation.");
                animation = AnimResources.exitTransition;
        }
        return animation;
    }

    public static void setContentEnabled(Activity activity, boolean enabled) {
        // The first child of the android.R.id.content frame holds the activity's own layout; with
        // no child nothing is changed.
        ViewGroup contentView = (ViewGroup)
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (contentView != null) {
            setEnabledRecursively(contentView, enabled);
        }
    }

    private static Context getPackageContext(Context context, BuyFlowConfig buyFlowConfig) {
        Context packageContext = null;
        if (cachedPackageContext != null) {
            packageContext = (Context) cachedPackageContext.get();
        }
        // The cached Context is reused only while it is still reachable and belongs to the calling
        // package; otherwise a new one is created and cached.
        if (packageContext == null
                || !packageContext.getPackageName().equals(buyFlowConfig.callingPackage)) {
            try {
                packageContext = context.createPackageContext(
                        buyFlowConfig.callingPackage, 0);
                cachedPackageContext = new WeakReference<Context>(packageContext);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing calling package surfaces as IllegalArgumentException, which propagates
                // out of setupActivityTheme.
                throw new IllegalArgumentException(
                        "Calling package of wallet could not be found", e);
            }
        }
        return packageContext;
    }

    /**
     * Finds the {@link WalletScrollView} in the given View, or else in the
     * {@link android.app.Activity}.
     */
    public static WalletScrollView findScrollView(Activity activity, View root) {
        Preconditions.checkArgument(activity != null || root != null,
                "At least one parameter must be non-null.");
        int scrollViewId;
        // Lollipop and later layouts use a different scroll view id.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            scrollViewId = ViewIds.scrollViewIdApi21;
        } else {
            scrollViewId = ViewIds.scrollViewId;
        }

        View scrollView;
        // When root is non-null the activity is not searched.
        if (root != null) {
            scrollView = root.findViewById(scrollViewId);
        } else {
            scrollView = activity.findViewById(scrollViewId);
        }
        // Returns null when nothing has the id or the view found is not a WalletScrollView.
        return (scrollView instanceof WalletScrollView) ? (WalletScrollView) scrollView : null;
    }
}
