/*
 * Copies coll to an array, sorts it with Util.compare and picks by index. An odd count returns the
 * middle element unchanged, so [5 1 3] gives the Long 3. An even count averages: [4 1 3 2] sorts
 * to [1 2 3 4], middle is 2, and (2 + 3) / 2 gives 2.5.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.Arrays;

/**
 * (defn median [^java.util.Collection coll] ...): the middle of the elements sorted by compare;
 * for an even count, the mean of the two middle ones as a double; nil for an empty coll.
 */
public final class extensions$median extends AFunction {
    public Object invoke(Object coll) {
        Object[] sorted = RT.seqToArray(RT.seq(coll));
        if (sorted.length == 0) {
            return null;
        }
        Arrays.sort(sorted, Util::compare);
        int middle = sorted.length / 2;
        if (sorted.length % 2 == 1) {
            return sorted[middle];
        }
        return RT.doubleCast(Numbers.add(sorted[middle - 1], sorted[middle])) / 2;
    }
}
