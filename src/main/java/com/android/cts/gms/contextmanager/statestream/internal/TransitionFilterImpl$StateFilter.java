/*
 * Describes the set of states a transition endpoint may take: every state when matchAny is set,
 * otherwise only the listed values. It is parceled through StateFilterCreator and tested with
 * matches during transition filtering.
 */
package com.android.cts.gms.contextmanager.statestream.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class TransitionFilterImpl$StateFilter implements SafeParcelable {
    /**
     * Shared instance built with version 1 and matchAny true, so it accepts any state.
     */
    private static final TransitionFilterImpl$StateFilter ANY = new TransitionFilterImpl$StateFilter();
    public static final Parcelable.Creator CREATOR = new StateFilterCreator();
    final boolean matchAny;
    final int[] states;
    final int version;

    TransitionFilterImpl$StateFilter(int version, boolean matchAny, int[] states) {
        this.version = version;
        this.matchAny = matchAny;
        this.states = states;
    }

    private TransitionFilterImpl$StateFilter() {
        this(1, true, (int[]) null);
    }

    /**
     * Returns true at once for matchAny, otherwise scans states in order. For example, with states
     * {1, 3} a call with 3 returns true and a call with 2 returns false.
     */
    public final boolean matches(int state) {
        boolean result = true;
        if (!this.matchAny) {
            boolean hasStates;
            // A null or empty list with matchAny false accepts nothing.
            if (this.states != null && this.states.length > 0) {
                hasStates = true;
            } else {
                hasStates = false;
            }

            if (hasStates) {
                int[] candidates = this.states;
                int length = candidates.length;
                int index = 0;

                while (true) {
                    if (index >= length) {
                        result = false;
                        break;
                    }

                    if (state == candidates[index]) {
                        break;
                    }

                    ++index;
                }

                return result;
            } else {
                return false;
            }
        } else {
            return result;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        StateFilterCreator.write(this, parcel);
    }
}
