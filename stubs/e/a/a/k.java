// Stand-in for an outside network engine's option (not in the program; PhotosModule names
// DISABLED).
package e.a.a;

public enum k {
    DISABLED
}
