/*
 * Reads a record of typed fields out of an Android Parcel, each field starting with a packed
 * header int. The calls fit together in a fixed order: validateObjectHeader reads the object
 * header and returns the end offset, the caller reads each field's header int and passes it to a
 * typed reader or to skipUnknownField, and ensureAtEnd then checks that the position sits exactly
 * on that end. Fixed-width readers demand an exact field size. Variable readers go through read,
 * which turns size 0 into null and forces the position onto the field's end. Size and header
 * mismatches throw ParcelOverreadException carrying the parcel.
 */
package parcelutil;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

import errors.ParcelOverreadException;

/**
 * Reads the field-header layout. A field header holds the field id in its low 16 bits and the
 * field size in its high 16 bits; 0xFFFF there means the size follows as an int. An object starts
 * with such a header carrying OBJECT_HEADER as its id. Every reader leaves the position at the
 * field's start plus its size, and a size of 0 reads as null for object types.
 * The names under "parcel." and "safeparcel." are the other spellings the creators use.
 */
public final class ParcelReader {
    /**
     * Only the low 16 bits of the first int are compared with this, because validateObjectHeader
     * casts the header to char.
     */
    private static final int OBJECT_HEADER = 0x4F45;

    private ParcelReader() {
    }

    /**
     * Example: header 0x00080003 gives size 8 and reads nothing more; header 0xFFFF0003 takes its
     * size from the next int and moves the position 4 bytes further, so callers note the start
     * only after this call.
     */
    private static int size(int header, Parcel parcel) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /**
     * The message shows the header's low 16 bits as a char and gives the size in decimal and hex.
     */
    private static void expectSize(Parcel parcel, int header, int size, int expected) {
        if (size != expected) {
            throw new ParcelOverreadException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ") for field " + (char) header, parcel);
        }
    }

    /**
     * Because start is taken after size(), an extended size int is not counted inside the field.
     * Size 0 returns null without calling reader. Otherwise the position is forced to start plus
     * size after reading, so a reader that takes fewer or more bytes still leaves the parcel at
     * the next field's header.
     */
    private static <T> T read(int header, Parcel parcel, Function<Parcel, T> reader) {
        int size = size(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /**
     * Returns the absolute end offset of the object's fields, for the later call to ensureAtEnd.
     * Example: a size of 40 read with start at 4 gives end 44, which must not be past dataSize.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(header, parcel);
        int start = parcel.dataPosition();
        if ((char) header != OBJECT_HEADER) {
            throw new ParcelOverreadException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches a negative size and an int overflow from a huge one, and end past
        // dataSize means the object claims more bytes than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new ParcelOverreadException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /**
     * Uses the same size decoding, so an extended size int is read before the jump past the
     * field's bytes.
     */
    public static void skipUnknownField(int header, Parcel parcel) {
        int size = size(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * An exact match is required, so stopping short of end throws just as reading past it does.
     */
    public static void ensureAtEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new ParcelOverreadException("Overread allowed size end=" + end, parcel);
        }
    }

    /**
     * Checks only the header's size against the expected width, and the caller reads the value
     * right after, so the parcel must be just past the header and any extended size int.
     */
    public static void p0(Parcel parcel, int header, int size) {
        expectSize(parcel, header, size(header, parcel), size);
    }

    /**
     * A size 0 field throws here because p0 requires 4, and any nonzero int reads as true.
     */
    public static boolean readBoolean(int header, Parcel parcel) {
        p0(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Unlike readBoolean, size 0 yields null here instead of throwing, and any other size must be
     * 4.
     */
    public static Boolean Z(int header, Parcel parcel) {
        int size = size(header, parcel);
        if (size == 0) {
            return null;
        }
        expectSize(parcel, header, size, 4);
        return parcel.readInt() != 0;
    }

    public static int readInt(int header, Parcel parcel) {
        p0(parcel, header, 4);
        return parcel.readInt();
    }

    /**
     * A long field must be exactly 8 bytes.
     */
    public static long readLong(int header, Parcel parcel) {
        p0(parcel, header, 8);
        return parcel.readLong();
    }

    public static String createString(int header, Parcel parcel) {
        return read(header, parcel, Parcel::readString);
    }

    public static byte[] createByteArray(int header, Parcel parcel) {
        return read(header, parcel, Parcel::createByteArray);
    }

    public static String[] readStringArray(int header, Parcel parcel) {
        return read(header, parcel, Parcel::createStringArray);
    }

    public static ArrayList<String> createStringList(int header, Parcel parcel) {
        return read(header, parcel, Parcel::createStringArrayList);
    }

    public static Bundle createBundle(int header, Parcel parcel) {
        return read(header, parcel, Parcel::readBundle);
    }

    public static IBinder readIBinder(int header, Parcel parcel) {
        return read(header, parcel, Parcel::readStrongBinder);
    }

    /**
     * The creator reads from this same parcel, and read then moves the position to the field's end
     * whatever amount the creator took.
     */
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(header, parcel, creator::createFromParcel);
    }

    /**
     * A size 0 field gives null, not an empty list.
     */
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(header, parcel, p -> p.createTypedArrayList(creator));
    }

    // parcel.ParcelReader spelling
    public static int readHeader(Parcel parcel) { return validateObjectHeader(parcel); }
    /**
     * Like readHeader above, these pass their arguments straight through, so the size checks and
     * the null for size 0 are the same as in the methods they call.
     */
    public static void finishRead(int end, Parcel parcel) { ensureAtEnd(end, parcel); }
    public static String readString(int header, Parcel parcel) { return createString(header, parcel); }
    public static int readInteger(int header, Parcel parcel) { return readInt(header, parcel); }
    public static byte[] readByteArray(int header, Parcel parcel) { return createByteArray(header, parcel); }
    public static ArrayList<String> readStringList(int header, Parcel parcel) { return createStringList(header, parcel); }
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) { return createParcelable(parcel, header, creator); }
    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) { return createTypedList(parcel, header, creator); }

    // safeparcel.ParcelReader spelling
    public static int m0(Parcel parcel) { return validateObjectHeader(parcel); }
    /**
     * Each one delegates directly, so it behaves exactly like the named reader it calls, including
     * its size checks.
     */
    public static void k0(int header, Parcel parcel) { skipUnknownField(header, parcel); }
    public static void D(int end, Parcel parcel) { ensureAtEnd(end, parcel); }
    public static String u(int header, Parcel parcel) { return createString(header, parcel); }
    public static boolean Y(int header, Parcel parcel) { return readBoolean(header, parcel); }
    public static int c0(int header, Parcel parcel) { return readInt(header, parcel); }
    public static long e0(int header, Parcel parcel) { return readLong(header, parcel); }
    public static byte[] l(int header, Parcel parcel) { return createByteArray(header, parcel); }
    public static String[] v(int header, Parcel parcel) { return readStringArray(header, parcel); }
    public static <T> T t(Parcel parcel, int header, Parcelable.Creator<T> creator) { return createParcelable(parcel, header, creator); }
    public static <T> ArrayList<T> y(Parcel parcel, int header, Parcelable.Creator<T> creator) { return createTypedList(parcel, header, creator); }
}
