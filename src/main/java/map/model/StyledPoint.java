/*
 * Sends a style span across Binder as a field-tagged object, which ParcelCreatorFactory id 2 reads
 * back.
 */
package map.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;

/**
 * A style span: the segment style and how far along the line it reaches.
 */
public final class StyledPoint extends BaseParcelable {
    public static final Parcelable.Creator<StyledPoint> CREATOR = new ParcelCreatorFactory(2);
    public final SegmentStyle style;
    public final double value;

    public StyledPoint(SegmentStyle style, double value) {
        this.style = style;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // A null style writes no field 2, so it reads back as null.
        ParcelWriter.writeParcelable(parcel, 2, style, flags);
        // A double takes eight bytes, hence the header size.
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(value);
        ParcelWriter.finishHeader(parcel, start);
    }
}
