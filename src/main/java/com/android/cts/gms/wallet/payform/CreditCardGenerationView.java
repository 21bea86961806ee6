/*
 * Shows a card face whose number text cycles through random digits until the final last four
 * digits are known, then shows them masked. run() is the animation step: it reposts itself every
 * 75 ms while the view is shown, and stopAnimation() removes pending posts. Saved state holds the
 * shown number, the final digits and the blank-card flag, so after recreation either the final
 * number is shown or the animation resumes.
 */
package com.android.cts.gms.wallet.payform;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;

import java.util.Random;

/**
 * Generate numbers in a random animation until we are given the real results.
 */
public class CreditCardGenerationView extends FrameLayout implements Runnable {
    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; each value must be
     * written and read under the same key.
     */
    private static String KEY_INSTANCE_STATE = "instanceState";
    private static String KEY_SHOWN_INITIAL_BLANK_CARD = "shownInitialBlankCard";
    private static String KEY_FINAL_LAST_FOUR_DIGITS = "finalLastFourDigits";
    private static String KEY_CURRENT_CARD_NUMBER = "currentCardNumber";

    private TextView numberText;
    public TextView cardNumberView;
    private Random random;
    /**
     * When true and nothing else can be restored, restore shows the masked blank card and restarts
     * the animation after one second.
     */
    public boolean shownInitialBlankCard;
    public ViewFlipper flipper;
    /** The card holder's name, shown on the card. */
    public TextView nameView;
    /**
     * A non-empty value makes restore show the final masked number instead of restarting the
     * animation.
     */
    public String finalLastFourDigits;

    public CreditCardGenerationView(Context context) {
        super(context);
        init(context);
    }

    public CreditCardGenerationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public CreditCardGenerationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * All three constructors call this, so every instance has its child views, fade animations and
     * a Random before use.
     */
    private void init(Context context) {
        random = new Random();
        LayoutInflater.from(context).inflate(LayoutIds.credit_card_generation_view, this, true);
        cardNumberView = (TextView) findViewById(ViewIds.card_number_view);
        numberText = (TextView) findViewById(ViewIds.number_text);
        flipper = (ViewFlipper) findViewById(ViewIds.flipper);
        nameView = (TextView) findViewById(ViewIds.card_holder_name);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        // Both fades are stretched to 2000 ms and apply to every flipper transition.
        fadeInAnimation.setDuration(2000);
        fadeOutAnimation.setDuration(2000);
        flipper.setInAnimation(fadeInAnimation);
        flipper.setOutAnimation(fadeOutAnimation);
    }

    /**
     * Tell the view to stop the number generation animation.
     */
    public final void stopAnimation() {
        // getHandler() is null while the view is detached, in which case there are no posts to
        // remove.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this);
        }
    }

    /**
     * Show the number immediately
     */
    public final void setCardNumber(String lastFourDigits, boolean inputComplete) {
        // Example: setCardNumber("1234", true) shows XXXX XXXX XXXX 1234; with false the given
        // text is shown unchanged.
        if (inputComplete) {
            numberText.setText("XXXX XXXX XXXX " + lastFourDigits);
        } else {
            numberText.setText(lastFourDigits);
        }
    }

    @Override
    public void run() {
        // Returning without reposting ends the loop while hidden; it only starts again when
        // something posts this runnable, such as restore.
        if (!isShown()) {
            // Do nothing if not showing
            return;
        }
        TextView textView = numberText;
        // Builds four groups of four random digits from 0 to 9, each group followed by a space,
        // for example 4821 0937 5512 6603 with a trailing space.
        StringBuilder sb = new StringBuilder(19);
        for (int i = 0; i < 4; ++i) {
            for (int j = 0; j < 4; ++j) {
                int digit = random.nextInt(10);
                sb.append(digit);
            }
            sb.append(" ");
        }
        textView.setText(sb.toString());
        // Reposting makes a new random number appear about every 75 ms until stopAnimation removes
        // it or the view stops being shown.
        postDelayed(this, 75);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // onSaveInstanceState wrapped the parent's state under KEY_INSTANCE_STATE, so it is
            // unwrapped before being passed up.
            Parcelable basestate = bundle.getParcelable(KEY_INSTANCE_STATE);
            super.onRestoreInstanceState(basestate);
            String currentCardNumber = bundle.getString(KEY_CURRENT_CARD_NUMBER);
            shownInitialBlankCard = bundle.getBoolean(KEY_SHOWN_INITIAL_BLANK_CARD);
            finalLastFourDigits = bundle.getString(KEY_FINAL_LAST_FOUR_DIGITS);
            // Pending posts are removed first, so restoring never leaves two animation loops
            // running.
            stopAnimation();
            // Prefer the final digits; otherwise resume the animation if a masked number or the
            // initial blank card was showing.
            if (!TextUtils.isEmpty(finalLastFourDigits)) {
                setCardNumber(finalLastFourDigits, true);
            } else if (!TextUtils.isEmpty(currentCardNumber)
                    && currentCardNumber.charAt(0) == 'X') {
                setCardNumber(currentCardNumber, false);
                postDelayed(this, 75);
            } else if (shownInitialBlankCard) {
                setCardNumber("XXXX", true);
                postDelayed(this, 1000);
            }
        } else {
            // A state that is not a Bundle did not come from this class's onSaveInstanceState, so
            // it goes to the parent unchanged.
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parentParcel = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_INSTANCE_STATE, parentParcel);
        bundle.putBoolean(KEY_SHOWN_INITIAL_BLANK_CARD, shownInitialBlankCard);
        bundle.putString(KEY_FINAL_LAST_FOUR_DIGITS, finalLastFourDigits);
        // The current text is saved even mid-animation; restore only reuses it when it begins with
        // X.
        bundle.putString(KEY_CURRENT_CARD_NUMBER, numberText.getText().toString());
        return bundle;
    }
}
