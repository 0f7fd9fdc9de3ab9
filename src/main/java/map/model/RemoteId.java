/*
 * Wraps a non-null remote delegate and answers getId, equals and hashCode through transactions on
 * it rather than from local state. Each call casts the delegate to RemoteDelegateProxy and sends a
 * request under a fixed transaction code (2, 19 or 20). It then reads one value from the reply and
 * recycles the reply. A RemoteException becomes a RemoteRuntimeException.
 */
package map.model;

import android.os.Parcel;
import android.os.RemoteException;

import delegates.ParcelInterfaces;
import delegates.RemoteDelegate;
import delegates.RemoteDelegateProxy;
import validation.Checks;

public final class RemoteId {
    public final RemoteDelegate remote;

    public RemoteId(RemoteDelegate delegate) {
        Checks.checkNotNull(delegate);
        this.remote = delegate;
    }

    /**
     * Each call makes a new remote round trip; the result is not cached.
     */
    public final String getId() {
        try {
            RemoteDelegateProxy proxy = (RemoteDelegateProxy) this.remote;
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
        if (!(obj instanceof RemoteId)) {
            return false;
        }
        try {
            RemoteDelegate otherDelegate = ((RemoteId) obj).remote;
            RemoteDelegateProxy proxy = (RemoteDelegateProxy) this.remote;
            Parcel request = proxy.obtainRequest();
            // The other id's delegate is written into the request so that the remote side decides
            // equality; a nonzero reply int means equal.
            ParcelInterfaces.writeInterface(request, otherDelegate);
            Parcel reply = proxy.transactAndRead(request, 19);
            boolean result = reply.readInt() != 0;
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            RemoteDelegateProxy proxy = (RemoteDelegateProxy) this.remote;
            Parcel reply = proxy.transactAndRead(proxy.obtainRequest(), 20);
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
}
