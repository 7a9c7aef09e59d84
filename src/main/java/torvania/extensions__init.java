/*
 * Sets up the Clojure namespace torvania.extensions when the class is initialized. __init0 looks
 * up or creates every Var through RT.var and builds the metadata maps. The static block then runs
 * load while namespace and class-loader bindings are pushed for the current thread. load switches
 * to the namespace, then replaces each Var's metadata and binds its root to a function object; for
 * q, / and != the root is a value taken from another Var. Because load reads the static fields,
 * __init0 must run first, and any failure escapes class initialization, so later uses of the class
 * fail.
 */
package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the torvania.extensions namespace. All the work happens once, in class initialization:
 * __init0 interns the Vars and builds their metadata, then load gives them values.
 */
public class extensions__init {
    /**
     * The Var clojure.core/in-ns; load calls its root value with nsSymbol so that *ns* names
     * torvania.extensions before the Vars get their values.
     */
    public static Var inNs;
    public static AFn nsSymbol;
    public static Var warnOnReflection;
    public static Var project;
    /**
     * The keyword :arglists; each metadata map builds the same keyword again through RT.keyword,
     * which returns the one interned instance.
     */
    public static Keyword arglistsKeyword;
    /**
     * Equal to the list stored under :arglists in projectMeta, a single parameter vector [xs
     * binds]; load reads only the metadata map.
     */
    public static Object projectArglists;
    public static AFn projectMeta;
    public static Var fulltext;
    public static Object fulltextArglists;
    /**
     * The keyword :private; fulltextMeta pairs it with true.
     */
    public static Keyword privateKeyword;
    public static AFn fulltextMeta;
    /**
     * The Var torvania.extensions/q, whose root load sets to the Var torvania.query/q rather than
     * to a function object.
     */
    public static Var q;
    public static Var intern;
    public static AFn torvaniaQuerySymbol;
    public static AFn qSymbol;
    /**
     * The Var named / in torvania.extensions, which load binds to the value of clojure.core/quot.
     */
    public static Var divide;
    public static Var quot;
    /**
     * The Var named != in torvania.extensions, which load binds to the value of clojure.core/not=.
     */
    public static Var notEqual;
    public static Var notEq;
    public static Var lessThan;
    public static Object lessThanArglists;
    public static AFn lessThanMeta;
    public static Var greaterThan;
    public static Object greaterThanArglists;
    public static AFn greaterThanMeta;
    public static Var lessOrEqual;
    public static Object lessOrEqualArglists;
    public static AFn lessOrEqualMeta;
    public static Var greaterOrEqual;
    public static Object greaterOrEqualArglists;
    public static AFn greaterOrEqualMeta;
    public static Var min;
    public static Object minArglists;
    public static AFn minMeta;
    public static Var max;
    public static Object maxArglists;
    public static AFn maxMeta;
    public static Var count;
    public static Object countArglists;
    public static AFn countMeta;
    public static Var countDistinct;
    public static Object countDistinctArglists;
    public static AFn countDistinctMeta;
    public static Var distinct;
    public static Object distinctArglists;
    public static AFn distinctMeta;
    public static Var sum;
    public static Object sumArglists;
    public static AFn sumMeta;
    public static Var avg;
    public static Object avgArglists;
    public static AFn avgMeta;
    public static Var median;
    public static Object medianArglists;
    public static AFn medianMeta;
    public static Var variance;
    public static Object varianceArglists;
    public static AFn varianceMeta;
    public static Var stddev;
    public static Object stddevArglists;
    public static AFn stddevMeta;

