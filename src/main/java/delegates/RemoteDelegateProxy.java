/*
 * Proxy whose requests carry RemoteDelegate.DESCRIPTOR; ProxyBase does all the transport.
 */
package delegates;

import android.os.IBinder;

public final class RemoteDelegateProxy extends ipc.ProxyBase implements RemoteDelegate {

    public RemoteDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
