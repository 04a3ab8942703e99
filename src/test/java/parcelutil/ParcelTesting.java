/*
 * Builds parcel bodies in a header-and-length layout and checks what index-based creators make of
 * them. obj and cut return Consumers that write an object: a header int with 0xFFFF in the high
 * half and an id in the low half, a length int, then fields. A fixed-size field gets a size<<16|id
 * header; a variable one gets the same open/close pair as an object. rows, host and joined feed
 * such bodies to a creator and compare render's text, which lists an object's instance fields by
 * reflection.
 */
package parcelutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.function.IntFunction;

/** Test side: writes the field-header layout, runs table rows and renders what a creator built. */
public final class ParcelTesting {
    private ParcelTesting() {
    }

    /** An object from id/value pairs. */
    public static Consumer<Parcel> obj(Object... pairs) {
        // A cut of 0 makes the recorded length match the bytes written.
        return cut(0, pairs);
    }

    /** An object whose header claims {@code cut} bytes less than its fields take. */
    public static Consumer<Parcel> cut(int cut, Object... pairs) {
        // pairs alternate id and value; an odd count fails on pairs[i + 1] for the last id.
        return p -> {
            // Opens the object header; its length slot is filled in by close once the fields are
            // written.
            int start = open(p, 0x4F45);
            for (int i = 0; i < pairs.length; i += 2) {
                field(p, (Integer) pairs[i], pairs[i + 1]);
            }
            // With cut > 0 the stored length is short, so a reader that trusts it stops before the
            // end of the fields.
            close(p, start, cut);
        };
    }

    /**
     * A fixed-size list used as a field value; field tells string lists from object lists by the
     * first item.
     */
    public static List<Object> list(Object... items) {
        return Arrays.asList(items);
    }

    private static int open(Parcel p, int id) {
        // For id 3 the header is 0xFFFF0003; a zero length slot follows, and the returned position
        // is the first byte after it.
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void close(Parcel p, int start, int cut) {
        // Patches the slot 4 bytes before start with the body size minus cut, then returns to the
        // end. For example, an int field (4 + 4) and a long field (4 + 8) give 20.
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start - cut);
        p.setDataPosition(end);
    }

    @SuppressWarnings("unchecked")
    private static void field(Parcel p, int id, Object v) {
        // Booleans are written as the int 1 or 0; for id 3 and true that is 0x00040003, then 1.
        if (v instanceof Integer || v instanceof Boolean) {
            p.writeInt(4 << 16 | id);
            p.writeInt(v instanceof Boolean ? ((Boolean) v ? 1 : 0) : (Integer) v);
            return;
        }
        if (v instanceof Long) {
            // Longs get an 8-byte header, 8 << 16 | id.
            p.writeInt(8 << 16 | id);
            p.writeLong((Long) v);
            return;
        }
        // All remaining types are variable length and get their own open/close pair.
        int start = open(p, id);
        if (v instanceof String) {
            p.writeString((String) v);
        } else if (v instanceof byte[]) {
            p.writeByteArray((byte[]) v);
        } else if (v instanceof String[]) {
            p.writeStringArray((String[]) v);
        } else if (v instanceof IBinder) {
            p.writeStrongBinder((IBinder) v);
        } else if (v instanceof Parcelable) {
            ((Parcelable) v).writeToParcel(p, 0);
        } else if (v instanceof Consumer) {
            ((Consumer<Parcel>) v).accept(p);
        } else if (((List<?>) v).get(0) instanceof String) {
            // A list whose first item is a String is written as a string list; an empty list fails
            // here on get(0), and any other list is taken as nested object bodies.
            p.writeStringList((List<String>) v);
        } else {
            // Object lists: the count, then an int 1 before each item's body.
            p.writeInt(((List<?>) v).size());
            for (Object item : (List<?>) v) {
                p.writeInt(1);
                ((Consumer<Parcel>) item).accept(p);
            }
        }
        close(p, start, 0);
    }

