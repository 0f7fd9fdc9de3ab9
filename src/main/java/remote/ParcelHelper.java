/*
 * Writes and reads the arguments and results of proxy transactions, as opposed to the field-tagged
 * format used inside model objects.
 */
package remote;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Values in a transaction: a parcelable goes behind an int that is 1 when it is there and 0 for
 * null, and an interface goes as its binder.
 */
public final class ParcelHelper {
    // The flags that a parcelable is written with.
    public static final int FLAGS = 0;

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // A 0 marker gives null without calling the creator; any other value reads the object that
        // follows it.
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, FLAGS);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface writes a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
