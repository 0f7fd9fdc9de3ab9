/*
 * Holds a ground overlay's image, placement, look and click settings in public fields. It writes
 * them to a Parcel with ParcelWriter as numbered fields, ids 2 to 13, between beginObject and
 * endObject.
 */
package map.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import parcelio.ParcelWriter;

public final class GroundOverlayOptions extends parceling.ParcelableBase {
    public static final Parcelable.Creator<GroundOverlayOptions> CREATOR = new OverlayParcelCreator(27);
    public BitmapDescriptor icon;
    public LatLng location;
    public float width;
    public float height;
    public LatLngBounds bounds;
    public float bearing;
    public float transparency;
    public boolean visible;
    public float anchorU;
    public float anchorV;
    public float zIndex;
    public boolean clickable;


    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // icon is dereferenced without a null check, so it must be set before writing or this
        // throws NullPointerException.
        ParcelWriter.writeBinder(parcel, 2, icon.remoteObject.asBinder());
        ParcelWriter.writeParcelable(parcel, 3, location, i);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(width);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeFloat(height);
        // location and bounds are both written on every call, whether or not either is null.
        ParcelWriter.writeParcelable(parcel, 6, bounds, i);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(bearing);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeFloat(transparency);
        ParcelWriter.writeHeader(parcel, 9, 4);
        // Booleans travel as 4-byte ints, 1 for true and 0 for false.
        parcel.writeInt(visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeFloat(anchorU);
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeFloat(anchorV);
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeFloat(zIndex);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(clickable ? 1 : 0);
        ParcelWriter.endObject(parcel, start);
    }
}
