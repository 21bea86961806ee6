// Stand-in for the realtime library's session loader (the library is not in the program): it would
// fetch the document from the realtime server, which cannot be had here, so every load ends as
// unavailable (the request's callback is told b()).
package com.google.d.a.a.a.a;

public class b_2 {
    public void a(c_2 request, boolean offline) {
        request.b.b();
    }
}
