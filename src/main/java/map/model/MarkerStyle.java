/*
 * Holds an index, a color, a title and an optional icon, and writes them as numbered parcel fields
 * 2 to 5. equals compares the three plain fields first and then the icons by the object each one
 * wraps, so two distinct descriptors around the same object count as equal.
 */
package map.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;
import wrapper.Wrappers;

public final class MarkerStyle extends BaseParcelable {
    public static final Parcelable.Creator<MarkerStyle> CREATOR = new OverlayParcelCreator(26);
    public BitmapDescriptor icon;
    public int index;
    public int color;
    public String title;

    public MarkerStyle() {
    }

    public MarkerStyle(String title, int color) {
        // This constructor fixes the index instead of taking one; the index-only constructor below
        // fixes color to black and leaves title and icon null.
        this.index = -5041134;
        this.title = title;
        this.color = color;
    }

    public MarkerStyle(int index) {
        this.color = Color.BLACK;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkerStyle)) {
            return false;
        }
        MarkerStyle markerStyle = (MarkerStyle) obj;
        if (this.index != markerStyle.index || !Objects.equals(this.title, markerStyle.title) || this.color != markerStyle.color) {
            return false;
        }
        BitmapDescriptor otherIcon = markerStyle.icon;
        BitmapDescriptor icon = this.icon;
        // A style with an icon never equals one without; when both icons are null, the field
        // checks above decide.
        if ((icon == null && otherIcon != null) || (icon != null && otherIcon == null)) {
            return false;
        }
        if (icon == null || otherIcon == null) {
            return true;
        }
        // Icons are equal when they wrap the same underlying object
        return Objects.equals(Wrappers.unwrap(icon.remoteObject), Wrappers.unwrap(otherIcon.remoteObject));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.title, this.icon, this.index);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.title);
        // A missing icon writes a null binder for field 3.
        ParcelWriter.writeBinder(parcel, 3, this.icon == null ? null : this.icon.remoteObject.asBinder());
        // writeHeader gets the field number and 4, the byte width of an int, before the raw value.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.index);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.color);
        ParcelWriter.finishHeader(parcel, start);
    }
}
