/*
 * Middle part of the search plate. It switches between a search icon and a text field as the
 * shared state changes, and keeps the field's text and the state's query in step in both
 * directions. State 2 shows the field with the keyboard, state 1 shows the icon and clears the
 * text, and state 3 starts a speech recognizer whose results come back as a broadcast to the
 * Payload receiver. When window focus returns in state 3, the state goes back to 1 and the
 * receiver is unregistered.
 */
package com.google.android.play.search;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.play.PlayIdRes;

public class PlaySearchPlateTextContainer extends FrameLayout implements TextWatcher,
View.OnFocusChangeListener, SearchStateListener {
    /**
     * Set by PlaySearch after inflation. While it is null, the text, focus and window-focus
     * callbacks do nothing.
     */
    SearchState state;
    Payload voiceSearchHelper;

    private final InputMethodManager imm;

    private ImageView searchIcon;
    private EditText editText;

    /**
     * True while onQueryChanged writes the query into the field, so onTextChanged does not push
     * the same text back into the state.
     */
    private boolean updatingText;

    public PlaySearchPlateTextContainer(Context context) {
        this(context, null);
    }

    public PlaySearchPlateTextContainer(Context context, AttributeSet attributeset) {
        this(context, attributeset, 0);
    }

    public PlaySearchPlateTextContainer(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);

        this.imm = (InputMethodManager) context.getSystemService("input_method");
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        this.searchIcon = (ImageView) findViewById(PlayIdRes.searchPlateIcon);
        this.editText = (EditText) findViewById(PlayIdRes.searchPlateEditText);

        // Starts in the icon layout; applyState reads only its argument unless the state is 3, so
        // no state is needed yet.
        applyState(1);

        this.searchIcon.setOnClickListener(new ClearButtonClickListener(this));
    }

    @Override
    public final void onStateChanged(final int newState) {
        applyState(newState);
    }

    private void applyState(final int state) {
        if (state == 2) {
            this.searchIcon.setVisibility(View.GONE);
            this.editText.setVisibility(View.VISIBLE);
            // These listeners are added each time state 2 is entered, which SearchState reports
            // only on a real change, and the text watcher is removed in the other branch.
            this.editText.setOnFocusChangeListener(this);
            this.editText.addTextChangedListener(this);
            this.editText.requestFocus();
            this.imm.showSoftInput(this.editText, 2);
        } else  {
            if (state == 1) {
                this.searchIcon.setVisibility(View.VISIBLE);
                this.editText.setVisibility(View.GONE);
                // The watcher is still attached at this point, so clearing the field also sets the
                // query to "" through onTextChanged.
                this.editText.setText("");
                // Detaching the focus listener before the field is hidden keeps any resulting
                // focus loss from calling setState(1) in the middle of this change.
                this.editText.setOnFocusChangeListener(null);
            } else if (state == 3
              && this.state != null
              && this.voiceSearchHelper != null) {
                Payload searchHelper = this.voiceSearchHelper;

                Context context = getContext();
                Intent pendingIntent =
                    new Intent(Payload.RESULTS_ACTION);

                pendingIntent.setPackage(context.getPackageName());

                PendingIntent pending =
                    PendingIntent.getBroadcast(context, 0, pendingIntent, PendingIntent.FLAG_ONE_SHOT);
                Intent recognizerIntent = new Intent(Payload.SPEECH_ACTION);

                recognizerIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                recognizerIntent.putExtra("android.speech.extra.RESULTS_PENDINGINTENT", pending);

                // The registered flag keeps repeated voice searches from registering the same
                // receiver twice.
                if (!searchHelper.registered) {
                    context.registerReceiver(searchHelper,
                        new IntentFilter(Payload.RESULTS_ACTION));
                    searchHelper.registered = true;
                }

                context.startActivity(recognizerIntent);
            }

            // Reached for every state except 2, including 3 and any other value.
            this.imm.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
            this.editText.removeTextChangedListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (this.voiceSearchHelper != null) {
            this.voiceSearchHelper.unregister(getContext());
        }
    }

    @Override
    public final void onQueryChanged(final String newQuery) {
        updatingText = true;
        this.editText.setText(newQuery);
        // Puts the cursor after the last character.
        this.editText.setSelection(newQuery.length());
        updatingText = false;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.state != null
          && !this.updatingText) {
            this.state.setQuery(charSequence.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Window focus coming back while the state is still 3, as when the recognizer activity
        // closes, resets the state to 1 and releases the receiver.
        if (hasWindowFocus
          && this.state != null
          && this.state.state == 3) {
            this.state.setState(1);

            if (this.voiceSearchHelper != null) {
                this.voiceSearchHelper.unregister(getContext());
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus in the field ends editing by returning to state 1.
        if (this.state != null
          && !hasFocus) {
            this.state.setState(1);
        }
    }
}