    /**
     * Precondition: __init0 has already filled the static fields, or the first line throws
     * NullPointerException, and the thread holds the bindings pushed in the static block.
     */
    public static void load() {
        ((IFn) inNs.getRawRoot()).invoke(nsSymbol);
        // Runs right after the namespace switch and before any Var below gets a value.
        new extensions$loading__4784__auto__().invoke();
        // Var.set changes only the calling thread's binding of *warn-on-reflection*, not its root,
        // and throws IllegalStateException when this thread has no binding for it.
        warnOnReflection.set(Boolean.TRUE);
        Var var = project;
        // Each Var below goes through the same two steps: setMeta with its prepared map, then
        // bindRoot with its value.
        var.setMeta((IPersistentMap) projectMeta);
        var.bindRoot(new extensions$project());
        Var var2 = fulltext;
        // fulltextMeta holds :private true, so fulltext is a private Var and code in other
        // namespaces cannot refer to it by name.
        var2.setMeta((IPersistentMap) fulltextMeta);
        var2.bindRoot(new extensions$fulltext());
        // intern with no value returns the Var torvania.query/q itself, creating it if absent, so
        // q's root is that Var and not its current value. Each call through q looks up
        // torvania.query/q again. intern throws if the torvania.query namespace does not exist yet.
        q.bindRoot(((IFn) intern.getRawRoot()).invoke(torvaniaQuerySymbol, qSymbol));
        // getRawRoot copies quot's value as it is when load runs, unlike q, which holds a Var, so
        // a later redefinition of clojure.core/quot is not seen through /. Division here truncates
        // toward zero instead of giving a ratio: (/ 7 2) yields 3 and (/ -7 2) yields -3.
        divide.bindRoot(quot.getRawRoot());
        // The same snapshot applies: != holds not='s function as it was when load ran, so (!= 1 2)
        // is true and (!= 1 1) is false.
        notEqual.bindRoot(notEq.getRawRoot());
        Var var3 = lessThan;
        var3.setMeta((IPersistentMap) lessThanMeta);
        // The four comparison Vars each carry arglists [a b] and each gets its own function class.
        var3.bindRoot(new extensions$_LT_());
        Var var4 = greaterThan;
        var4.setMeta((IPersistentMap) greaterThanMeta);
        var4.bindRoot(new extensions$_GT_());
        Var var5 = lessOrEqual;
        var5.setMeta((IPersistentMap) lessOrEqualMeta);
        var5.bindRoot(new extensions$_LT__EQ_());
        Var var6 = greaterOrEqual;
        var6.setMeta((IPersistentMap) greaterOrEqualMeta);
        var6.bindRoot(new extensions$_GT__EQ_());
        Var var7 = min;
        var7.setMeta((IPersistentMap) minMeta);
        // Every Var from min through stddev has one parameter, coll, tagged java.util.Collection
        // in its arglists.
        var7.bindRoot(new extensions$min());
        Var var8 = max;
        var8.setMeta((IPersistentMap) maxMeta);
        var8.bindRoot(new extensions$max());
        Var var9 = count;
        var9.setMeta((IPersistentMap) countMeta);
        var9.bindRoot(new extensions$count());
        Var var10 = countDistinct;
        var10.setMeta((IPersistentMap) countDistinctMeta);
        var10.bindRoot(new extensions$count_distinct());
        Var var11 = distinct;
        var11.setMeta((IPersistentMap) distinctMeta);
        var11.bindRoot(new extensions$distinct());
        Var var12 = sum;
        var12.setMeta((IPersistentMap) sumMeta);
        var12.bindRoot(new extensions$sum());
        Var var13 = avg;
        var13.setMeta((IPersistentMap) avgMeta);
        var13.bindRoot(new extensions$avg());
        Var var14 = median;
        var14.setMeta((IPersistentMap) medianMeta);
        var14.bindRoot(new extensions$median());
        Var var15 = variance;
        var15.setMeta((IPersistentMap) varianceMeta);
        var15.bindRoot(new extensions$variance());
        Var var16 = stddev;
        var16.setMeta((IPersistentMap) stddevMeta);
        var16.bindRoot(new extensions$stddev());
    }

