/*
 * Sends a line end across Binder as a field-tagged object: writeToParcel writes the type, the icon
 * binder and an optional width, and ParcelCreatorFactory id 0 reads them back.
 */
package map.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;

/**
 * The end of a line: type 3 is a CustomCap with an icon and a reference width, every other type a
 * DefaultCap.
 */
public class Cap extends BaseParcelable {
    public static final Parcelable.Creator<Cap> CREATOR = new ParcelCreatorFactory(0);
    public final int type;
    public final BitmapDescriptor bitmapDescriptor;
    public final Float refWidth;

    public Cap(int type, BitmapDescriptor bitmapDescriptor, Float refWidth) {
        this.type = type;
        this.bitmapDescriptor = bitmapDescriptor;
        this.refWidth = refWidth;
    }

    /**
     * What is written for this cap; its CREATOR reads it back as the same kind of cap.
     */
    public final Parcelable toParcelable() {
        return this;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(type);
        // The icon field is always written and holds a null binder when there is no icon; on
        // reading, readIcon turns that null back into no icon.
        ParcelWriter.writeBinder(parcel, 3, bitmapDescriptor == null ? null : bitmapDescriptor.remoteObject.asBinder());
        // When refWidth is null no field 4 is written, so the reader leaves the width null.
        if (refWidth != null) {
            ParcelWriter.writeHeader(parcel, 4, 4);
            parcel.writeFloat(refWidth);
        }
        ParcelWriter.finishHeader(parcel, start);
    }
}
