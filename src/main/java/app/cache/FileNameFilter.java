package app.cache;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the analytics agent's stored files. */
public final class FileNameFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".flurryagent.");
    }
}
