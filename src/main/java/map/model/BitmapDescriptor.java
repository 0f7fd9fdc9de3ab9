/*
 * Created by readIcon from a received binder, and written back by Cap as that same binder.
 */
package map.model;

/**
 * An image that the map service made, held as the wrapper that it handed over.
 */
public final class BitmapDescriptor {
    public final wrapper.IWrapper remoteObject;

    public BitmapDescriptor(wrapper.IWrapper remoteObject) {
        this.remoteObject = remoteObject;
    }
}
