/*
 * Interaction kinds, each with the numeric code that PhotosClearcutLogger writes as the event
 * type; Tap carries 4.
 */
package com.android.cts.gms.photos;

public enum InteractionType {
    Tap(4);
    
    final int eventCode;

    private InteractionType(int eventCode) {
        this.eventCode = eventCode;
    }
}
