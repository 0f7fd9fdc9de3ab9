/*
 * Rebuilds four overlay types from ParcelWriter's field-tagged format, choosing the reader by the
 * id given at construction. Each reader loops over ParcelReader.nextField, reads the value for the
 * ids it knows and ignores the rest, which nextField then skips. The options types start as new
 * objects and are filled field by field, while SegmentStyle is collected in locals and built once
 * at the end. Any id other than 19, 25 and 26 is treated as GroundOverlayOptions, in both
 * createFromParcel and newArray.
 */
package map.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import serialization.ParcelReader;

/**
 * CREATOR of SegmentStyle (id 19), CircleOptions (25), MarkerStyle (26) and GroundOverlayOptions
 * (27).
 */
public final class OverlayParcelCreator implements Parcelable.Creator {
    public final int id;

    public OverlayParcelCreator(int id) {
        this.id = id;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The constructor consumes the object's header, so each reader starts at the first field.
        ParcelReader reader = new ParcelReader(parcel);
        switch (id) {
            case 19: return readSegmentStyle(reader);
            case 25: return readCircleOptions(reader);
            case 26: return readMarkerStyle(reader);
            default: return readGroundOverlayOptions(reader);
        }
    }

    private static SegmentStyle readSegmentStyle(ParcelReader reader) {
        // Values are read straight from the shared parcel, which nextField has positioned at the
        // current field's value.
        Parcel parcel = reader.parcel;
        // These are the defaults for any field the parcel lacks: zero width and color, joint type
        // 0, not visible, and no descriptor.
        float width = 0.0f;
        int color = 0;
        int jointType = 0;
        boolean visible = false;
        BinderDescriptor descriptor = null;
        for (int field; (field = reader.nextField()) != -1; ) {
            switch (field) {
                case 2: width = parcel.readFloat(); break;
                case 3: color = parcel.readInt(); break;
                case 4: jointType = parcel.readInt(); break;
                case 5: visible = parcel.readInt() != 0; break;
                // The value is a whole nested object with its own header, so its CREATOR reads it;
                // nextField then resumes at the next outer field, however much was consumed.
                case 6: descriptor = BinderDescriptor.CREATOR.createFromParcel(parcel); break;
            }
        }
        return new SegmentStyle(width, color, jointType, visible, descriptor);
    }

    private static CircleOptions readCircleOptions(ParcelReader reader) {
        Parcel parcel = reader.parcel;
        // Fields that are missing from the parcel keep the values CircleOptions starts with.
        CircleOptions options = new CircleOptions();
        for (int field; (field = reader.nextField()) != -1; ) {
            switch (field) {
                case 2: options.center = LatLng.CREATOR.createFromParcel(parcel); break;
                case 3: options.radius = parcel.readDouble(); break;
                case 4: options.strokeWidth = parcel.readFloat(); break;
                case 5: options.strokeColor = parcel.readInt(); break;
                case 6: options.fillColor = parcel.readInt(); break;
                case 7: options.zIndex = parcel.readFloat(); break;
                case 8: options.visible = parcel.readInt() != 0; break;
                case 9: options.clickable = parcel.readInt() != 0; break;
                // Parcel.readArrayList needs a list written by Parcel.writeList, as
                // parcelio.ParcelWriter.writeList does; each item's class is resolved through
                // PatternItem's class loader.
                case 10: options.strokePattern = parcel.readArrayList(PatternItem.class.getClassLoader()); break;
            }
        }
        return options;
    }

    private static MarkerStyle readMarkerStyle(ParcelReader reader) {
        Parcel parcel = reader.parcel;
        // Starts from a new MarkerStyle, so absent fields keep its initial values.
        MarkerStyle style = new MarkerStyle();
        for (int field; (field = reader.nextField()) != -1; ) {
            switch (field) {
                case 2: style.title = parcel.readString(); break;
                // readIcon gives null for a null binder, which means no icon.
                case 3: style.icon = ParcelCreatorFactory.readIcon(parcel); break;
                case 4: style.index = parcel.readInt(); break;
                case 5: style.color = parcel.readInt(); break;
            }
        }
        return style;
    }

    private static GroundOverlayOptions readGroundOverlayOptions(ParcelReader reader) {
        Parcel parcel = reader.parcel;
        // Absent fields keep the starting values of GroundOverlayOptions.
        GroundOverlayOptions options = new GroundOverlayOptions();
        for (int field; (field = reader.nextField()) != -1; ) {
            switch (field) {
                case 2: options.icon = ParcelCreatorFactory.readIcon(parcel); break;
                case 3: options.location = LatLng.CREATOR.createFromParcel(parcel); break;
                case 4: options.width = parcel.readFloat(); break;
                case 5: options.height = parcel.readFloat(); break;
                // Location and bounds are separate fields; both are taken as written, whether one
                // or both are present.
                case 6: options.bounds = LatLngBounds.CREATOR.createFromParcel(parcel); break;
                case 7: options.bearing = parcel.readFloat(); break;
                case 8: options.transparency = parcel.readFloat(); break;
                case 9: options.visible = parcel.readInt() != 0; break;
                case 10: options.anchorU = parcel.readFloat(); break;
                case 11: options.anchorV = parcel.readFloat(); break;
                case 12: options.zIndex = parcel.readFloat(); break;
                case 13: options.clickable = parcel.readInt() != 0; break;
            }
        }
        return options;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (id) {
            case 19: return new SegmentStyle[size];
            case 25: return new CircleOptions[size];
            case 26: return new MarkerStyle[size];
            default: return new GroundOverlayOptions[size];
        }
    }
}
