package com.android.cts.gms.location;

/**
 * A listener of location results inside the program (the places engine asks for fixes with it).
 * Each result is handed to a().
 */
public interface z {
    void a(LocationResult result);
}
