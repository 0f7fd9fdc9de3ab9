/*
 * Writes Parcelable model objects in the field-tagged layout that ParcelReader walks. Sizes are
 * byte counts measured after the value is written, so values of any length need no size in
 * advance.
 */
package serialization;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes fields as a header (field id, then the byte size of the value) followed by the value. An
 * object is a field too: beginHeader(parcel, 20293) opens it and finishHeader closes it, so a
 * reader can skip what it does not know.
 */
public class ParcelWriter {

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    /**
     * Writes a header whose size is not known yet and returns where its value starts.
     */
    public static int beginHeader(Parcel parcel, int id) {
        // Writes a size of 0 as a placeholder; finishHeader finds it four bytes before the
        // returned position.
        writeHeader(parcel, id, 0);
        return parcel.dataPosition();
    }

    /**
     * Fills in the size of the header that beginHeader opened at start.
     */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // For example, a header whose id is at 0 gives start 8; with a four-byte value, end is 12,
        // so 4 is written at position 4 and writing resumes at 12.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        int start = beginHeader(parcel, id);
        // The size counts Parcel.writeString's length prefix and padding.
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    // A null binder is still written, as a field holding null.
    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, start);
    }

    // A null value writes no field, and the reader keeps its default.
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> list) {
        int start = beginHeader(parcel, id);
        // Pairs with Parcel.createTypedArrayList on the reading side.
        parcel.writeTypedList(list);
        finishHeader(parcel, start);
    }
}
