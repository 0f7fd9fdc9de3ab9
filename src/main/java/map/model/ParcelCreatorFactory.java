/*
 * Rebuilds six model types from ParcelWriter's field-tagged format, picking the reader by the id
 * passed to the constructor; every id above 4 reads BinderDescriptor. Each reader starts from
 * defaults, lets ParcelReader.nextField walk the fields and reads the values of the ids it knows,
 * so unknown ids are skipped. Cap and PatternItem choose their concrete subclass from the type
 * field only after all fields have been read. The other creators share readIcon for their icon
 * fields.
 */
package map.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import serialization.ParcelReader;
import wrapper.Wrappers;

/**
 * CREATOR of Cap (id 0), PatternItem (1), StyledPoint (2), StyleRef (3), PolygonStyle (4) and
 * BinderDescriptor (5).
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int id;

    public ParcelCreatorFactory(int id) {
        this.id = id;
    }

    /**
     * Reads an icon's binder; a null binder is no icon.
     */
    public static BitmapDescriptor readIcon(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        // Each icon gets a new BitmapDescriptor around the wrapper that fromBinder returns, which
        // is the local WrapperBinder itself when the binder belongs to this process.
        return binder == null ? null : new BitmapDescriptor(Wrappers.fromBinder(binder));
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        switch (id) {
            case 0: return readCap(reader);
            case 1: return readPatternItem(reader);
            case 2: return readStyledPoint(reader);
            case 3: return readStyleRef(reader);
            case 4: return readPolygonStyle(reader);
            default: return readBinderDescriptor(reader);
        }
    }

    private static Cap readCap(ParcelReader reader) {
        Parcel parcel = reader.parcel;
        int type = 0;
        BitmapDescriptor icon = null;
        Float refWidth = null;
        for (int field; (field = reader.nextField()) != -1; ) {
            switch (field) {
                case 2: type = parcel.readInt(); break;
                case 3: icon = readIcon(parcel); break;
                case 4: refWidth = parcel.readFloat(); break;
            }
        }
        // The subclass is chosen only after the loop, since type need not come first. A type-3 cap
        // keeps its icon and width, and any other type drops both: fields type=2 and width=5.0
        // give DefaultCap(2) without the width.
        return type == 3 ? new CustomCap(icon, refWidth) : new DefaultCap(type);
    }

    private static PatternItem readPatternItem(ParcelReader reader) {
        Parcel parcel = reader.parcel;
        int type = 0;
        Float length = null;
        for (int field; (field = reader.nextField()) != -1; ) {
            switch (field) {
                case 2: type = parcel.readInt(); break;
                case 3: length = parcel.readFloat(); break;
            }
        }
        // LengthPatternItem takes 0 for a dash and 1 for a gap, and passes them up as 0 and 2.
        switch (type) {
            case 0: return new LengthPatternItem(length, 0);
            case 2: return new LengthPatternItem(length, 1);
            // The length passes through and stays null when no field 3 was written.
            default: return new DotPatternItem(type, length);
        }
    }

    private static StyledPoint readStyledPoint(ParcelReader reader) {
        Parcel parcel = reader.parcel;
        SegmentStyle style = null;
        // value stays 0.0 when field 3 is missing, and a missing style stays null.
        double value = 0.0d;
        for (int field; (field = reader.nextField()) != -1; ) {
            switch (field) {
                // SegmentStyle.CREATOR reads a whole nested object, header included, and nextField
                // then resumes at the next outer field.
                case 2: style = SegmentStyle.CREATOR.createFromParcel(parcel); break;
                case 3: value = parcel.readDouble(); break;
            }
        }
        return new StyledPoint(style, value);
    }

    private static StyleRef readStyleRef(ParcelReader reader) {
        Parcel parcel = reader.parcel;
        int rowIndex = 0;
        int columnIndex = 0;
        MarkerStyle style = null;
        for (int field; (field = reader.nextField()) != -1; ) {
            switch (field) {
                case 2: rowIndex = parcel.readInt(); break;
                case 3: columnIndex = parcel.readInt(); break;
                case 4: style = MarkerStyle.CREATOR.createFromParcel(parcel); break;
            }
        }
        return new StyleRef(rowIndex, columnIndex, style);
    }

    private static PolygonStyle readPolygonStyle(ParcelReader reader) {
        Parcel parcel = reader.parcel;
        // Lists stay null, not empty, when their field is absent; the other values default to zero
        // or false.
        ArrayList points = null;
        float width = 0.0f;
        int color = 0;
        float zIndex = 0.0f;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        Cap startCap = null;
        Cap endCap = null;
        int jointType = 0;
        ArrayList holes = null;
        ArrayList styleSpans = null;
        for (int field; (field = reader.nextField()) != -1; ) {
            switch (field) {
                // Reads a list written by Parcel.writeTypedList, as ParcelWriter.writeTypedList
                // does.
                case 2: points = parcel.createTypedArrayList(LatLng.CREATOR); break;
                case 3: width = parcel.readFloat(); break;
                case 4: color = parcel.readInt(); break;
                case 5: zIndex = parcel.readFloat(); break;
                case 6: visible = parcel.readInt() != 0; break;
                case 7: geodesic = parcel.readInt() != 0; break;
                case 8: clickable = parcel.readInt() != 0; break;
                // Each cap goes through Cap.CREATOR, so a type-3 cap arrives as CustomCap and any
                // other type as DefaultCap.
                case 9: startCap = Cap.CREATOR.createFromParcel(parcel); break;
                case 10: endCap = Cap.CREATOR.createFromParcel(parcel); break;
                case 11: jointType = parcel.readInt(); break;
                case 12: holes = parcel.createTypedArrayList(LatLng.CREATOR); break;
                // Each span is a nested StyledPoint object, read by its CREATOR, which is id 2 of
                // this class.
                case 13: styleSpans = parcel.createTypedArrayList(StyledPoint.CREATOR); break;
            }
        }
        return new PolygonStyle(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, holes, styleSpans);
    }

    private static BinderDescriptor readBinderDescriptor(ParcelReader reader) {
        IBinder binder = null;
        for (int field; (field = reader.nextField()) != -1; ) {
            if (field == 2) {
                // The raw binder is read, not passed through readIcon, so no wrapper is made.
                binder = reader.parcel.readStrongBinder();
            }
        }
        return new BinderDescriptor(binder);
    }

    @Override
    public final Object[] newArray(int size) {
        // Must match the id split in createFromParcel so that the arrays hold the types that are
        // created.
        switch (id) {
            case 0: return new Cap[size];
            case 1: return new PatternItem[size];
            case 2: return new StyledPoint[size];
            case 3: return new StyleRef[size];
            case 4: return new PolygonStyle[size];
            default: return new BinderDescriptor[size];
        }
    }
}
