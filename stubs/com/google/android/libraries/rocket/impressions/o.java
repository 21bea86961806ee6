// Stand-in for the impressions logging library's transport (the library is not in the program): the
// one member the program's impression sessions need, writing one impression.
package com.google.android.libraries.rocket.impressions;

public interface o {
    void a(String impression);
}
