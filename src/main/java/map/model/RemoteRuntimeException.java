/*
 * The RemoteException is kept as the cause, so callers can recover it with getCause.
 */
package map.model;

import android.os.RemoteException;

/**
 * A failed transaction with the map service, unchecked so that getters, equals and hashCode can
 * pass it on.
 */
public final class RemoteRuntimeException extends RuntimeException {

    public RemoteRuntimeException(RemoteException cause) {
        super(cause);
    }
}
