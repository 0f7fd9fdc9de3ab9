/*
 * Checks LatLngBoundsBuilder by feeding it latitude and longitude pairs and comparing each corner
 * of the built bounds exactly. Latitude takes the plain minimum and maximum. Longitude widens
 * toward whichever side is nearer. An empty build and a null point are each refused with a set
 * message.
 */
package map.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.Test;

public class LatLngBoundsBuilderTest {

    /**
     * The varargs must come in latitude, longitude pairs, so bounds(10, 20, 30, 40) includes (10,
     * 20) and then (30, 40).
     */
    private static LatLngBounds bounds(double... points) {
        LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
        for (int i = 0; i < points.length; i += 2) {
            builder.include(new LatLng(points[i], points[i + 1]));
        }
        return builder.build();
    }

    /**
     * A delta of 0 makes every check exact, so the builder must return the included coordinates
     * unchanged, with no rounding.
     */
    private static void assertBounds(LatLngBounds bounds, double south, double west, double north, double east) {
        assertEquals(south, bounds.southwest.latitude, 0);
        assertEquals(west, bounds.southwest.longitude, 0);
        assertEquals(north, bounds.northeast.latitude, 0);
        assertEquals(east, bounds.northeast.longitude, 0);
    }

    @Test
    public void pointsGiveTheirCorners() {
        assertBounds(bounds(10, 20, 30, 40), 10, 20, 30, 40);
        assertBounds(bounds(30, 40, -5, 25, 10, 20), -5, 20, 30, 40);
    }

    @Test
    public void longitudeWidensOnTheNearerSide() {
        assertBounds(bounds(0, 10, 0, 20, 0, 30), 0, 10, 0, 30);
        // From the span [10, 20], -5 lies 15 degrees west of 10 but 335 degrees east of 20, so
        // west moves to -5 and east stays 20.
        assertBounds(bounds(0, 10, 0, 20, 0, -5), 0, -5, 0, 20);
        // Across the antimeridian: -170 lies 20 degrees east of 170.
        assertBounds(bounds(0, 170, 0, -170), 0, 170, 0, -170);
    }

    @Test
    public void noPointOrANullPointIsRefused() {
        IllegalStateException empty = assertThrows(IllegalStateException.class, () -> new LatLngBoundsBuilder().build());
        assertEquals("no included points", empty.getMessage());
        NullPointerException none = assertThrows(NullPointerException.class, () -> new LatLngBoundsBuilder().include(null));
        assertEquals("point must not be null", none.getMessage());
    }
}
