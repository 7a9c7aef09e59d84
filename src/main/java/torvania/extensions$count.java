/*
 * RT.count gives an int, and the long cast boxes it as a Long, so [1 2 2 3] gives 4L.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * (defn count [^java.util.Collection coll] (clojure.core/count coll)): the number of elements,
 * a Long.
 */
public final class extensions$count extends AFunction {
    public Object invoke(Object coll) {
        return (long) RT.count(coll);
    }
}
