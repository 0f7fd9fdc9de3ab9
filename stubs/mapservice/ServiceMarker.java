// Stand-in for a marker on the map service's side: it keeps the marker's state and answers the
// codes that RemoteMarker sends.
package mapservice;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import remote.MarkerDelegate;
import remote.ParcelHelper;

public final class ServiceMarker extends ServiceObject {
    public LatLng position;
    public String title;
    public String snippet;
    public boolean visible = true;
    public IBinder icon;
    public float zIndex;
    public boolean removed;

    public ServiceMarker(String id) {
        super(MarkerDelegate.DESCRIPTOR, id, 16, 17);
    }

    @Override
    protected boolean answer(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 3: position = (LatLng) ParcelHelper.readParcelable(data, LatLng.CREATOR); break;
            case 4: ParcelHelper.writeParcelable(reply, position); break;
            case 5: title = data.readString(); break;
            case 6: reply.writeString(title); break;
            case 7: snippet = data.readString(); break;
            case 8: reply.writeString(snippet); break;
            case 11: removed = true; break;
            case 13: reply.writeInt(visible ? 1 : 0); break;
            case 18: icon = data.readStrongBinder(); break;
            case 27: zIndex = data.readFloat(); break;
            default: return false;
        }
        return true;
    }
}
