// Stand-in for the support library's Loader: a framework Loader whose hooks carry the short names the callers override.
package android.support.v4.content;

import android.content.Context;
import java.io.FileDescriptor;
import java.io.PrintWriter;

public class Loader<D> extends android.content.Loader<D> {
    /** The id given by the loader manager. */
    public int m;
    /** The application context. */
    public Context o_3;
    /** Whether the loader is started. */
    public boolean p_3;
    /** Whether the loader was reset and not started since. */
    public boolean r;

    public Loader(Context context) {
        super(context);
        o_3 = context.getApplicationContext();
    }

    @Override
    public void registerListener(int id, OnLoadCompleteListener<D> listener) {
        super.registerListener(id, listener);
        m = id;
    }

    /** Delivers a result to the registered listener. */
    public void b(D data) {
        super.deliverResult(data);
    }

    @Override
    public void deliverResult(D data) {
        b(data);
    }

    /** Called when loading starts. */
    protected void e() {
    }

    @Override
    protected void onStartLoading() {
        p_3 = true;
        r = false;
        e();
    }

    /** Called when loading stops. */
    protected void f() {
    }

    @Override
    protected void onStopLoading() {
        p_3 = false;
        f();
    }

    /** Called when the loader is reset. */
    protected void g() {
    }

    @Override
    protected void onReset() {
        p_3 = false;
        r = true;
        g();
    }

    /** Takes the content-changed flag. */
    public boolean h() {
        return takeContentChanged();
    }

    /** Cancels the load in progress. */
    public boolean b() {
        return cancelLoad();
    }

    /** Called when a load is forced. */
    protected void a() {
    }

    @Override
    protected void onForceLoad() {
        a();
    }

    /** Writes the loader's state. */
    public void a(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        a(prefix, fd, writer, args);
    }
}
