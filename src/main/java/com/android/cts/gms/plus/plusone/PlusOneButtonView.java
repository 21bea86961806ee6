package com.android.cts.gms.plus.plusone;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.data.model.BundleData;
import com.android.cts.gms.plus.data.model.ShareData;
import com.android.cts.gms.plus.internal.BundleDataListener;
import com.android.cts.gms.plus.internal.PlusClient;
import com.android.cts.gms.plus.internal.ShareDataListener;

/**
 * The +1 button of a URL. Attached to a window it connects the account's plus client; once
 * connected, that client loads the URL's +1 state and the account's sign-up state. When the
 * connection needs a resolution (errors 4 and 6) the failure is kept for the button's delegate
 * (ResolutionHandler) and an anonymous client loads the +1 state instead. A click before the
 * sign-up state is known waits for it; a click after it shows the +1 popup over the button, which
 * closes by itself.
 */
public class PlusOneButtonView extends FrameLayout implements View.OnClickListener {
    /** How long the popup stays, in milliseconds. */
    static final long POPUP_TIME_MS = 3000;

    /**
     * Until the view is attached, the popup is placed against the button itself;
     * onAttachedToWindow replaces this with the root view.
     */
    final String url;
    final PlusClient plusClient;
    final PlusClient anonymousClient;
    final BundleDataListener plusOneLoadedListener;
    final BundleDataListener dataLoadedListener;
    final ShareDataListener signUpStateListener;
    final TextView buttonView;
    View containerView;
    ImageView arrowView;

    BundleData plusOne;
    ShareData signUpState;
    ConnectionResult connectionResult;
    boolean resolutionRequired;
    boolean busy;
    boolean pendingClick;
    boolean popupShowing;
    Dialog popupDialog;

    /** The button of the URL for the account (null: anonymous). */
    public PlusOneButtonView(Context context, String accountName, String url) {
        super(context);
        this.url = url;
        this.plusClient = new PlusClient(context, accountName, new PlusOneConnectionCallbacks(this),
                new ConnectionFailureHandler(this));
        this.anonymousClient = new PlusClient(context, null, new SecondaryConnectionCallbacks(this),
                new ConnectionFailureResetHandler(this));
        // busy clears whether or not the answer is taken. Any other result leaves the previous +1
        // state on the button.
        this.plusOneLoadedListener = (result, data) -> {
            busy = false;
            if (result.b()) {
                updatePlusOne(data);
            }
        };
        this.dataLoadedListener = new NoOpDataCallback(this);
        this.signUpStateListener = new SignUpStateCallback(this);
        this.buttonView = new TextView(context);
        this.buttonView.setText("+1");
        this.buttonView.setOnClickListener(this);
        addView(buttonView);
        this.containerView = this;
    }

    /** The delegate through which the caller resolves a kept connection failure. */
    public ResolutionHandler getResolutionHandler() {
        return new ResolutionHandler(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The root view is only meaningful once attached. Connecting here and disconnecting on
        // detach means a view outside a window holds no connection, and attaching again
        // reconnects.
        containerView = getRootView();
        plusClient.connect();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        plusClient.disconnect();
        anonymousClient.disconnect();
        // A popup still up when the view leaves its window is dismissed here and the popup fields
        // are reset.
        if (popupDialog != null) {
            popupDialog.dismiss();
            resetPopup();
        }
    }

    @Override
    public boolean performClick() {
        // Programmatic and accessibility clicks go through the inner button, so they reach onClick
        // with the same checks as a touch.
        return buttonView.performClick();
    }

    @Override
    public void onClick(View view) {
        // Clicks while a load is in flight are dropped, not queued.
        if (busy) {
            return;
        }
        // Any number of clicks before the sign-up state arrives collapse into one pending click.
        if (signUpState == null) {
            pendingClick = true;
            return;
        }
        showPopup();
    }

    boolean hasPendingClick() {
        return pendingClick;
    }

    boolean isConnecting() {
        return plusClient.isConnecting();
    }

    /**
     * Keeps the URL's +1 state and shows its count, selected when the account has +1'd it; the
     * button can be clicked while it has one.
     */
    void updatePlusOne(BundleData plusOne) {
        this.plusOne = plusOne;
        // The button is enabled only when there is a state and no load in flight. A null state
        // shows plain "+1"; a count of 12 shows "+1 12".
        buttonView.setEnabled(plusOne != null && !busy);
        buttonView.setSelected(plusOne != null && plusOne.bundle.getBoolean("plusOned"));
        buttonView.setText(plusOne == null ? "+1" : "+1 " + plusOne.bundle.getInt("count"));
    }

    /** Both clients failed: the button has no state to show. */
    void handleConnectionFailure() {
        busy = false;
        updatePlusOne(null);
    }

    void resetPopup() {
        popupShowing = false;
        popupDialog = null;
    }

    private void showPopup() {
        FrameLayout frame = new FrameLayout(getContext());
        arrowView = new ImageView(getContext());
        ShapeDrawable arrow = new ShapeDrawable();
        arrow.setIntrinsicWidth(16);
        arrow.setIntrinsicHeight(8);
        arrow.getPaint().setColor(Color.DKGRAY);
        arrowView.setImageDrawable(arrow);
        TextView text = new TextView(getContext());
        text.setText("+1");
        frame.addView(text);
        // The arrow is added after the text, so it draws over it. addView also gives it the
        // FrameLayout.LayoutParams cast below, which are null before it is added.
        frame.addView(arrowView);
        // PopupPosition decides whether the popup sits above or below the button. The arrow goes
        // on the side facing the button: bottom when the popup is above.
        PopupPosition position = new PopupPosition(this, frame);
        ((FrameLayout.LayoutParams) arrowView.getLayoutParams()).gravity =
                (position.above ? Gravity.BOTTOM : Gravity.TOP) | Gravity.LEFT;
        arrowView.setPadding(position.leftOffset, 0, position.rightOffset, 0);
        popupDialog = new Dialog(getContext());
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(frame);
        WindowManager.LayoutParams params = popupDialog.getWindow().getAttributes();
        // With TOP|LEFT gravity, x and y are offsets from the screen's top and left edges rather
        // than from another anchor.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = position.popupX;
        params.y = position.popupY;
        popupDialog.getWindow().setAttributes(params);
        popupDialog.show();
        popupShowing = true;
        // The popup closes by itself after POPUP_TIME_MS (3000 ms), through this view's handler.
        postDelayed(new DialogDismissRunnable(this), POPUP_TIME_MS);
    }
}
