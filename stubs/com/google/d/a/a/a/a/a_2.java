// Stand-in for the realtime library's document session (the library is not in the tree): the Drive
// service's endpoint names it when it opens a realtime session; no member of it is called yet.
package com.google.d.a.a.a.a;

public class a_2 {
}
