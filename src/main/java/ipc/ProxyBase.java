/*
 * Builds and sends Binder transactions for the proxy classes. obtainData starts a request with the
 * descriptor token, the caller writes its arguments, and transactForResult or transactNoResult
 * sends it.
 */
package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote object: each call is one transaction on its binder, opened with the
 * interface's descriptor so that the other side can check what it is asked.
 */
public class ProxyBase {
    public final IBinder remote;
    public final String descriptor;

    public ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends data under code and returns the reply, which the caller reads and recycles.
     */
    public final Parcel transactForResult(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception that the other side wrote into the reply, so a failed call
            // never hands back a reply.
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled whether the call succeeds or fails, so callers must not
            // touch data afterwards.
            data.recycle();
        }
        return reply;
    }

    public final void transactNoResult(Parcel data, int code) throws RemoteException {
        // Used for calls with no return value, where only the exception check in the reply
        // matters.
        transactForResult(data, code).recycle();
    }

    // The names that the delegates package uses for the same two calls.
    public final Parcel obtainRequest() {
        return obtainData();
    }

    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        return transactForResult(data, code);
    }
}
