/*
 * Adds object and list helpers to the shared writer. beginObject and endObject wrap beginHeader
 * and finishHeader, and each beginObject must be closed by endObject with the start it returned.
 */
package parcelio;

import android.os.Parcel;

import java.util.List;

/**
 * The option classes' name for serialization.ParcelWriter: the same wire format.
 */
public final class ParcelWriter extends serialization.ParcelWriter {

    public static int beginObject(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static void endObject(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    // The items keep their class, so Parcel.readArrayList gives back the same kinds.
    public static void writeList(Parcel parcel, int id, List list) {
        int start = beginHeader(parcel, id);
        parcel.writeList(list);
        finishHeader(parcel, start);
    }
}
