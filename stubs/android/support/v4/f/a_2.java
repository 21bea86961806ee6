// Stand-in for the support library's ArrayMap under its short name.
package android.support.v4.f;

public class a_2<K, V> extends s<K, V> {
    public a_2() {
    }
}
