/*
 * Proxy whose requests carry RemoteTileDelegate.DESCRIPTOR; ProxyBase obtains, sends and recycles
 * the parcels.
 */
package delegates;

import android.os.IBinder;

public final class RemoteTileDelegateProxy extends ipc.ProxyBase implements RemoteTileDelegate {

    public RemoteTileDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
