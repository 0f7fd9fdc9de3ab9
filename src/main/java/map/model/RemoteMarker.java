/*
 * Controls a marker that lives behind a binder, where each getter, setter and remove call becomes
 * one transaction on the delegate's proxy under its own call code. Getters use transactForResult,
 * read the value from the reply and recycle it. Setters and remove write their arguments into the
 * data parcel and use transactNoResult, so there is no reply to read. equals and hashCode are
 * answered remotely, and any RemoteException is rethrown as RemoteRuntimeException, so callers see
 * no checked exception.
 */
package map.model;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public class RemoteMarker {
    public final remote.MarkerDelegate delegate;

    public RemoteMarker(remote.MarkerDelegate delegate) {

        // A null delegate fails here rather than at the first remote call.
        checks.Checks.requireNonNull(delegate);
        this.delegate = delegate;
    }

    public final void remove() {
        try {
            // The delegate must be a MarkerDelegateProxy or this cast throws ClassCastException,
            // and each method here makes the same cast.
            ipc.ProxyBase proxy = (remote.MarkerDelegateProxy) delegate;
            proxy.transactNoResult(proxy.obtainData(), 11);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final String getId() {
        try {
            ipc.ProxyBase proxy = (remote.MarkerDelegateProxy) delegate;
            // The reply parcel is read before recycle, since it must not be touched once it has
            // gone back to the pool.
            Parcel parcel = proxy.transactForResult(proxy.obtainData(), 2);
            String id = parcel.readString();
            parcel.recycle();
            return id;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final LatLng getPosition() {
        try {
            ipc.ProxyBase proxy = (remote.MarkerDelegateProxy) delegate;
            Parcel parcel = proxy.transactForResult(proxy.obtainData(), 4);
            LatLng position = (LatLng) remote.ParcelHelper.readParcelable(parcel, LatLng.CREATOR);
            parcel.recycle();
            return position;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final String getSnippet() {
        try {
            ipc.ProxyBase proxy = (remote.MarkerDelegateProxy) delegate;
            // Snippet and title are fetched with separate call codes, so each one costs a full
            // round trip.
            Parcel parcel = proxy.transactForResult(proxy.obtainData(), 8);
            String snippet = parcel.readString();
            parcel.recycle();
            return snippet;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final String getTitle() {
        try {
            ipc.ProxyBase proxy = (remote.MarkerDelegateProxy) delegate;
            Parcel parcel = proxy.transactForResult(proxy.obtainData(), 6);
            String title = parcel.readString();
            parcel.recycle();
            return title;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }


    public final boolean isVisible() {
        try {
            ipc.ProxyBase proxy = (remote.MarkerDelegateProxy) delegate;
            Parcel parcel = proxy.transactForResult(proxy.obtainData(), 13);
            // Visibility arrives as an int, and any nonzero value reads as true.
            boolean visible = parcel.readInt() != 0;
            parcel.recycle();
            return visible;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and non-marker objects are unequal, and no transaction is made for them.
        if (!(obj instanceof RemoteMarker)) {
            return false;
        }
        try {
            remote.MarkerDelegate other = ((RemoteMarker) obj).delegate;
            ipc.ProxyBase proxy = (remote.MarkerDelegateProxy) delegate;
            Parcel data = proxy.obtainData();
            // The other marker's delegate is written as an interface for the remote side to
            // compare; a nonzero reply int means equal.
            remote.ParcelHelper.writeInterface(data, other);
            Parcel reply = proxy.transactForResult(data, 16);
            boolean equal = reply.readInt() != 0;
            reply.recycle();
            return equal;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final void setIcon(BitmapDescriptor bitmapDescriptor) {
        try {
            // bitmapDescriptor is dereferenced before any transaction, so a null descriptor throws
            // NullPointerException and nothing is sent.
            wrapper.IWrapper icon = bitmapDescriptor.remoteObject;
            ipc.ProxyBase proxy = (remote.MarkerDelegateProxy) delegate;
            Parcel parcel = proxy.obtainData();
            remote.ParcelHelper.writeInterface(parcel, icon);
            proxy.transactNoResult(parcel, 18);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final void setPosition(LatLng latLng) {
        // Null is rejected locally before any parcel is obtained, so no remote call is made for
        // it.
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        try {
            ipc.ProxyBase proxy = (remote.MarkerDelegateProxy) delegate;
            Parcel parcel = proxy.obtainData();
            remote.ParcelHelper.writeParcelable(parcel, latLng);
            proxy.transactNoResult(parcel, 3);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final void setTitle(String title) {
        try {
            ipc.ProxyBase proxy = (remote.MarkerDelegateProxy) delegate;
            Parcel parcel = proxy.obtainData();
            // The title is written as it is, so a null string is passed through to the remote
            // side.
            parcel.writeString(title);
            proxy.transactNoResult(parcel, 5);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            ipc.ProxyBase proxy = (remote.MarkerDelegateProxy) delegate;
            // The hash is computed remotely too, so it agrees with the remote equality test.
            Parcel parcel = proxy.transactForResult(proxy.obtainData(), 17);
            int hash = parcel.readInt();
            parcel.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final void setSnippet(String snippet) {
        try {
            ipc.ProxyBase proxy = (remote.MarkerDelegateProxy) delegate;
            Parcel parcel = proxy.obtainData();
            // As with setTitle, a null snippet is sent as it is.
            parcel.writeString(snippet);
            proxy.transactNoResult(parcel, 7);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final void setZIndex(float zIndex) {
        try {
            ipc.ProxyBase proxy = (remote.MarkerDelegateProxy) delegate;
            Parcel parcel = proxy.obtainData();
            // The float goes out unchecked, so any value, NaN included, is sent.
            parcel.writeFloat(zIndex);
            proxy.transactNoResult(parcel, 27);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
}
