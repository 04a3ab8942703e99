/*
 * Checks how LibraryVersion validates its two parts, picks a display name and prints itself,
 * running the JUnit tests under Robolectric.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionTest {
    @Test
    public void createChecksBothParts() {
        // create accepts a non-empty name and a version, giving kind 2 and that name; an empty
        // name or a null version throws IllegalArgumentException.
        LibraryVersion version = LibraryVersion.create("lib", "1.2");
        assertEquals(2, version.kind);
        assertEquals("lib", version.getName());
        assertThrows(IllegalArgumentException.class, () -> LibraryVersion.create("", "1.2"));
        assertThrows(IllegalArgumentException.class, () -> LibraryVersion.create("lib", null));
    }

    @Test
    public void nameFallsBackToVersionAndKindFourPrintsBoth() {
        // With a null name, getName falls back to the version, so kind 4 prints the version twice
        // as "3.0, 3.0".
        LibraryVersion version = new LibraryVersion(4, null, "3.0");
        assertEquals("3.0", version.getName());
        assertEquals("3.0, 3.0", version.toString());
        assertNull(new LibraryVersion("").version);
    }
}
