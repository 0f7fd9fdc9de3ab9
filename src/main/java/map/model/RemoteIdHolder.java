/*
 * Fronts a remote delegate for an id and for equals and hashCode. Each is done as one binder
 * transaction whose reply is read and then recycled, and a RemoteException comes back as
 * RemoteRuntimeException.
 */
package map.model;

import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteIdHolder {

    public final remote.IdHolderDelegate delegate;

    public RemoteIdHolder(remote.IdHolderDelegate delegate) {
        // A null delegate is rejected at construction rather than on first use.
        checks.Checks.requireNonNull(delegate);
        this.delegate = delegate;
    }

    public final String getId() {
        try {
            // The delegate must be an IdHolderDelegateProxy, or the cast throws
            // ClassCastException.
            ipc.ProxyBase proxy = (remote.IdHolderDelegateProxy) delegate;
            Parcel parcel = proxy.transactForResult(proxy.obtainData(), 2);
            String id = parcel.readString();
            parcel.recycle();
            return id;
        } catch (RemoteException remoteException) {
            throw new RemoteRuntimeException(remoteException);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RemoteIdHolder)) {
            return false;
        }
        try {
            remote.IdHolderDelegate other = ((RemoteIdHolder) obj).delegate;
            ipc.ProxyBase proxy = (remote.IdHolderDelegateProxy) delegate;
            Parcel data = proxy.obtainData();
            // Equality is decided remotely: the other delegate goes out as an interface, and a
            // nonzero reply int means equal.
            remote.ParcelHelper.writeInterface(data, other);
            Parcel reply = proxy.transactForResult(data, 17);
            boolean equal = reply.readInt() != 0;
            reply.recycle();
            return equal;
        } catch (RemoteException remoteException) {
            throw new RemoteRuntimeException(remoteException);
        }
    }

    @Override
    public final int hashCode() {
        try {
            ipc.ProxyBase proxy = (remote.IdHolderDelegateProxy) delegate;
            // The hash also comes from the remote side, which keeps it in step with the remote
            // equality check.
            Parcel parcel = proxy.transactForResult(proxy.obtainData(), 18);
            int hash = parcel.readInt();
            parcel.recycle();
            return hash;
        } catch (RemoteException remoteException) {
            throw new RemoteRuntimeException(remoteException);
        }
    }
}
