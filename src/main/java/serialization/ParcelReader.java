/*
 * Walks the fields of one object, tracking where the object ends and where the next field begins.
 */
package serialization;

import android.os.Parcel;

/**
 * Reads back an object that ParcelWriter wrote: nextField() steps from field to field, past
 * whatever the caller did not read, so unknown ids are skipped.
 */
public final class ParcelReader {
    public final Parcel parcel;
    public final int end;
    public int next;

    public ParcelReader(Parcel parcel) {
        this.parcel = parcel;
        // Skips the object's id, then reads its size, which counts from just after the size word.
        parcel.readInt();
        this.end = parcel.readInt() + parcel.dataPosition();
        this.next = parcel.dataPosition();
    }

    /**
     * Moves to the value of the next field and returns its id, or -1 after the last one.
     */
    public int nextField() {
        // Seeks first, so even after returning -1 the parcel sits just past the object, ready for
        // an outer reader.
        parcel.setDataPosition(next);
        if (next >= end) {
            return -1;
        }
        int id = parcel.readInt();
        next = parcel.readInt() + parcel.dataPosition();
        return id;
    }
}
