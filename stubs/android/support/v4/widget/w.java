// Stand-in for the support library's EdgeEffectCompat under its short name: the framework EdgeEffect.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

public class w {
    private final EdgeEffect effect;

    public w(Context context) {
        effect = new EdgeEffect(context);
    }

    /** Sets the size of the glow area. */
    public void a(int width, int height) {
        effect.setSize(width, height);
    }

    /** True once the effect has run out. */
    public boolean a() {
        return effect.isFinished();
    }

    /** Stops the effect now. */
    public void b() {
        effect.finish();
    }

    /** Pulls the edge by a fraction of the size; true if a redraw is needed. */
    public boolean a(float deltaDistance) {
        effect.onPull(deltaDistance);
        return true;
    }

    /** Lets go of the pull; true if a redraw is needed. */
    public boolean c() {
        effect.onRelease();
        return effect.isFinished();
    }

    /** Absorbs a fling; true if a redraw is needed. */
    public boolean a(int velocity) {
        effect.onAbsorb(velocity);
        return true;
    }

    /** Draws the effect; true if more frames are needed. */
    public boolean a(Canvas canvas) {
        return effect.draw(canvas);
    }
}
