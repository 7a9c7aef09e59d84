/*
 * Refers clojure.core into the current namespace minus the listed names, so the namespace's own
 * definitions of those names don't clash with clojure.core's. The loader binding is pushed before
 * refer and popped in finally, so it never outlives the call, even when refer throws.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the namespace's ns form: (refer 'clojure.core :exclude '[/ < > <= >= min max count
 * distinct]), run with Compiler/LOADER bound to this class's loader. Returns what refer returns.
 */
public final class extensions$loading__4784__auto__ extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    public static final Keyword excludeKeyword = RT.keyword(null, "exclude");
    // The names the namespace defines itself.
    public static final Object excluded = RT.readString("[/ < > <= >= min max count distinct]");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) refer.getRawRoot()).invoke(clojureCoreSymbol, excludeKeyword, excluded);
        } finally {
            Var.popThreadBindings();
        }
    }
}
