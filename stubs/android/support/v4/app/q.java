// Stand-in for the support library's FragmentActivity under its short name.
package android.support.v4.app;

public class q extends FragmentActivity {
}
