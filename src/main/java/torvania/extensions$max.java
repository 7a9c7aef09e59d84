/*
 * Walks the seq once, keeping the greatest element so far; the first element is compared with
 * itself, which leaves it in place. The strict > keeps the earliest of ties, and ["pear" "apple"
 * "plum"] gives "plum".
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;

/**
 * (defn max [coll] (when (seq coll) (reduce #(if (pos? (compare %2 %1)) %2 %1) coll))):
 * the element of coll that sorts last, the earliest of equal ones; nil for an empty coll.
 */
public final class extensions$max extends AFunction {
    public Object invoke(Object coll) {
        ISeq s = RT.seq(coll);
        Object greatest = s == null ? null : s.first();
        for (; s != null; s = s.next()) {
            if (Util.compare(s.first(), greatest) > 0) {
                greatest = s.first();
            }
        }
        return greatest;
    }
}
