/*
 * Refers all of clojure.core into the current namespace, then imports URI so that namespace can
 * name it without its package. The loader binding is pushed first and popped in finally, so it is
 * undone even if refer or the import throws.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.net.URI;

/**
 * The body of the namespace's ns form: (refer 'clojure.core) and (import java.net.URI), run with
 * Compiler/LOADER bound to this class's loader. Returns the imported class.
 */
public final class fsbackup$loading__4784__auto__ extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(clojureCoreSymbol);
            return ((Namespace) RT.CURRENT_NS.deref()).importClass(URI.class);
        } finally {
            Var.popThreadBindings();
        }
    }
}
