/*
 * Compares the scheme exactly, so a URI without a scheme, whose getScheme is null, is refused as
 * well. Otherwise it passes the URI's decoded path, so a folder's toURI roots the storage at that
 * folder.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URI;

/**
 * (defn storage-from-uri [^URI uri] ...): the file-system-storage rooted at the path of a file:
 * URI. Any other scheme throws IllegalArgumentException.
 */
public final class fsbackup$storage_from_uri extends AFunction {
    public static final Var fileSystemStorage = RT.var("torvania.fsbackup", "file-system-storage");

    public Object invoke(Object uri) {
        if (!"file".equals(((URI) uri).getScheme())) {
            throw new IllegalArgumentException("Unsupported backup URI: " + uri);
        }
        return ((IFn) fileSystemStorage.getRawRoot()).invoke(((URI) uri).getPath());
    }
}
