/*
 * Filters context data down to state transitions for one context type and keeps the last two
 * states it saw, so each call depends on the calls before it. matches turns the data into a state
 * through StateStreamUtil and, on a change, tests the old and new state against each inclusion's
 * from and to filters. version, contextType and inclusions travel through
 * TransitionFilterImplCreator. state and previousState are not parceled and start at 0 on each
 * instance.
 */
package com.android.cts.gms.contextmanager.statestream.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.internal.ContextDataFilter;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionFilterImpl implements SafeParcelable, ContextDataFilter {
    public static final Parcelable.Creator<TransitionFilterImpl> CREATOR = new TransitionFilterImplCreator();
    public int contextType;
    public int previousState;
    public int state;
    final ArrayList inclusions;
    final int version;

    TransitionFilterImpl(int version, int contextType, ArrayList inclusions) {
        this.version = version;
        this.contextType = contextType;
        this.inclusions = inclusions;
    }

    // Records each state change and reports whether the change is accepted by one of the inclusions.
    @Override
    public final boolean matches(ContextData contextData) {
        boolean result = false;
        if (this.contextType == contextData.getContextType()) {
            int newState = StateStreamUtil.getState(contextData);
            // An unchanged state returns false and leaves both stored states as they are.
            if (newState != this.state) {
                int oldState = this.state;
                boolean matched;
                search: {
                    // Null or empty inclusions fall through to false, but the new state is still
                    // recorded below.
                    if (this.inclusions != null && !this.inclusions.isEmpty()) {
                        matched = true;
                    } else {
                        matched = false;
                    }

                    if (matched) {
                        Iterator iterator = this.inclusions.iterator();

                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }

                            TransitionFilterImpl$Inclusion inclusion = (TransitionFilterImpl$Inclusion) iterator.next();
                            // Example: with state 0 and one inclusion whose from filter matches
                            // any state and whose to filter lists {2}, data giving state 2 returns
                            // true, and a repeat of state 2 then returns false.
                            if (inclusion.fromFilter.matches(oldState) && inclusion.toFilter.matches(newState)) {
                                matched = true;
                                break search;
                            }
                        }
                    }

                    matched = false;
                }

                result = matched;
                // The update runs whether or not an inclusion matched, so previousState always
                // becomes the state just replaced.
                this.previousState = this.state;
                this.state = newState;
            }
        }

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TransitionFilterImplCreator.write(this, parcel);
    }
}
