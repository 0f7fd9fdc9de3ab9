package map.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsBuilder {
    public double minLongitude = Double.POSITIVE_INFINITY;
    public double maxLongitude = Double.NEGATIVE_INFINITY;
    public double minLatitude = Double.NaN;
    public double maxLatitude = Double.NaN;


    public final LatLngBounds build() {
        checks.Checks.checkState("no included points", !Double.isNaN(minLatitude));
        return new LatLngBounds(new LatLng(minLongitude, minLatitude), new LatLng(maxLongitude, maxLatitude));
    }

    /**
     * minLongitude/maxLongitude take latitude values and minLatitude/maxLatitude take longitude
     * values, and build() hands them to LatLng in that same order.
     */
    public final void include(LatLng latLng) {
        checks.Checks.checkNotNull(latLng, "point must not be null");
        minLongitude = Math.min(minLongitude, latLng.latitude);
        maxLongitude = Math.max(maxLongitude, latLng.latitude);
        // A NaN minLatitude means no longitude has been taken yet, and build() refuses to run in
        // that state.
        if (Double.isNaN(minLatitude)) {
            minLatitude = latLng.longitude;
            maxLatitude = latLng.longitude;
            return;
        }
        double value = latLng.longitude;
        double start = minLatitude;
        double end = maxLatitude;
        // The range may wrap around 360; widen it on whichever side lies closer to the new value.
        if (start <= end ? !(start <= value && value <= end) : !(start <= value || value <= end)) {
            // For example, with range 10..20 and value 30 the distances are 340 vs 10, so max
            // becomes 30. Value -5 gives 15 vs 335, so min becomes -5.
            if ((start - value + 360.0d) % 360.0d < (value - end + 360.0d) % 360.0d) {
                minLatitude = value;
            } else {
                maxLatitude = value;
            }
        }
    }
}
