/*
 * Carries the geometry and look of a filled shape (points, holes, width, color, z-index, flags,
 * caps, joint type and style spans) and writes them as parcel fields 2 to 13. Both constructors
 * start from the same defaults: width 10, black, visible, caps built from 0 and an empty span
 * list. The full constructor then overrides these, keeping the default caps and span list when
 * given null. On write, each span is copied with this style's width and visibility before it is
 * sent.
 */
package map.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;

public final class PolygonStyle extends BaseParcelable {
    public static final Parcelable.Creator<PolygonStyle> CREATOR = new ParcelCreatorFactory(4);
    /**
     * points is final and taken as given by the full constructor, so a null list passed there is
     * stored unchanged.
     */
    public final ArrayList points;
    public float width;
    public int color;
    public float zIndex;
    public boolean visible;
    public boolean geodesic;
    public boolean clickable;
    public Cap startCap;
    public Cap endCap;
    public int jointType;
    /**
     * holes stays null unless the full constructor supplies a list; writeTypedList then receives
     * null.
     */
    public ArrayList holes;
    public ArrayList styleSpans;

    public PolygonStyle() {
        this.width = 10.0f;
        this.color = Color.BLACK;
        this.zIndex = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.startCap = new DefaultCap(0);
        this.endCap = new DefaultCap(0);
        this.jointType = 0;
        this.holes = null;
        this.styleSpans = new ArrayList();
        this.points = new ArrayList();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 2, this.points);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeFloat(this.width);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.color);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeFloat(this.zIndex);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.geodesic ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.clickable ? 1 : 0);
        // Caps go through toParcelable before writing; the constructor's null checks keep startCap
        // and endCap non-null here.
        ParcelWriter.writeParcelable(parcel, 9, this.startCap.toParcelable(), flags);
        ParcelWriter.writeParcelable(parcel, 10, this.endCap.toParcelable(), flags);
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.jointType);
        ParcelWriter.writeTypedList(parcel, 12, this.holes);
        // The stored spans are left untouched and a new list is built. For example, a span with
        // width 3 on a hidden style of width 10 is written as width 10 and not visible, but keeps
        // its own color, joint type and descriptor.
        ArrayList<StyledPoint> spans = this.styleSpans;
        ArrayList rewritten = new ArrayList(spans.size());
        // Each span is rewritten with this style's width and visibility
        for (StyledPoint styledPoint : spans) {
            SegmentStyle segmentStyle = styledPoint.style;
            rewritten.add(new StyledPoint(new SegmentStyle(this.width, segmentStyle.color, segmentStyle.jointType, this.visible, segmentStyle.descriptor), styledPoint.value));
        }
        ParcelWriter.writeTypedList(parcel, 13, rewritten);
        ParcelWriter.finishHeader(parcel, start);
    }

    public PolygonStyle(ArrayList points, float width, int color, float zIndex, boolean visible, boolean geodesic, boolean clickable, Cap startCap, Cap endCap, int jointType, ArrayList holes, ArrayList styleSpans) {
        this.width = 10.0f;
        this.color = Color.BLACK;
        this.zIndex = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.startCap = new DefaultCap(0);
        this.endCap = new DefaultCap(0);
        this.jointType = 0;
        this.holes = null;
        this.styleSpans = new ArrayList();
        // Width and the other plain values replace the defaults just set; only the caps and spans
        // fall back to defaults when null.
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        if (startCap != null) {
            this.startCap = startCap;
        }
        if (endCap != null) {
            this.endCap = endCap;
        }
        this.jointType = jointType;
        this.holes = holes;
        if (styleSpans != null) {
            this.styleSpans = styleSpans;
        }
    }
}
