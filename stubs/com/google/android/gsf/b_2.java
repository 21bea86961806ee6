// Stand-in for Google Services Framework's login constants under a short name: a(service) is the account feature for a Google service.
package com.google.android.gsf;

public final class b_2 {
    private b_2() {
    }

    public static String a(String service) {
        return "service_" + service;
    }
}
