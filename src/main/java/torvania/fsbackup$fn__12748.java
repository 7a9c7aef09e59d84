/*
 * Imports into whichever namespace RT.CURRENT_NS holds when it runs, so it has to run while
 * torvania.fsbackup is current, as it is during load.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import torvania.fsbackup.Storage;

/**
 * The load-time part of (definterface Storage ...): (import torvania.fsbackup.Storage), so the
 * namespace can name the interface as Storage. Returns the class.
 */
public final class fsbackup$fn__12748 extends AFunction {
    public Object invoke() {
        return ((Namespace) RT.CURRENT_NS.deref()).importClass(Storage.class);
    }
}
