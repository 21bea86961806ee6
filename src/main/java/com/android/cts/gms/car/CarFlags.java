package com.android.cts.gms.car;

import com.android.cts.gms.common.config.Flag;
import com.android.cts.gms.common.config.FlagFactory;

/** The car service's flags, kept in the "car" preferences. */
final class CarFlags {
    /**
     * Flags read from the "car" preferences. Both default to true, so checks stay on unless
     * overridden.
     */
    private static final FlagFactory factory = new FlagFactory("car");

    /** Whether car clients must be signed like this program. */
    static final Flag<Boolean> signatureFlag = factory.createFlag("car_check_signature", true);

    /** Whether car clients are validated at all. */
    static final Flag<Boolean> validationFlag = factory.createFlag("car_validate_apps", true);

    private CarFlags() {}
}
