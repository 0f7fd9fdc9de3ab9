/*
 * Proxy whose requests carry IdHolderDelegate.DESCRIPTOR; ProxyBase obtains, sends and recycles
 * the parcels.
 */
package remote;

import android.os.IBinder;

public final class IdHolderDelegateProxy extends ipc.ProxyBase implements IdHolderDelegate {

    public IdHolderDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
