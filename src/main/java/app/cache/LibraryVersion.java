/*
 * Holds a name and version pair with a kind code, plus a shared instance created on first use.
 * create checks both strings and builds a kind-2 value. Only kind 4 prints as "name, version".
 */
package app.cache;

import android.text.TextUtils;

public final class LibraryVersion {
    public static LibraryVersion instance;
    public final int kind;
    public String name;
    public String version;

    public LibraryVersion() {
        this.kind = 0;
    }

    /**
     * The instance is created on the first call with no locking. It has kind 0 and a null name and
     * version.
     */
    public static LibraryVersion getInstance() {
        if (instance == null) {
            instance = new LibraryVersion();
        }
        return instance;
    }

    public final String getName() {
        // A null or empty name falls back to the version, and the fallback is stored. Later
        // changes to version therefore do not alter the name.
        if (TextUtils.isEmpty(this.name)) {
            this.name = this.version;
        }
        return this.name;
    }

    @Override public final String toString() {
        switch (this.kind) {
            case 4:
                return this.name + ", " + this.version;
            default:
                return super.toString();
        }
    }

    public LibraryVersion(int kind, String name, String version) {
        this.kind = kind;
        this.name = name;
        this.version = version;
    }

    public LibraryVersion(String version) {
        this.kind = 3;
        this.name = "LibraryVersion";
        // An empty string is stored as null, so new LibraryVersion("") has a null version.
        this.version = (version == null || version.length() <= 0) ? null : version;
    }

    public static LibraryVersion create(String name, String version) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Name is null or empty");
        }
        if (TextUtils.isEmpty(version)) {
            throw new IllegalArgumentException("Version is null or empty");
        }
        return new LibraryVersion(2, name, version);
    }
}
