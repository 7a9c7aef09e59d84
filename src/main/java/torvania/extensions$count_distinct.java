/*
 * Builds the set through the distinct Var and counts it through the count Var, both looked up at
 * call time, so [1 2 2 3] gives #{1 2 3} and then 3.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn count-distinct [^java.util.Collection coll] (count (distinct coll))): the number of
 * distinct elements.
 */
public final class extensions$count_distinct extends AFunction {
    public static final Var count = RT.var("torvania.extensions", "count");
    public static final Var distinct = RT.var("torvania.extensions", "distinct");

    public Object invoke(Object coll) {
        return ((IFn) count.getRawRoot()).invoke(((IFn) distinct.getRawRoot()).invoke(coll));
    }
}
