/*
 * Implemented by file-system-storage, which keeps each path's bytes in a file and reads them back.
 */
package torvania.fsbackup;

/**
 * (definterface Storage (put [^String path ^bytes bytes]) (get [^String path])): where the backup
 * process puts its blobs and gets them back, each at a /-separated path.
 */
public interface Storage {
    void put(String path, byte[] bytes);

    // Returns null when nothing is stored at path.
    byte[] get(String path);
}
