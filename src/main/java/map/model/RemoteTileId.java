/*
 * Wraps a non-null tile delegate and answers getId, equals and hashCode through transactions on
 * it, not from local fields. Each method casts the delegate to RemoteTileDelegateProxy, sends a
 * request under its own code (2, 15 or 16), reads a single value and recycles the reply. Any
 * RemoteException is rethrown as a RemoteRuntimeException.
 */
package map.model;

import android.os.Parcel;
import android.os.RemoteException;

import delegates.ParcelInterfaces;
import delegates.RemoteTileDelegate;
import delegates.RemoteTileDelegateProxy;
import validation.Checks;

public final class RemoteTileId {
    public final RemoteTileDelegate remote;

    public RemoteTileId(RemoteTileDelegate delegate) {
        Checks.checkNotNull(delegate);
        this.remote = delegate;
    }

    public final String getId() {
        try {
            RemoteTileDelegateProxy proxy = (RemoteTileDelegateProxy) this.remote;
            Parcel parcel = proxy.transactAndRead(proxy.obtainRequest(), 2);
            String id = parcel.readString();
            parcel.recycle();
            return id;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything that is not a RemoteTileId, null included, is unequal without a remote call.
        if (!(obj instanceof RemoteTileId)) {
            return false;
        }
        try {
            RemoteTileDelegate otherDelegate = ((RemoteTileId) obj).remote;
            RemoteTileDelegateProxy proxy = (RemoteTileDelegateProxy) this.remote;
            Parcel request = proxy.obtainRequest();
            // The other delegate's interface goes into the request, and the reply int decides the
            // result: nonzero means equal.
            ParcelInterfaces.writeInterface(request, otherDelegate);
            Parcel reply = proxy.transactAndRead(request, 15);
            boolean result = reply.readInt() != 0;
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    /**
     * hashCode is also answered remotely, so it can throw RemoteRuntimeException.
     */
    @Override
    public final int hashCode() {
        try {
            RemoteTileDelegateProxy proxy = (RemoteTileDelegateProxy) this.remote;
            Parcel reply = proxy.transactAndRead(proxy.obtainRequest(), 16);
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
}
