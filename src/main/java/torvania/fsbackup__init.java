/*
 * Sets up the Clojure namespace torvania.fsbackup in the same way, for three Vars.
 * file-system-storage first gets only a :declared marker. Then split-path is bound and
 * fsbackup$fn__12748 runs, and only after that does file-system-storage get its arglists and root
 * function, followed by storage-from-uri. Code run before that point finds file-system-storage
 * interned but without a root value.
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
 * Loader for the torvania.fsbackup namespace. It follows the same pattern as extensions__init:
 * intern in __init0, then bind in load during class initialization.
 */
public class fsbackup__init {
    public static Var inNs;
    public static AFn nsSymbol;
    public static Var fileSystemStorage;
    public static Keyword declaredKeyword;
    /**
     * The map {:declared true}, placed on file-system-storage before it has a value.
     */
    public static AFn fileSystemStorageDeclaredMeta;
    public static Var splitPath;
    public static Keyword arglistsKeyword;
    public static Object splitPathArglists;
    public static AFn splitPathMeta;
    public static Object fileSystemStorageArglists;
    public static AFn fileSystemStorageMeta;
    public static Var storageFromUri;
    public static Object storageFromUriArglists;
    public static AFn storageFromUriMeta;

    public static void load() {
        ((IFn) inNs.getRawRoot()).invoke(nsSymbol);
        new fsbackup$loading__4784__auto__().invoke();
        // This metadata is replaced by the setMeta call before bindRoot further down, so the bound
        // Var no longer carries :declared.
        fileSystemStorage.setMeta((IPersistentMap) fileSystemStorageDeclaredMeta);
        Var var = splitPath;
        var.setMeta((IPersistentMap) splitPathMeta);
        var.bindRoot(new fsbackup$split_path());
        // Runs between the split-path and file-system-storage bindings, so split-path already has
        // its root while file-system-storage has none yet.
        new fsbackup$fn__12748().invoke();
        Var var2 = fileSystemStorage;
        var2.setMeta((IPersistentMap) fileSystemStorageMeta);
        var2.bindRoot(new fsbackup$file_system_storage());
        Var var3 = storageFromUri;
        var3.setMeta((IPersistentMap) storageFromUriMeta);
        var3.bindRoot(new fsbackup$storage_from_uri());
    }

    static {
        try {
            __init0();
            // Pushes the same bindings as in extensions__init, this class's loader with the
            // namespace state, and they are popped in the finally below.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.fsbackup__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void __init0() {
        inNs = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "torvania.fsbackup");
        fileSystemStorage = (Var) RT.var("torvania.fsbackup", "file-system-storage");
        declaredKeyword = (Keyword) RT.keyword((String) null, "declared");
        // Built apart from declaredKeyword, but RT.keyword returns the same interned keyword
        // instance.
        fileSystemStorageDeclaredMeta = (AFn) RT.map(RT.keyword((String) null, "declared"), Boolean.TRUE);
        splitPath = (Var) RT.var("torvania.fsbackup", "split-path");
        arglistsKeyword = (Keyword) RT.keyword((String) null, "arglists");
        splitPathArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "path"))));
        splitPathMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "path")))));
        // A single arity taking root, attached to file-system-storage when load binds it.
        fileSystemStorageArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "root"))));
        fileSystemStorageMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "root")))));
        storageFromUri = (Var) RT.var("torvania.fsbackup", "storage-from-uri");
        // The uri parameter is tagged with the bare symbol URI, not with a fully qualified class
        // name.
        storageFromUriArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "uri")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "URI"))))));
        storageFromUriMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern((String) null, "uri")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "tag"), Symbol.intern((String) null, "URI")))))));
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
