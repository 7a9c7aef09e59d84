/*
 * Walks the seq once, keeping the least element so far, starting from the first element, which
 * compares equal to itself. The strict < keeps the earliest of ties, so ["pear" "apple" "plum"]
 * gives "apple".
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;

/**
 * (defn min [coll] (when (seq coll) (reduce #(if (neg? (compare %2 %1)) %2 %1) coll))):
 * the element of coll that sorts first, the earliest of equal ones; nil for an empty coll.
 */
public final class extensions$min extends AFunction {
    public Object invoke(Object coll) {
        ISeq s = RT.seq(coll);
        Object least = s == null ? null : s.first();
        for (; s != null; s = s.next()) {
            if (Util.compare(s.first(), least) < 0) {
                least = s.first();
            }
        }
        return least;
    }
}
