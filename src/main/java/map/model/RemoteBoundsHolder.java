/*
 * Wraps a remote delegate and turns each query into one binder transaction. The delegate is cast
 * to its proxy, a data parcel is obtained, the call code is sent, and the reply is read and then
 * recycled. Equality and hashing are both answered by the remote side. Every RemoteException is
 * rethrown as the unchecked RemoteRuntimeException.
 */
package map.model;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class RemoteBoundsHolder {
    public final remote.BoundsHolderDelegate delegate;

    /**
     * There is no null check, so a null delegate is stored and fails only when a method first uses
     * it.
     */
    public RemoteBoundsHolder(remote.BoundsHolderDelegate delegate) {

        this.delegate = delegate;
    }


    public final LatLngBounds getBounds() {
        try {
            // The cast requires the delegate to be a BoundsHolderDelegateProxy; any other
            // implementation throws ClassCastException.
            ipc.ProxyBase proxy = (remote.BoundsHolderDelegateProxy) delegate;
            Parcel parcel = proxy.transactForResult(proxy.obtainData(), 10);
            // The value is read before recycle, since the reply parcel must not be touched once it
            // has gone back to the pool.
            LatLngBounds bounds = (LatLngBounds) remote.ParcelHelper.readParcelable(parcel, LatLngBounds.CREATOR);
            parcel.recycle();
            return bounds;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }


    public final String getId() {
        try {
            ipc.ProxyBase proxy = (remote.BoundsHolderDelegateProxy) delegate;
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
            ipc.ProxyBase proxy = (remote.BoundsHolderDelegateProxy) delegate;
            Parcel parcel = proxy.transactForResult(proxy.obtainData(), 4);
            LatLng position = (LatLng) remote.ParcelHelper.readParcelable(parcel, LatLng.CREATOR);
            parcel.recycle();
            return position;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of any other type are unequal, and no transaction is made for them.
        if (!(obj instanceof RemoteBoundsHolder)) {
            return false;
        }
        try {
            remote.BoundsHolderDelegate other = ((RemoteBoundsHolder) obj).delegate;
            ipc.ProxyBase proxy = (remote.BoundsHolderDelegateProxy) delegate;
            Parcel data = proxy.obtainData();
            // The other holder's delegate is written as an interface so the remote side can
            // compare the two; a nonzero reply int means equal.
            remote.ParcelHelper.writeInterface(data, other);
            Parcel reply = proxy.transactForResult(data, 19);
            boolean equal = reply.readInt() != 0;
            reply.recycle();
            return equal;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }


    @Override
    public final int hashCode() {
        try {
            ipc.ProxyBase proxy = (remote.BoundsHolderDelegateProxy) delegate;
            Parcel parcel = proxy.transactForResult(proxy.obtainData(), 20);
            int hash = parcel.readInt();
            parcel.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
}
