/*
 * Gets the mean through the avg Var, and its nil for an empty coll returns nil here before any
 * division by a zero count. Then it sums the squared deviations: for [2 4 4 4 5 5 7 9] the mean is
 * 5.0, the squares add to 32, and 32 / 8 gives 4.0.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn variance [^java.util.Collection coll] ...): the population variance, the mean of the
 * squared deviations from avg, as a double; nil for an empty coll.
 */
public final class extensions$variance extends AFunction {
    public static final Var avg = RT.var("torvania.extensions", "avg");

    public Object invoke(Object coll) {
        Object mean = ((IFn) avg.getRawRoot()).invoke(coll);
        if (mean == null) {
            return null;
        }
        double squares = 0;
        for (ISeq s = RT.seq(coll); s != null; s = s.next()) {
            double deviation = RT.doubleCast(s.first()) - (Double) mean;
            squares += deviation * deviation;
        }
        return squares / RT.count(coll);
    }
}
