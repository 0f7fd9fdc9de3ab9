/*
 * Rebuilds StyleOptions or MarkerOptions from the field-tagged format that
 * serialization.ParcelWriter produces. createFromParcel lets ParcelReader walk the fields and
 * reads each known id's value in place. Unknown ids, such as 16, are skipped because nextField
 * jumps to the next header whatever was read. Fields that are absent from the parcel keep whatever
 * the new object starts with.
 */
package map.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import serialization.ParcelReader;
import wrapper.Wrappers;

/**
 * CREATOR of StyleOptions (id 0) and MarkerOptions (id 1).
 */
public final class MapsParcelCreator implements Parcelable.Creator {
    public final int id;

    public MapsParcelCreator(int id) {
        this.id = id;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        // Any id other than 0 is read as MarkerOptions, matching newArray.
        if (id == 0) {
            String json = null;
            for (int field; (field = reader.nextField()) != -1; ) {
                if (field == 2) {
                    json = parcel.readString();
                }
            }
            return new StyleOptions(json);
        }
        // Fields that are not in the parcel keep whatever this constructor sets.
        MarkerOptions options = new MarkerOptions(0);
        for (int field; (field = reader.nextField()) != -1; ) {
            switch (field) {
                case 2: options.position = LatLng.CREATOR.createFromParcel(parcel); break;
                case 3: options.title = parcel.readString(); break;
                case 4: options.snippet = parcel.readString(); break;
                // A null binder leaves the icon null.
                case 5: options.icon = ParcelCreatorFactory.readIcon(parcel); break;
                case 6: options.anchorU = parcel.readFloat(); break;
                case 7: options.anchorV = parcel.readFloat(); break;
                case 8: options.draggable = parcel.readInt() != 0; break;
                case 9: options.visible = parcel.readInt() != 0; break;
                case 10: options.flat = parcel.readInt() != 0; break;
                case 11: options.rotation = parcel.readFloat(); break;
                case 12: options.infoWindowAnchorU = parcel.readFloat(); break;
                case 13: options.infoWindowAnchorV = parcel.readFloat(); break;
                case 14: options.alpha = parcel.readFloat(); break;
                case 15: options.zIndex = parcel.readFloat(); break;
                case 17: options.displayLayer = parcel.readInt(); break;
                // Wrappers.unwrap returns the object that a WrapperBinder of this process holds,
                // which is the View here.
                case 18: options.infoWindow = (View) Wrappers.unwrap(Wrappers.fromBinder(parcel.readStrongBinder())); break;
                case 19: options.infoWindowLayout = parcel.readInt(); break;
                case 20: options.contentDescription = parcel.readString(); break;
            }
        }
        return options;
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same id split as createFromParcel.
        return id == 0 ? new StyleOptions[size] : new MarkerOptions[size];
    }
}
