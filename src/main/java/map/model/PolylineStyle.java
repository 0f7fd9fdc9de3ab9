/*
 * Carries a polyline's points, decorations, width, color, joint type, z-index, flags, pattern and
 * holes, and writes them as parcel fields 2 to 12. The no-argument constructor gives width 10,
 * black, visible, empty point and decoration lists and null holes. The full constructor stores
 * every argument as given, with no defaults for nulls.
 */
package map.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;

public final class PolylineStyle extends BaseParcelable {
    public static final Parcelable.Creator<PolylineStyle> CREATOR = new PolylineStyleCreator(0);
    public float width;
    public int jointType;
    public float zIndex;
    public boolean visible;
    public boolean geodesic;
    /**
     * pattern is final and fixed at construction; it is sent as int field 11.
     */
    public final int pattern;
    public final ArrayList points;
    public boolean clickable;
    public int color;
    /**
     * decorations is written with Parcel.writeList, so its items must be types that writeList can
     * serialize.
     */
    public final ArrayList decorations;
    public final ArrayList holes;

    public PolylineStyle() {
        this.width = 10.0f;
        this.color = Color.BLACK;
        this.jointType = 0;
        this.zIndex = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.pattern = 0;
        this.holes = null;
        this.points = new ArrayList();
        this.decorations = new ArrayList();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 2, this.points);
        // A null decorations list leaves field 3 out entirely. Otherwise the list is wrapped in
        // its own beginHeader and finishHeader pair under field 3.
        if (this.decorations != null) {
            int listStart = ParcelWriter.beginHeader(parcel, 3);
            parcel.writeList(this.decorations);
            ParcelWriter.finishHeader(parcel, listStart);
        }
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.width);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.color);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.jointType);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(this.zIndex);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.geodesic ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.clickable ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.pattern);
        // holes may be null from either constructor and is passed to writeTypedList as it is.
        ParcelWriter.writeTypedList(parcel, 12, this.holes);
        ParcelWriter.finishHeader(parcel, start);
    }

    public PolylineStyle(ArrayList points, ArrayList decorations, float width, int color, int jointType, float zIndex, boolean visible, boolean geodesic, boolean clickable, int pattern, ArrayList holes) {
        this.points = points;
        this.decorations = decorations;
        this.width = width;
        this.color = color;
        this.jointType = jointType;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.pattern = pattern;
        this.holes = holes;
    }
}
