// Stand-in for the realtime library's load callback interface (the library is not in the program):
// a() when the document was loaded, b() when it could not be.
package com.google.d.a.a.a.a;

public interface e_2 {
    void a();

    void b();
}
