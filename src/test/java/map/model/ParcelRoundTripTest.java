/*
 * Writes map model objects to a Parcel, rewinds it and reads them back through each CREATOR. The
 * tests check that every set field survives, and that defaults and absent values come back as the
 * same defaults and nulls. They also check that constructors and writers refuse missing required
 * values. Icons travel as WrapperBinder binders, so a test proves an icon survived by unwrapping
 * it to the very same object with assertSame. Robolectric provides a working Parcel and View.
 */
package map.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import serialization.ParcelWriter;
import wrapper.WrapperBinder;
import wrapper.Wrappers;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /**
     * Writing leaves the position at the end of the data, so setDataPosition(0) is needed or the
     * creator would read past what was written. The parcel is recycled only once the creator has
     * read everything.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    /**
     * Wraps any object in a WrapperBinder, so that after a trip through a Parcel the icon can be
     * checked by identity of the wrapped object.
     */
    private static BitmapDescriptor icon(Object image) {
        return new BitmapDescriptor(new WrapperBinder(image));
    }

    @Test
    public void markerOptionsComeBackWithEveryField() {
        Object image = new Object();
        // The test expects this exact View instance back after the round trip, not a copy.
        View infoWindow = new View(RuntimeEnvironment.getApplication());
        MarkerOptions options = new MarkerOptions();
        options.setPosition(new LatLng(1.5, -2.5));
        options.setTitle("title");
        options.setSnippet("snippet");
        options.setIcon(icon(image));
        options.setAnchor(0.1f, 0.2f);
        options.setDraggable(true);
        options.setVisible(false);
        options.setFlat(true);
        options.setRotation(45f);
        options.setInfoWindowAnchor(0.3f, 0.4f);
        options.setAlpha(0.5f);
        options.setZIndex(7f);
        options.displayLayer = 3;
        options.infoWindow = infoWindow;
        options.infoWindowLayout = 9;
        options.contentDescription = "pin";

        MarkerOptions read = roundTrip(options, MarkerOptions.CREATOR);
        assertEquals(1.5, read.position.latitude, 0);
        assertEquals(-2.5, read.position.longitude, 0);
        assertEquals("title", read.title);
        assertEquals("snippet", read.snippet);
        // The icon comes back as a new descriptor, so identity is checked on the unwrapped object
        // rather than on the descriptor.
        assertSame(image, Wrappers.unwrap(read.icon.remoteObject));
        assertEquals(0.1f, read.anchorU, 0);
        assertEquals(0.2f, read.anchorV, 0);
        assertTrue(read.draggable);
        assertFalse(read.visible);
        assertTrue(read.flat);
        assertEquals(45f, read.rotation, 0);
        assertEquals(0.3f, read.infoWindowAnchorU, 0);
        assertEquals(0.4f, read.infoWindowAnchorV, 0);
        assertEquals(0.5f, read.alpha, 0);
        assertEquals(7f, read.zIndex, 0);
        assertEquals(3, read.displayLayer);
        assertSame(infoWindow, read.infoWindow);
        assertEquals(9, read.infoWindowLayout);
        assertEquals("pin", read.contentDescription);
    }

    @Test
    public void markerOptionsDefaultsAndNullPosition() {
        // No position and no icon: the null icon is written as a null binder.
        MarkerOptions read = roundTrip(new MarkerOptions(), MarkerOptions.CREATOR);
        assertNull(read.position);
        assertNull(read.icon);
        // These are the values a new MarkerOptions starts with. They must come back unchanged
        // after the trip, not reset to 0 or false.
        assertEquals(0.5f, read.anchorU, 0);
        assertEquals(1.0f, read.anchorV, 0);
        assertTrue(read.visible);
        assertFalse(read.draggable);
        assertEquals(1.0f, read.alpha, 0);

        // setPosition refuses null with this message, yet a position that was never set still
        // round-trips as null, as asserted above.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new MarkerOptions().setPosition(null));
        assertEquals("latlng cannot be null - a position is required.", e.getMessage());
    }

    @Test
    public void styleOptionsKeepTheJsonAndRefuseNull() {
        assertEquals("[{\"visibility\":\"off\"}]", roundTrip(new StyleOptions("[{\"visibility\":\"off\"}]"), StyleOptions.CREATOR).json);
        // A null json is refused when the StyleOptions is constructed, before anything is written.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new StyleOptions(null));
        assertEquals("json must not be null", e.getMessage());
    }

    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        // The returned start position is needed later by finishHeader, which closes the object so
        // the reader can find where it ends.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Field 9 is one StyleOptions does not read. It is placed before the known field 2, which
        // carries the json "{}", to show that skipping keeps the reader in step.
        ParcelWriter.writeString(parcel, 9, "from a newer writer");
        ParcelWriter.writeString(parcel, 2, "{}");
        // An unknown field 30 is announced with a size of 8, matching the one double written next,
        // so skipping it by its size lands exactly on the object's end.
        ParcelWriter.writeHeader(parcel, 30, 8);
        parcel.writeDouble(1.0);
        ParcelWriter.finishHeader(parcel, start);
        // An int after the object, which must still be readable right where the creator stops.
        parcel.writeInt(42);
        parcel.setDataPosition(0);

        assertEquals("{}", StyleOptions.CREATOR.createFromParcel(parcel).json);
        // The reader stops at the end of the object, where the next value starts.
        assertEquals(42, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void circleStrokePatternComesBackAsTheSameKinds() {
        CircleOptions circle = new CircleOptions();
        circle.center = new LatLng(5, 6);
        circle.radius = 250.5;
        circle.visible = true;
        // A dot and two LengthPatternItems of types 0 and 1. Per the toString check below, these
        // come back as a dash of 10 and a gap of 5.
        circle.strokePattern = new ArrayList(Arrays.asList(new DotPatternItem(1, null), new LengthPatternItem(10f, 0), new LengthPatternItem(5f, 1)));

        CircleOptions read = roundTrip(circle, CircleOptions.CREATOR);
        assertEquals(6, read.center.longitude, 0);
        assertEquals(250.5, read.radius, 0);
        assertTrue(read.visible);
        assertEquals("[[Dot], [Dash: length=10.0], [Gap: length=5.0]]", read.strokePattern.toString());
        // Checks the concrete class, because toString alone could not tell a DotPatternItem from
        // another item that also prints "[Dot]".
        assertEquals(DotPatternItem.class, read.strokePattern.get(0).getClass());
    }

    @Test
    public void groundOverlayNeedsItsIcon() {
        Object image = new Object();
        GroundOverlayOptions overlay = new GroundOverlayOptions();
        overlay.icon = icon(image);
        overlay.location = new LatLng(1, 2);
        overlay.bounds = new LatLngBounds(new LatLng(0, 0), new LatLng(3, 4));
        overlay.transparency = 0.25f;

        GroundOverlayOptions read = roundTrip(overlay, GroundOverlayOptions.CREATOR);
        assertSame(image, Wrappers.unwrap(read.icon.remoteObject));
        assertEquals(2, read.location.longitude, 0);
        assertEquals(4, read.bounds.northeast.longitude, 0);
        assertEquals(0.25f, read.transparency, 0);

        // Without an icon, GroundOverlayOptions fails in writeToParcel itself with a
        // NullPointerException; building the empty options does not throw.
        assertThrows(NullPointerException.class, () -> new GroundOverlayOptions().writeToParcel(Parcel.obtain(), 0));
    }

    @Test
    public void polygonStyleRewritesSpansAndKeepsCaps() {
        Object image = new Object();
        Object spanImage = new Object();
        SegmentStyle segment = new SegmentStyle(3f, 0xff00ff00, 1, true, new BinderDescriptor(new WrapperBinder(spanImage)));
        ArrayList spans = new ArrayList(Arrays.asList(new StyledPoint(segment, 2.0)));
        ArrayList points = new ArrayList(Arrays.asList(new LatLng(0, 0), new LatLng(0, 1), new LatLng(1, 1)));
        PolygonStyle polygon = new PolygonStyle(points, 12.5f, 0xffff0000, 1f, false, true, false, new DefaultCap(2), new CustomCap(icon(image), 4f), 2, null, spans);

        PolygonStyle read = roundTrip(polygon, PolygonStyle.CREATOR);
        assertEquals(3, read.points.size());
        assertEquals(1, ((LatLng) read.points.get(2)).latitude, 0);
        assertEquals(12.5f, read.width, 0);
        assertTrue(read.geodesic);
        // Null holes stay null after the trip rather than becoming an empty list.
        assertNull(read.holes);
        // Caps come back as their concrete classes: the DefaultCap keeps its type 2, and the
        // CustomCap keeps its icon and reference width 4.
        assertEquals(DefaultCap.class, read.startCap.getClass());
        assertEquals(2, read.startCap.type);
        CustomCap endCap = (CustomCap) read.endCap;
        assertSame(image, Wrappers.unwrap(endCap.bitmapDescriptor.remoteObject));
        assertEquals(4f, endCap.refWidth, 0);

        // The span is rewritten from the polygon on writing. It comes back with the polygon's
        // width 12.5 instead of its own 3, and it is no longer visible. Its color, joint type 1,
        // value 2.0 and icon are kept.
        StyledPoint span = (StyledPoint) read.styleSpans.get(0);
        assertEquals(12.5f, span.style.width, 0);
        assertFalse(span.style.visible);
        assertEquals(0xff00ff00, span.style.color);
        assertEquals(1, span.style.jointType);
        assertEquals(2.0, span.value, 0);
        assertSame(spanImage, Wrappers.unwrap(span.style.descriptor.descriptor.remoteObject));
        // The stored span itself is left as it was.
        assertEquals(3f, ((StyledPoint) polygon.styleSpans.get(0)).style.width, 0);
    }

    @Test
    public void customCapRefusesNoIconAndNoWidth() {
        // A null icon gives a NullPointerException with this message, and a reference width of 0
        // is refused with IllegalArgumentException.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new CustomCap(null, 1f));
        assertEquals("bitmapDescriptor must not be null", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new CustomCap(icon(new Object()), 0f));
    }

    @Test
    public void polylineStyleKeepsDecorationsOrTheirAbsence() {
        ArrayList points = new ArrayList(Arrays.asList(new LatLng(1, 2), new LatLng(3, 4)));
        PolylineStyle line = new PolylineStyle(points, new ArrayList(Arrays.asList("arrow")), 4f, 0xff0000ff, 2, 1f, true, false, true, 1, null);
        PolylineStyle read = roundTrip(line, PolylineStyle.CREATOR);
        assertEquals(4, ((LatLng) read.points.get(1)).longitude, 0);
        assertEquals(Arrays.asList("arrow"), read.decorations);
        assertEquals(4f, read.width, 0);
        assertEquals(0xff0000ff, read.color);
        assertEquals(2, read.jointType);
        assertTrue(read.clickable);
        assertEquals(1, read.pattern);

        PolylineStyle bare = new PolylineStyle(points, null, 4f, 0, 0, 0f, true, false, false, 0, null);
        // Null decorations must stay null after the trip, as distinct from an empty list, so their
        // absence is preserved.
        assertNull(roundTrip(bare, PolylineStyle.CREATOR).decorations);
    }

    @Test
    public void markerStyleInStyleRefEqualsByWrappedIcon() {
        Object image = new Object();
        MarkerStyle style = new MarkerStyle("shop", 0xff112233);
        style.icon = icon(image);

        StyleRef read = roundTrip(new StyleRef(4, 7, style), StyleRef.CREATOR);
        assertEquals(4, read.rowIndex);
        assertEquals(7, read.columnIndex);
        // A new BitmapDescriptor, but it wraps the same image.
        assertEquals(style, read.style);

        // Swapping in an icon around a different object breaks equality, so MarkerStyle equality
        // takes in the icon's wrapped object and not only the descriptor's presence.
        read.style.icon = icon(new Object());
        assertNotEquals(style, read.style);
    }
}
