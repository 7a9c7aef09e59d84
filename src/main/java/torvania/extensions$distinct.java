/*
 * Elements that are equal by Clojure equality collapse to one, so [1 2 2 3] gives #{1 2 3}.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

/**
 * (defn distinct [^java.util.Collection coll] (set coll)): the set of the distinct elements.
 */
public final class extensions$distinct extends AFunction {
    public Object invoke(Object coll) {
        return PersistentHashSet.create(RT.seq(coll));
    }
}
