// Stand-in for the support library's DefaultItemAnimator under its short name: changes show at once, with no animation pending.
package android.support.v7.widget;

public class aa {
    /** A holder changed; true if an animation was scheduled. */
    public boolean a(ct oldHolder, ct newHolder, int fromX, int fromY, int toX, int toY) {
        // Never animates, unlike the library class; every answer is false.
        return false;
    }

    /** Runs the scheduled animations. */
    public void a() {
    }

    /** A holder was added; true if an animation was scheduled. */
    public boolean b(ct holder) {
        return false;
    }

    /** Ends the animation of one holder. */
    public void c(ct holder) {
    }

    /** True while animations run. */
    public boolean b() {
        return false;
    }

    /** Ends all animations. */
    public void d() {
    }

    /** Tells the list that the add animation of the holder ended (no list listens here). */
    public final void f(ct holder) {
    }

    /** Tells the list that the change animation of the holder ended (no list listens here). */
    public final void g(ct holder) {
    }

    /** Tells the list that all animations ended (no list listens here). */
    public final void e() {
    }
}
