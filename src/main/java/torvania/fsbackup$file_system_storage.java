/*
 * Returns an anonymous Storage that closes over root and maps each storage path to a file. The
 * mapping takes root's string form and resolves each part from the split-path Var in turn, so
 * "/db1//roots/0" lands at root/db1/roots/0.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import torvania.fsbackup.Storage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/**
 * (defn file-system-storage [root] (reify Storage ...)): a Storage that keeps each blob in the
 * file under root that its split path names.
 */
public final class fsbackup$file_system_storage extends AFunction {
    public static final Var splitPath = RT.var("torvania.fsbackup", "split-path");

    public Object invoke(Object root) {
        return new Storage() {
            Path file(String path) {
                Path file = Paths.get(root.toString());
                for (Object part : (List) ((IFn) splitPath.getRawRoot()).invoke(path)) {
                    file = file.resolve((String) part);
                }
                return file;
            }

            // Creates the missing folders, and replaces what the file held.
            public void put(String path, byte[] bytes) {
                try {
                    Path file = file(path);
                    // Files.write needs the parent folders to exist, and createDirectories leaves
                    // folders that are already there untouched.
                    Files.createDirectories(file.getParent());
                    Files.write(file, bytes);
                } catch (IOException e) {
                    // sneakyThrow rethrows the checked IOException unchanged, since put and get
                    // declare no checked exceptions.
                    throw Util.sneakyThrow(e);
                }
            }

            public byte[] get(String path) {
                try {
                    Path file = file(path);
                    // A missing file reads as null, as the Storage contract asks, instead of
                    // raising NoSuchFileException from readAllBytes.
                    return Files.exists(file) ? Files.readAllBytes(file) : null;
                } catch (IOException e) {
                    throw Util.sneakyThrow(e);
                }
            }
        };
    }
}
