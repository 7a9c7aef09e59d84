/*
 * Strict, so equal values give false, as 2 against 2 does, while "apple" against "pear" gives
 * true.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Util;

/**
 * (defn < [a b] (clojure.core/< (compare a b) 0)): true when a sorts before b,
 * for any two comparable values.
 */
public final class extensions$_LT_ extends AFunction {
    public Object invoke(Object a, Object b) {
        return Util.compare(a, b) < 0;
    }
}
