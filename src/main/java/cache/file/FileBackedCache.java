/*
 * A final BaseFileCache subclass that only passes its backing file to the superclass.
 */
package cache.file;

import filecache.BaseFileCache;

import java.io.File;

public final class FileBackedCache extends BaseFileCache {
    public FileBackedCache(final File file) {
        super(file);
    }
}