    static {
        // Order matters here: __init0 must fill the fields before load, and load must run inside
        // the pushed bindings so that in-ns and Var.set have a thread binding to change.
        try {
            __init0();
            // Class.forName on this class's own name returns the class already being initialized
            // without starting initialization again; its loader is pushed along with the namespace
            // bindings for load.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.extensions__init").getClassLoader());
            try {
                load();
            } finally {
                // This sits in finally so the pushed frame is removed even when load throws;
                // otherwise the thread would keep this namespace's bindings after the failure.
                Var.popThreadBindings();
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves the initializer unchanged; the JVM wraps
            // anything other than an Error in ExceptionInInitializerError, and the class cannot be
            // used afterwards.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * RT.var returns the existing Var for a namespace and name, or interns a new unbound one and
     * creates the namespace if needed, so a second call yields the same Var objects.
     */
    public static void __init0() {
        inNs = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "torvania.extensions");
        warnOnReflection = (Var) RT.var("clojure.core", "*warn-on-reflection*");
        project = (Var) RT.var("torvania.extensions", "project");
        arglistsKeyword = (Keyword) RT.keyword((String) null, "arglists");
        // Each arglists value is a list holding one vector of parameter symbols, one arity; the
        // matching Meta map is built from scratch with an equal list rather than reusing this
        // field.
        projectArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "xs"), Symbol.intern((String) null, "binds"))));
        projectMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "xs"), Symbol.intern((String) null, "binds")))));
        fulltext = (Var) RT.var("torvania.extensions", "fulltext");
        fulltextArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "attr"), Symbol.intern((String) null, "qmap"))));
        privateKeyword = (Keyword) RT.keyword((String) null, "private");
        // A map with two entries: :arglists with ([db attr qmap]) and :private with true.
        fulltextMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "attr"), Symbol.intern((String) null, "qmap")))), RT.keyword((String) null, "private"), Boolean.TRUE);
        q = (Var) RT.var("torvania.extensions", "q");
        intern = (Var) RT.var("clojure.core", "intern");
        torvaniaQuerySymbol = Symbol.intern(null, "torvania.query");
        qSymbol = Symbol.intern(null, "q");
        // The Var / interned in torvania.extensions is separate from clojure.core's / even though
        // the names match.
        divide = (Var) RT.var("torvania.extensions", "/");
        quot = (Var) RT.var("clojure.core", "quot");
        notEqual = (Var) RT.var("torvania.extensions", "!=");
        notEq = (Var) RT.var("clojure.core", "not=");
        lessThan = (Var) RT.var("torvania.extensions", "<");
        lessThanArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "a"), Symbol.intern((String) null, "b"))));
        lessThanMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "a"), Symbol.intern((String) null, "b")))));
        greaterThan = (Var) RT.var("torvania.extensions", ">");
        greaterThanArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "a"), Symbol.intern((String) null, "b"))));
        greaterThanMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "a"), Symbol.intern((String) null, "b")))));
        lessOrEqual = (Var) RT.var("torvania.extensions", "<=");
        lessOrEqualArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "a"), Symbol.intern((String) null, "b"))));
        lessOrEqualMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "a"), Symbol.intern((String) null, "b")))));
        greaterOrEqual = (Var) RT.var("torvania.extensions", ">=");
        greaterOrEqualArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "a"), Symbol.intern((String) null, "b"))));
        greaterOrEqualMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "a"), Symbol.intern((String) null, "b")))));
        min = (Var) RT.var("torvania.extensions", "min");
        minArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "coll"))));
        minMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "coll")))));
        max = (Var) RT.var("torvania.extensions", "max");
        maxArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "coll"))));
        maxMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "coll")))));
        count = (Var) RT.var("torvania.extensions", "count");
        // The coll symbol carries the metadata {:tag java.util.Collection}, a type hint recorded
        // in the arglists; the same shape recurs for each collection function through stddev.
        countArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection"))))));
        countMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection")))))));
        countDistinct = (Var) RT.var("torvania.extensions", "count-distinct");
        countDistinctArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection"))))));
        countDistinctMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection")))))));
        distinct = (Var) RT.var("torvania.extensions", "distinct");
        distinctArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection"))))));
        distinctMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection")))))));
        sum = (Var) RT.var("torvania.extensions", "sum");
        sumArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection"))))));
        sumMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection")))))));
        avg = (Var) RT.var("torvania.extensions", "avg");
        avgArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection"))))));
        avgMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection")))))));
        median = (Var) RT.var("torvania.extensions", "median");
        medianArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection"))))));
        medianMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection")))))));
        variance = (Var) RT.var("torvania.extensions", "variance");
        varianceArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection"))))));
        varianceMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection")))))));
        stddev = (Var) RT.var("torvania.extensions", "stddev");
        stddevArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection"))))));
        stddevMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "coll")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "java.util.Collection")))))));
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so this rethrows the original object unchanged; the declared
        // RuntimeException is never returned and only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
