/*
 * Exercises split-path and the file storage made by storage-from-uri against a fresh temporary
 * folder for each test.
 */
package torvania;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import torvania.fsbackup.Storage;

// Loads torvania.fsbackup as the backup process does, then calls it through its Vars.
public class FsbackupTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void requireNamespace() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("torvania.fsbackup"));
    }

    static IFn fn(String name) {
        return Clojure.var("torvania.fsbackup", name);
    }

    @Test
    public void splitPathDropsEmptyParts() {
        assertEquals(Clojure.read("[\"db1\" \"roots\" \"0\"]"), fn("split-path").invoke("/db1//roots/0/"));
    }

    @Test
    public void fileStoragePutsAndGetsBlobs() throws Exception {
        Storage storage = (Storage) fn("storage-from-uri").invoke(folder.getRoot().toURI());
        // Leading and doubled slashes name the same file as the plain form, so the third put
        // overwrites this one.
        storage.put("/db1/roots/0", new byte[] {1, 2});
        storage.put("db1/blocks//a", new byte[] {3});
        storage.put("db1/roots/0", new byte[] {4});
        // Reading the file directly confirms the on-disk layout root/db1/roots/0.
        assertArrayEquals(new byte[] {4}, Files.readAllBytes(new File(folder.getRoot(), "db1/roots/0").toPath()));
        assertArrayEquals(new byte[] {4}, storage.get("db1/roots/0"));
        assertArrayEquals(new byte[] {3}, storage.get("/db1/blocks/a"));
        // Nothing was put at roots/1, so get returns null instead of throwing.
        assertNull(storage.get("db1/roots/1"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherSchemesAreRefused() {
        // Only file: URIs are accepted, so an s3 URI is refused with IllegalArgumentException.
        fn("storage-from-uri").invoke(URI.create("s3://bucket/backups"));
    }
}
