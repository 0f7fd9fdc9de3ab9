package map.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsBuilder {
    public double minLatitude = Double.POSITIVE_INFINITY;
    public double maxLatitude = Double.NEGATIVE_INFINITY;
    public double minLongitude = Double.NaN;
    public double maxLongitude = Double.NaN;


    public final LatLngBounds build() {
        checks.Checks.checkState("no included points", !Double.isNaN(minLongitude));
        return new LatLngBounds(new LatLng(minLatitude, minLongitude), new LatLng(maxLatitude, maxLongitude));
    }

    public final void include(LatLng latLng) {
        checks.Checks.checkNotNull(latLng, "point must not be null");
        minLatitude = Math.min(minLatitude, latLng.latitude);
        maxLatitude = Math.max(maxLatitude, latLng.latitude);
        // A NaN minLongitude means no longitude has been taken yet, and build() refuses to run in
        // that state.
        if (Double.isNaN(minLongitude)) {
            minLongitude = latLng.longitude;
            maxLongitude = latLng.longitude;
            return;
        }
        double value = latLng.longitude;
        double start = minLongitude;
        double end = maxLongitude;
        // The range may wrap around 360; widen it on whichever side lies closer to the new value.
        if (start <= end ? !(start <= value && value <= end) : !(start <= value || value <= end)) {
            // For example, with range 10..20 and value 30 the distances are 340 vs 10, so max
            // becomes 30. Value -5 gives 15 vs 335, so min becomes -5.
            if ((start - value + 360.0d) % 360.0d < (value - end + 360.0d) % 360.0d) {
                minLongitude = value;
            } else {
                maxLongitude = value;
            }
        }
    }
}
