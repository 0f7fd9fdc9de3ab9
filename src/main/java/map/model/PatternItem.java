/*
 * Sends one stroke pattern step across Binder as a field-tagged object; on reading,
 * ParcelCreatorFactory id 1 picks the subclass from the type field.
 */
package map.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;

/**
 * One step of a stroke pattern. Type 0 is a dash and 2 a gap (LengthPatternItem); any other type
 * is a dot, whose length may be null.
 */
public abstract class PatternItem extends BaseParcelable {
    public static final Parcelable.Creator<PatternItem> CREATOR = new ParcelCreatorFactory(1);
    public final int type;
    public final Float length;

    public PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // The type field always comes first, with its fixed four-byte size.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(type);
        // A null length writes no field 3, and the reader then passes null to the subclass it
        // builds.
        if (length != null) {
            ParcelWriter.writeHeader(parcel, 3, 4);
            parcel.writeFloat(length);
        }
        ParcelWriter.finishHeader(parcel, start);
    }
}
