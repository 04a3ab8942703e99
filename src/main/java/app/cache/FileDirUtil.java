package app.cache;

import java.io.File;

public final class FileDirUtil {
    /** Makes the file's folder; false when it can't be had. */
    public static boolean prepareFile(File file) {
        File parent = file.getParentFile();
        return parent != null && (parent.isDirectory() || parent.mkdirs());
    }
}
