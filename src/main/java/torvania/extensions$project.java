/*
 * For each x, builds a vector by looking up every bind in order with RT.get, then adds it to a
 * transient set, so duplicate rows collapse. With binds [?b ?a], {?a 1 ?b 2} gives [2 1]. With
 * binds [2 0], the tuple [a b c] gives [c a]. A bind absent from x puts nil in its slot.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/**
 * (defn project [xs binds] (set (map (fn [x] (mapv #(get x %) binds)) xs))): the relation of xs
 * kept to binds, a set of vectors. The binds are ?vars for bindings, indexes for tuples.
 */
public final class extensions$project extends AFunction {
    public Object invoke(Object xs, Object binds) {
        ITransientCollection rows = PersistentHashSet.EMPTY.asTransient();
        for (ISeq x = RT.seq(xs); x != null; x = x.next()) {
            ITransientCollection row = PersistentVector.EMPTY.asTransient();
            for (ISeq b = RT.seq(binds); b != null; b = b.next()) {
                row = row.conj(RT.get(x.first(), b.first()));
            }
            rows = rows.conj(row.persistent());
        }
        return rows.persistent();
    }
}
