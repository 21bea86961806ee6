// Stand-in for an outside network engine's options builder (not in the program): keeps the options
// set through the two calls PhotosModule makes.
package e.a.a;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    public final Map<String, Object> options = new HashMap<>();

    public i_2 a(k mode, long size) {
        options.put("mode", mode);
        options.put("size", size);
        return this;
    }

    public i_2 a(String option, boolean value) {
        options.put(option, value);
        return this;
    }
}
