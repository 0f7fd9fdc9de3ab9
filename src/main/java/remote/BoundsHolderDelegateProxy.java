/*
 * Proxy whose requests carry BoundsHolderDelegate.DESCRIPTOR; ProxyBase obtains, sends and
 * recycles the parcels.
 */
package remote;

import android.os.IBinder;

public final class BoundsHolderDelegateProxy extends ipc.ProxyBase implements BoundsHolderDelegate {

    public BoundsHolderDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
