package com.android.cts.gms.auth.controller;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import com.android.cts.gms.auth.logging.PrefixedLogger;

/**
 * An Activity that is set up to work with a {@link Controller}. An
 * activity launched with {@code wrapIntent} has the {@link Controller} and
 * request ID set in its Intent, which allows this class to route the result
 * to the provided {@link Controller} and handle its follow-up actions.
 *
 * Subclasses should call {@code finishWithResult(int, Intent)} in order to
 * start the resolution process.
 */
public abstract class ControllerActivity extends FragmentActivity {
    /**
     * The tag string differs from the class name; log filters must use this literal.
     */
    private static final PrefixedLogger log = new PrefixedLogger("ControlledActivity");

    /**
     * Holds every extra except the controller and id keys, so subclasses see only their own
     * arguments.
     */
    private Bundle extras;
    public Controller controller;
    public int requestId;

    /**
     * <p>Creates an {@link Intent} that is used to launch this activity connected to the specified
     * {@link Controller}.</p>
     *
     * <p>{@link Intent#FLAG_ACTIVITY_FORWARD_RESULT} is automatically added to the intent.</p>
     *
     * @param intent the base intent
     * @param controller
     *     the controller for this sub-flow to return to after the activity completes
     * @param requestId
     *     a custom (request ID) value to be included in the callback from the controller
     * @return the prepared {@link Intent} object
     */
    public static Intent wrapIntent(Intent intent, Controller controller, int requestId) {
        // FLAG_ACTIVITY_FORWARD_RESULT lets the chained activity return its result to whoever
        // started the first one, since each step finishes itself before the next one returns.
        return intent
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                .putExtra("controller", controller)
                .putExtra("id", requestId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the saved state already carries the controller and id written in
        // onSaveInstanceState, so it replaces the launch intent's extras.
        Bundle bundle = savedInstanceState != null
                ? savedInstanceState
                : getIntent().getExtras();

        // getExtras returns null for an intent with no extras; an empty bundle keeps the key
        // checks below from failing.
        bundle = bundle != null
                ? bundle
                : new Bundle();

        // Both keys must be present; with only one the activity behaves as uncontrolled and
        // controller stays null.
        if (!(bundle.containsKey("controller") && bundle.containsKey("id"))) {
            log.debug("Activity used outside of the context of a controller.");
        } else {
            controller = bundle.getParcelable("controller");
            requestId = bundle.getInt("id");
            // Removing the control keys keeps them out of the saved extras, so getSavedExtras
            // never exposes them and they are not written twice.
            bundle.remove("controller");
            bundle.remove("id");
        }

        extras = new Bundle();
        extras.putAll(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Extras go first, so that the current view and fragment state that super writes replaces
        // the one a recreated activity copied into them from its saved state; then the control
        // keys are added back, since they were stripped from extras in onCreate.
        outState.putAll(extras);
        super.onSaveInstanceState(outState);
        // Without a controller nothing is written, so a recreated activity still finishes directly
        // through setResult.
        if (controller != null) {
            outState.putParcelable("controller", controller);
            outState.putInt("id", requestId);
        }
    }

    /**
     * @return all of the extras that weren't part of the controller flow control,
     *     copied on {@code onCreate}.
     */
    public Bundle getSavedExtras() {
        return extras;
    }

    /**
     * Finishes the activity with a given result code and a result {@link Intent}.
     *
     * This sets the result of this Activity directly if there is no {@link Controller}.
     */
    public final void finishWithResult(int resultCode, Intent data) {
        if (controller == null) {
            setResult(resultCode, data);
            finish();
        } else {
            // The request carries the id this activity was launched with, not one chosen by the
            // subclass.
            ControllerResult cResult = controller.resolve(new ControllerRequest(
                            requestId, resultCode, data));
            boolean hasLaunchIntent = cResult.launchIntent != null;
            if (hasLaunchIntent) {
                // The same controller is passed on, so each step of the flow resolves through one
                // object; the id comes from the result so the controller can tell steps apart.
                Intent redirectIntent =
                        wrapIntent(cResult.launchIntent, controller, cResult.requestId);
                startActivity(redirectIntent);
            } else {
                // With FLAG_ACTIVITY_FORWARD_RESULT on the chain, this result reaches the activity
                // that started the flow.
                setResult(cResult.resultCode, cResult.resultData);
            }
            // Finishing in both branches removes this step from the back stack, whether it
            // redirected or returned.
            finish();
            // overridePendingTransition must follow startActivity or finish to affect that
            // transition, so it comes last.
            if (cResult.enterAnim != -1 && cResult.exitAnim != -1) {
                overridePendingTransition(cResult.enterAnim, cResult.exitAnim);
            }
        }
    }
}
