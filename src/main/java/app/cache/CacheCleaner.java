package app.cache;

import java.io.File;

/**
 * Empties the app's cache directory (the files that the previous session downloaded), keeping the directory.
 */
public final class CacheCleaner {

    public static final CacheCleaner INSTANCE = new CacheCleaner();

    private CacheCleaner() {
    }

    public void clearCache(String cacheDir) {
        File[] files = new File(cacheDir).listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
