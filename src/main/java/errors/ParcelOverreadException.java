package errors;

import android.os.Parcel;

// Thrown while reading a parcel whose layout does not fit what the reader expects.
public class ParcelOverreadException extends RuntimeException {
    public ParcelOverreadException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
