/*
 * Holds a circle overlay's settings in public mutable fields and writes them to a Parcel through
 * ParcelWriter. writeToParcel writes each field under its own numeric id, 2 to 10, between
 * beginObject and endObject, which takes the position that beginObject returned.
 */
package map.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import parcelio.ParcelWriter;

import java.util.ArrayList;

public final class CircleOptions extends parceling.ParcelableBase {
    public static final Parcelable.Creator<CircleOptions> CREATOR = new OverlayParcelCreator(25);
    public LatLng center;
    public double radius;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
    public float zIndex;
    public boolean visible;
    public boolean clickable;
    public ArrayList strokePattern;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.center, i);
        // The size passed to writeHeader matches the value that follows: 8 for the double radius
        // and 4 for each float and int, with booleans sent as 1 or 0.
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(this.radius);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.strokeWidth);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.strokeColor);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.fillColor);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(this.zIndex);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.clickable ? 1 : 0);
        // strokePattern is an untyped list written as a single field, and whatever it holds, null
        // included, goes to writeList as it is.
        ParcelWriter.writeList(parcel, 10, this.strokePattern);
        ParcelWriter.endObject(parcel, start);
    }
}