    /** Stand-ins show as Name(fields...), in declaration order; a throw shows as !Exception<Cause. */
    public static String render(Object o) {
        // Arrays and collections render item by item with the same rules, so nested objects show
        // in full.
        if (o instanceof byte[]) {
            return Arrays.toString((byte[]) o);
        }
        if (o instanceof Object[]) {
            return render(Arrays.asList((Object[]) o));
        }
        if (o instanceof Collection) {
            List<String> items = new ArrayList<>();
            // Sets go through a TreeSet so the text doesn't depend on hash order; their items must
            // be comparable with each other.
            for (Object item : o instanceof Set ? new TreeSet<>((Set<?>) o) : (Collection<?>) o) {
                items.add(render(item));
            }
            return items.toString();
        }
        // Binders render as the fixed word binder, which the expected text in the rows uses.
        if (o instanceof IBinder) {
            return "binder";
        }
        // size() runs before toString because a Bundle read from a parcel may keep its contents
        // packed until first access; this makes the text show {k=v}.
        if (o instanceof Bundle) {
            ((Bundle) o).size();
            return o.toString();
        }
        // Null, enums and classes outside the matched package prefixes use String.valueOf, so
        // types such as Uri and Account show their own text.
        if (o == null || o instanceof Enum || !o.getClass().getName().matches("(com\\.google|com\\.flurry|android\\.support)\\..*")) {
            return String.valueOf(o);
        }
        List<String> fields = new ArrayList<>();
        for (Field f : o.getClass().getDeclaredFields()) {
            // Static fields and Robolectric's __robo fields are skipped, so only the object's own
            // state is listed.
            if (!Modifier.isStatic(f.getModifiers()) && !f.getName().startsWith("__robo")) {
                try {
                    fields.add(render(f.get(o)));
                } catch (IllegalAccessException e) {
                    // A field that can't be read becomes an AssertionError, so the test fails
                    // instead of showing a partial object.
                    throw new AssertionError(e);
                }
            }
        }
        // Uses the simple name, so only the last segment of the class name appears.
        return o.getClass().getSimpleName() + "(" + String.join(", ", fields) + ")";
    }

    /** Rows of (index, body, expected): builds with the creator for index and checks the rendering. */
    @SuppressWarnings("unchecked")
    public static void rows(IntFunction<Parcelable.Creator<?>> creators, Object... rows) {
        // Rows are taken three at a time; the message gives row i / 3, so i = 6 is row 2.
        for (int i = 0; i < rows.length; i += 3) {
            Parcelable.Creator<?> creator = creators.apply((Integer) rows[i]);
            Parcel p = Parcel.obtain();
            ((Consumer<Parcel>) rows[i + 1]).accept(p);
            // Rewinds so the creator reads from the first byte the body wrote.
            p.setDataPosition(0);
            String got;
            try {
                Object built = creator.createFromParcel(p);
                got = render(built);
                // newArray(2) must be an array of exactly the class createFromParcel returned.
                assertSame(built.getClass(), creator.newArray(2).getClass().getComponentType());
            } catch (RuntimeException e) {
                // Only RuntimeExceptions become text. An AssertionError from the check above is an
                // Error and still fails the test.
                got = "!" + e.getClass().getSimpleName() + (e.getCause() == null ? "" : "<" + e.getCause().getClass().getSimpleName());
            }
            // Recycled before the assertion, so a mismatch doesn't leave the parcel unreturned.
            p.recycle();
            assertEquals("row " + (i / 3) + " index " + rows[i], rows[i + 2], got);
        }
    }

    /** The framework host: the class name, then the body, read back by Parcel.readParcelable. */
    public static String host(Parcelable.Creator<?> creator, Consumer<Parcel> body) {
        // The creator's array component type is how host learns which class name to write.
        Class<?> type = creator.newArray(0).getClass().getComponentType();
        Parcel p = Parcel.obtain();
        // readParcelable reads the class name first and then finds CREATOR on that class; the body
        // follows directly.
        p.writeString(type.getName());
        body.accept(p);
        p.setDataPosition(0);
        // Loads through this class's loader, which must be able to see the built classes.
        Object read = p.readParcelable(ParcelTesting.class.getClassLoader(), type);
        p.recycle();
        return render(read);
    }

    /** Each of the 30 built classes holds, as CREATOR, the creator that builds it, with its index. */
    public static void joined(IntFunction<Parcelable.Creator<?>> creators, String indexField) throws Exception {
        Set<String> classes = new TreeSet<>();
        // getField finds only public fields, so each built class must expose a public static
        // CREATOR.
        for (int i = 0; i < 30; i++) {
            Parcelable.Creator<?> creator = creators.apply(i);
            Class<?> type = creator.newArray(0).getClass().getComponentType();
            Object joined = type.getField("CREATOR").get(null);
            // Compares creator classes rather than instances, so CREATOR may be a separate object
            // as long as its index matches.
            assertSame(type.getName(), creator.getClass(), joined.getClass());
            assertEquals(type.getName(), i, joined.getClass().getField(indexField).getInt(joined));
            classes.add(type.getName());
        }
        // 30 distinct names means no two indices build the same class.
        assertEquals(30, classes.size());
    }
}
