/*
 * Immutable map key pairing a characteristic UUID with a data type; two keys are equal exactly
 * when both fields are equal, and null fields are allowed.
 */
package com.android.cts.gms.fitness.sensors.ble;

import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.UUID;

class CharacteristicKey {
    private final UUID characteristicUuid;
    private final ReportSection dataType;

    public CharacteristicKey(UUID characteristicUuid, ReportSection dataType) {
        this.characteristicUuid = characteristicUuid;
        this.dataType = dataType;
    }

    @Override
    public String toString() {
        // Renders as CharacteristicKey{characteristicUuid=..., dataType=...} for logs.
        return MoreObjects.toStringHelper(CharacteristicKey.class).add("characteristicUuid", this.characteristicUuid)
                .add("dataType", this.dataType).toString();
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode counts a null element as 0, so null fields hash consistently with
        // Objects.equal, which treats two nulls as equal.
        return Arrays.hashCode(new Object[]{this.characteristicUuid, this.dataType});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (obj instanceof CharacteristicKey) {
            CharacteristicKey characteristicKey = (CharacteristicKey) obj;
            if (Objects.equal(this.characteristicUuid, characteristicKey.characteristicUuid) && Objects
                    .equal(this.dataType, characteristicKey.dataType)) {
                return true;
            }
        }
        return false;
    }
}
