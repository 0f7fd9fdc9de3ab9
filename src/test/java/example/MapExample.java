/*
 * Round-trips two MarkerOptions through a Parcel and folds their read-back positions into bounds.
 * It then drives a RemoteMarker over a service marker and prints each step.
 */
package example;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import map.model.LatLngBoundsBuilder;
import map.model.MarkerOptions;
import map.model.RemoteMarker;
import mapservice.ServiceMarker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import remote.MarkerDelegateProxy;

/**
 * Uses the library as an app would, under Robolectric: not a test, it only prints. Its name keeps
 * it out of the normal test run; README gives the command that starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MapExample {

    private static String format(LatLng point) {
        // Concatenation prints the raw double values, so 43.30 appears as 43.3.
        return "(" + point.latitude + ", " + point.longitude + ")";
    }

    @Test
    public void run() {
        LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
        String[] titles = {"Harbour", "Old Town"};
        LatLng[] positions = {new LatLng(43.30, 5.36), new LatLng(43.29, 5.38)};
        for (int i = 0; i < titles.length; i++) {
            MarkerOptions options = new MarkerOptions();
            options.setPosition(positions[i]);
            options.setTitle(titles[i]);
            Parcel parcel = Parcel.obtain();
            options.writeToParcel(parcel, 0);
            // Writing and reading share one parcel, and rewinding to 0 lets the CREATOR start at
            // the object header.
            parcel.setDataPosition(0);
            MarkerOptions read = MarkerOptions.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            System.out.println("marker options read back: " + read.title + " at " + format(read.position));
            // Uses the read-back position, so the bounds show what survived parceling.
            builder.include(read.position);
        }
        LatLngBounds bounds = builder.build();
        System.out.println("bounds: south-west " + format(bounds.southwest) + ", north-east " + format(bounds.northeast));

        // ServiceMarker is passed as the proxy's IBinder, so each RemoteMarker call runs a
        // transaction against it within this process.
        RemoteMarker marker = new RemoteMarker(new MarkerDelegateProxy(new ServiceMarker("m1")));
        marker.setTitle("Harbour");
        marker.setPosition(new LatLng(43.30, 5.36));
        // The getters read the title and position back through the same proxy after the setters.
        System.out.println("remote marker " + marker.getId() + ": " + marker.getTitle() + " at " + format(marker.getPosition()));
    }
}
