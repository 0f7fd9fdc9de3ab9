/*
 * Rebuilds a PolylineStyle from ParcelWriter's field-tagged format. It collects each known field
 * into a local, skips unknown ids through ParcelReader.nextField, and builds the style once all
 * fields have been read. Every parcel is read as PolylineStyle, whatever the id.
 */
package map.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import serialization.ParcelReader;

/**
 * CREATOR of PolylineStyle (id 0, the only one).
 */
public final class PolylineStyleCreator implements Parcelable.Creator<PolylineStyle> {
    public final int id;

    public PolylineStyleCreator(int id) {
        this.id = id;
    }

    @Override
    public final PolylineStyle createFromParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        // points and holes stay null when their fields are missing, and numbers and flags default
        // to zero or false.
        ArrayList points = null;
        // Stays null when no field 3 was written.
        ArrayList decorations = null;
        float width = 0.0f;
        int color = 0;
        int jointType = 0;
        float zIndex = 0.0f;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        int pattern = 0;
        ArrayList holes = null;
        for (int field; (field = reader.nextField()) != -1; ) {
            switch (field) {
                // createTypedArrayList with LatLng.CREATOR needs a list written by
                // Parcel.writeTypedList.
                case 2: points = parcel.createTypedArrayList(LatLng.CREATOR); break;
                // Parcel.readArrayList matches parcelio.ParcelWriter.writeList, which keeps each
                // item's class; the classes are resolved through PolylineStyle's class loader.
                case 3: decorations = parcel.readArrayList(PolylineStyle.class.getClassLoader()); break;
                case 4: width = parcel.readFloat(); break;
                case 5: color = parcel.readInt(); break;
                case 6: jointType = parcel.readInt(); break;
                case 7: zIndex = parcel.readFloat(); break;
                case 8: visible = parcel.readInt() != 0; break;
                case 9: geodesic = parcel.readInt() != 0; break;
                case 10: clickable = parcel.readInt() != 0; break;
                case 11: pattern = parcel.readInt(); break;
                case 12: holes = parcel.createTypedArrayList(LatLng.CREATOR); break;
            }
        }
        return new PolylineStyle(points, decorations, width, color, jointType, zIndex, visible, geodesic, clickable, pattern, holes);
    }

    @Override
    public final PolylineStyle[] newArray(int size) {
        return new PolylineStyle[size];
    }
}
