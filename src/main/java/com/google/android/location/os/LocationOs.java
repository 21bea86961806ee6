package com.google.android.location.os;

/**
 * The platform's own location facilities that the engine may lean on (the Wi-Fi one where the
 * platform has it, else none).
 */
public interface LocationOs {
}
