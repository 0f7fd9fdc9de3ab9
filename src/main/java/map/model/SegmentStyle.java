/*
 * Immutable per-segment style holding width, color, joint type, visibility and a binder
 * descriptor, written as parcel fields 2 to 6. PolygonStyle builds these when it rewrites its
 * spans before sending.
 */
package map.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;

public final class SegmentStyle extends BaseParcelable {
    public static final Parcelable.Creator<SegmentStyle> CREATOR = new OverlayParcelCreator(19);
    public final float width;
    public final int color;
    public final int jointType;
    public final boolean visible;
    public final BinderDescriptor descriptor;

    public SegmentStyle(float width, int color, int jointType, boolean visible, BinderDescriptor binderDescriptor) {
        this.width = width;
        this.color = color;
        this.jointType = jointType;
        this.visible = visible;
        this.descriptor = binderDescriptor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeFloat(this.width);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.color);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.jointType);
        ParcelWriter.writeHeader(parcel, 5, 4);
        // visible goes out as an int, 1 for true and 0 for false, under a 4-byte field header.
        parcel.writeInt(this.visible ? 1 : 0);
        // The descriptor is nested as field 6 and receives the caller's flags.
        ParcelWriter.writeParcelable(parcel, 6, this.descriptor, flags);
        ParcelWriter.finishHeader(parcel, start);
    }
}
