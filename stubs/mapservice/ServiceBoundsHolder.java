// Stand-in for an object with a position and bounds on the map service's side: it keeps both and
// answers the codes that RemoteBoundsHolder sends.
package mapservice;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import remote.BoundsHolderDelegate;
import remote.ParcelHelper;

public final class ServiceBoundsHolder extends ServiceObject {
    public LatLng position;
    public LatLngBounds bounds;

    public ServiceBoundsHolder(String id, LatLng position, LatLngBounds bounds) {
        super(BoundsHolderDelegate.DESCRIPTOR, id, 19, 20);
        this.position = position;
        this.bounds = bounds;
    }

    @Override
    protected boolean answer(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 4: ParcelHelper.writeParcelable(reply, position); break;
            case 10: ParcelHelper.writeParcelable(reply, bounds); break;
            default: return false;
        }
        return true;
    }
}
