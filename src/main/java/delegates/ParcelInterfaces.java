/*
 * Forwards to remote.ParcelHelper, which writes the interface's binder, or a null binder for a
 * null interface.
 */
package delegates;

import android.os.IInterface;
import android.os.Parcel;

/**
 * The delegates package's name for remote.ParcelHelper.writeInterface.
 */
public final class ParcelInterfaces {

    public static void writeInterface(Parcel parcel, IInterface value) {
        remote.ParcelHelper.writeInterface(parcel, value);
    }
}
