/*
 * Proxy whose requests carry MarkerDelegate.DESCRIPTOR; ProxyBase does all the transport.
 */
package remote;

import android.os.IBinder;

public final class MarkerDelegateProxy extends ipc.ProxyBase implements MarkerDelegate {

    public MarkerDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
