/*
 * Carries a map style as a JSON string that must not be null, and writes it to a Parcel as field
 * 2.
 */
package map.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

public final class StyleOptions extends parceling.ParcelableBase {
    public static final Parcelable.Creator<StyleOptions> CREATOR = new MapsParcelCreator(0);
    public final String json;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.json);
        ParcelWriter.endObject(parcel, start);
    }

    public StyleOptions(String json) {

        // Null is refused at construction, and because json is final, the string that gets written
        // is the one checked here.
        checks.Checks.checkNotNull(json, "json must not be null");
        this.json = json;
    }
}
