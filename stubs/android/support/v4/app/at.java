// Stand-in for the support library's LoaderManager under its short name.
package android.support.v4.app;

public class at extends LoaderManager {
    at(android.app.LoaderManager framework) {
        super(framework);
    }
}
