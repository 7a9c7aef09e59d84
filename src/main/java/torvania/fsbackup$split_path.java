package torvania;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;

/**
 * (defn split-path [path] (vec (remove empty? (str/split path #"/")))): the parts of a storage
 * path as a vector of strings, so "/db1//roots/" gives ["db1" "roots"].
 */
public final class fsbackup$split_path extends AFunction {
    /**
     * String.split drops trailing empty strings itself but keeps a leading one and those between
     * doubled slashes, so the isEmpty test removes them, and "" yields an empty vector.
     */
    public Object invoke(Object path) {
        ITransientCollection parts = PersistentVector.EMPTY.asTransient();
        for (String part : ((String) path).split("/")) {
            if (!part.isEmpty()) {
                parts = parts.conj(part);
            }
        }
        return parts.persistent();
    }
}
