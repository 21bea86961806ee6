/*
 * A checked exception that carries only a message, with no cause.
 */
package com.android.cts.gms.phenotype.service;

public final class PhenotypeException extends Exception {
    public PhenotypeException(String message) {
        super(message);
    }
}
