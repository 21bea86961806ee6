/*
 * Image button at the end of the search plate that switches between three modes driven by the
 * shared state: 0 hidden, 1 clear icon, 2 voice icon. Each state or query change recomputes the
 * mode, and ActionButtonClickListener reads the mode to decide what a click does.
 */
package com.google.android.play.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.play.PlayDrawableRes;
import com.google.android.play.PlayStringRes;

public class PlaySearchActionButton
extends ImageView
implements SearchStateListener {
    SearchState state;
    /**
     * Package-visible so the click listener can read it; this class changes it only through
     * setMode.
     */
    int mode = 0;

    private Drawable clearIcon;
    private Drawable voiceIcon;

    private final boolean voiceEnabled;

    public PlaySearchActionButton(final Context context) {
        this(context, null);
    }

    public PlaySearchActionButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaySearchActionButton(final Context context, final AttributeSet attrs, final int id) {
      super(context, attrs, id);

      this.clearIcon =
        context.getResources().getDrawable(PlayDrawableRes.searchClearIcon);
      this.voiceIcon =
        context.getResources().getDrawable(PlayDrawableRes.searchVoiceIcon);
      // Read once here; when it is false, updateVisibility never picks mode 2.
      this.voiceEnabled = Payload.isAvailable(context);

      // Shows the voice icon until a state is attached and the first change arrives.
      setMode(2);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        setOnClickListener(new ActionButtonClickListener(this));
    }

    @Override
    public final void onStateChanged(final int newState) {
        updateVisibility();
    }

    @Override
    public final void onQueryChanged(final String newQuery) {
        updateVisibility();
    }

    /**
     * Example: state 2 with query "cat" gives mode 1 (clear). State 1, or an empty query, gives
     * mode 2 when voice is enabled and 0 otherwise. A non-empty query in any other state hides the
     * button.
     */
    private void updateVisibility() {
        if (this.state != null) {
            final int state = this.state.state;
            final String query = this.state.query;

            if (state != 1
              && !TextUtils.isEmpty(query)) {
                if (state == 2
                  || state == 3)
                    setMode(1);
                else
                    setMode(0);
            } else {
                setMode(this.voiceEnabled ? 2 : 0);
            }
        }
    }

    private void setMode(final int newMode) {
        this.mode = newMode;
        if (newMode == 0) {
          setVisibility(GONE);
        } else {
            Drawable drawable = null;
            int contentDescriptionId = 0;

            if (newMode == 1) {
              drawable = this.clearIcon;
              contentDescriptionId = PlayStringRes.searchClearDescription;
            } else if (newMode == 2) {
              drawable = this.voiceIcon;
              contentDescriptionId = PlayStringRes.searchVoiceDescription;
            }

            // Modes other than 0, 1 and 2 find no drawable and leave the view as it was.
            if (drawable != null) {
              setImageDrawable(drawable);
              setContentDescription(
                getContext().getResources().getString(contentDescriptionId));
              setVisibility(VISIBLE);
            }
        }
    }
}
