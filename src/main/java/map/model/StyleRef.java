/*
 * Pairs a row index and a column index with a MarkerStyle, and writes them as parcel fields 2, 3
 * and 4, with the style nested through writeParcelable.
 */
package map.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;

public final class StyleRef extends BaseParcelable {
    public static final Parcelable.Creator<StyleRef> CREATOR = new ParcelCreatorFactory(3);
    public final int rowIndex;
    public final int columnIndex;
    public final MarkerStyle style;

    /**
     * All three fields are final and set only here; no check is made on the indices or the style.
     */
    public StyleRef(int rowIndex, int columnIndex, MarkerStyle markerStyle) {
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.style = markerStyle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.rowIndex);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.columnIndex);
        ParcelWriter.writeParcelable(parcel, 4, this.style, flags);
        ParcelWriter.finishHeader(parcel, start);
    }
}
