/*
 * Fills in a GetInstrumentsResponse in place through chained setters that return the builder. The
 * caller reads the finished object from the public response field, which is the same object every
 * setter changed.
 */
package com.android.cts.gms.wallet.firstparty;

public final class GetInstrumentsResponseBuilder {
    public final GetInstrumentsResponse response;

    GetInstrumentsResponseBuilder(GetInstrumentsResponse response, byte ignored) {
        this(response);
    }

    public final GetInstrumentsResponseBuilder setInstrumentIds(String[] instrumentIds) {
        response.instrumentIds = instrumentIds;
        return this;
    }

    public final GetInstrumentsResponseBuilder setInstrumentData(byte[][] instrumentData) {
        response.instrumentData = instrumentData;
        return this;
    }

    private GetInstrumentsResponseBuilder(GetInstrumentsResponse response) {
        this.response = response;
    }
}
