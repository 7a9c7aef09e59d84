/*
 * Starts from 0L and adds each element with Numbers.add, so Longs stay Longs, as [1 2 3 4] giving
 * 10L, while any Double makes the total a Double.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Numbers;
import clojure.lang.RT;

/**
 * (defn sum [^java.util.Collection coll] (reduce + 0 coll)): the sum of the elements, 0 for an
 * empty coll.
 */
public final class extensions$sum extends AFunction {
    public Object invoke(Object coll) {
        Object total = 0L;
        for (ISeq s = RT.seq(coll); s != null; s = s.next()) {
            total = Numbers.add(total, s.first());
        }
        return total;
    }
}
