/*
 * Returns nil before summing when coll has no elements, so the division never meets a zero count.
 * Otherwise sum and count are looked up through their Vars at each call. For [1 2 3 4], 10 divided
 * by 4 gives the Ratio 5/2, which becomes 2.5.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn avg [^java.util.Collection coll] (when (seq coll) (double (clojure.core// (sum coll)
 * (count coll))))): the mean as a double; nil for an empty coll.
 */
public final class extensions$avg extends AFunction {
    public static final Var sum = RT.var("torvania.extensions", "sum");
    public static final Var count = RT.var("torvania.extensions", "count");

    public Object invoke(Object coll) {
        if (RT.seq(coll) == null) {
            return null;
        }
        // "/" in this namespace is quot, so the mean divides with clojure.core's.
        return RT.doubleCast(Numbers.divide(((IFn) sum.getRawRoot()).invoke(coll), ((IFn) count.getRawRoot()).invoke(coll)));
    }
}
