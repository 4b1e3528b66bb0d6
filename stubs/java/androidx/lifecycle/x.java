/* Stand-in for the lifecycle library's MethodCallsLogger: the methods called in one dispatch. */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class x {

    public final Map<String, Integer> a = new HashMap<>();
}
