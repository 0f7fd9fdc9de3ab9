/*
 * Collects a map marker's settings in public fields, which are filled through the setters or the
 * defaults constructor, and writes them to a Parcel via ParcelWriter. writeToParcel puts numbered
 * fields between beginObject and endObject, and the icon and the info window view cross as binders
 * rather than as values.
 */
package map.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import parcelio.ParcelWriter;

public class MarkerOptions extends parceling.ParcelableBase {
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new MapsParcelCreator(1);
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;
    public float zIndex;
    public int displayLayer;
    public View infoWindow;
    public int infoWindowLayout;
    public String contentDescription;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids run from 2 to 20 with no field 16, so a reader that matches by id finds
        // nothing under 16.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.position, i);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.writeString(parcel, 4, this.snippet);
        // A null icon sends a null binder instead of failing; otherwise the descriptor's remote
        // object supplies the binder.
        ParcelWriter.writeBinder(parcel, 5, this.icon == null ? null : this.icon.remoteObject.asBinder());
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeFloat(this.anchorU);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(this.anchorV);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.draggable ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.flat ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeFloat(this.rotation);
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeFloat(this.infoWindowAnchorU);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeFloat(this.infoWindowAnchorV);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeFloat(this.alpha);
        ParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeFloat(this.zIndex);
        ParcelWriter.writeHeader(parcel, 17, 4);
        parcel.writeInt(this.displayLayer);
        // The info window view is wrapped on every call, so a binder is written even when
        // infoWindow is null.
        ParcelWriter.writeBinder(parcel, 18, new wrapper.WrapperBinder(this.infoWindow));
        ParcelWriter.writeHeader(parcel, 19, 4);
        parcel.writeInt(this.infoWindowLayout);
        ParcelWriter.writeString(parcel, 20, this.contentDescription);
        ParcelWriter.endObject(parcel, start);
    }

    /**
     * Anything not set here, such as draggable, title, snippet, icon and position, keeps its Java
     * default of false or null.
     */
    public MarkerOptions() {
        anchorU = 0.5f;
        anchorV = 1.0f;
        visible = true;
        flat = false;
        rotation = 0.0f;
        infoWindowAnchorU = 0.5f;
        infoWindowAnchorV = 0.0f;
        alpha = 1.0f;
        zIndex = 0.0f;
        displayLayer = 0;
    }

    // Leaves every field at its zero value.
    public MarkerOptions(int i) {}

    /**
     * This is the only setter that rejects null, by throwing IllegalArgumentException; the others
     * store whatever they get, without any check.
     */
    public void setPosition(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        position = latLng;
    }

    public void setSnippet(String str) {
        snippet = str;
    }

    public void setTitle(String str) {
        title = str;
    }

    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        icon = bitmapDescriptor;
    }

    /**
     * f sets the horizontal anchor and f2 the vertical one, both stored as given.
     */
    public void setAnchor(float f, float f2) {
        anchorU = f;
        anchorV = f2;
    }

    public void setDraggable(boolean z) {
        draggable = z;
    }

    public void setVisible(boolean z) {
        visible = z;
    }

    public void setFlat(boolean z) {
        flat = z;
    }

    public void setRotation(float f) {
        rotation = f;
    }

    public void setInfoWindowAnchor(float f, float f2) {
        infoWindowAnchorU = f;
        infoWindowAnchorV = f2;
    }

    /**
     * Alpha is stored unchecked; nothing here clamps it to the range 0 to 1.
     */
    public void setAlpha(float f) {
        alpha = f;
    }

    public void setZIndex(float f) {
        zIndex = f;
    }
}
