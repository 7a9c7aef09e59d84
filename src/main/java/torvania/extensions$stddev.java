/*
 * Takes the variance through its Var and returns its square root, and a nil variance passes
 * through as nil. For [2 4 4 4 5 5 7 9], the variance 4.0 gives 2.0.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn stddev [^java.util.Collection coll] (some-> (variance coll) Math/sqrt)): the population
 * standard deviation as a double; nil for an empty coll.
 */
public final class extensions$stddev extends AFunction {
    public static final Var variance = RT.var("torvania.extensions", "variance");

    public Object invoke(Object coll) {
        Object squared = ((IFn) variance.getRawRoot()).invoke(coll);
        return squared == null ? null : Math.sqrt((Double) squared);
    }
}
