/*
 * Watches one EditText and moves focus through the form as the user types. When an insertion
 * brings the field to its length limit and the Validatable accepts the text, the optional
 * ButtonBarListener is told and focus jumps to the next view below. Emptying the field can send
 * focus back up instead. With accessibility on, the forward jump is posted through a Handler and
 * carried out later by FocusRequestRunnable; beforeTextChanged and afterTextChanged do nothing.
 */
package com.android.cts.gms.wallet.common.ui.helper;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.wallet.common.ui.ButtonBarListener;
import com.android.cts.gms.wallet.common.ui.LengthLimiter;
import com.android.cts.gms.wallet.common.ui.Validatable;

public final class AutoAdvanceTextWatcher implements TextWatcher {
    private final Validatable validationListener;
    private final Handler handler;
    final EditText editText;
    private final boolean advanceOnEmpty;
    /**
     * Set by the caller after construction; while it is null no field-filled notification is sent,
     * but focus still advances.
     */
    public ButtonBarListener listener;
    private final LengthLimiter limiter;

    public AutoAdvanceTextWatcher(EditText editText, LengthLimiter limiter, Validatable validatable, boolean advanceOnEmpty) {
        this.editText = editText;
        this.limiter = limiter;
        this.validationListener = validatable;
        this.advanceOnEmpty = advanceOnEmpty;
        // A no-argument Handler binds to the Looper of the constructing thread, so the watcher
        // must be built on a thread that has one, such as the UI thread.
        this.handler = new Handler();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    // Moves focus forward once the field is full and valid, or back when it has been emptied.
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Text set while the field is not focused moves no focus at all.
        if (this.editText.isFocused()) {
            // count is the number of characters just inserted, so deleting text from a full field
            // never triggers an advance.
            if (count > 0 && this.limiter.isAtLimit()) {
                Validatable validatable = this.validationListener;
                // A null validator blocks advancing, so a full field without one stays focused.
                if (validatable != null && validatable.validate()) {
                    if (this.listener != null) {
                        this.listener.onFieldFilled(this.editText.getId());
                    }
                    View focus = this.editText.focusSearch(View.FOCUS_DOWN);
                    if (focus != null) {
                        if (CryptoUtil.isAccessibilityEnabled(this.editText.getContext())) {
                            // With accessibility enabled the focus change runs 750 ms later
                            // instead of at once.
                            this.handler.postDelayed(new FocusRequestRunnable(this, focus), 750);
                        } else {
                            focus.requestFocus();
                        }
                    }
                }
            } else if (this.advanceOnEmpty && charSequence.length() == 0) {
                View focusable = this.editText.focusSearch(View.FOCUS_UP);
                if (focusable != null) {
                    focusable.requestFocus();
                }
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
