// Stand-in for a support library callback interface under its short name; its callers implement it without calling members on it.
package android.support.v4.app;

public interface au {
}
