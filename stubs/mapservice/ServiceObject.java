// Stand-in for the map service's side of a remote object (the service is another app and is not
// rebuilt). It answers the id (code 2), equality with the delegate sent, and a hash from itself;
// RemoteIdHolder, RemoteId and RemoteTileId use it as it is, with their own codes.
package mapservice;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceObject extends Binder {
    public final String descriptor;
    public final String id;
    public final int equalsCode;
    public final int hashCodeCode;

    public ServiceObject(String descriptor, String id, int equalsCode, int hashCodeCode) {
        this.descriptor = descriptor;
        this.id = id;
        this.equalsCode = equalsCode;
        this.hashCodeCode = hashCodeCode;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(descriptor);
        reply.writeNoException();
        if (code == 2) {
            reply.writeString(id);
        } else if (code == equalsCode) {
            reply.writeInt(data.readStrongBinder() == this ? 1 : 0);
        } else if (code == hashCodeCode) {
            reply.writeInt(hashCode());
        } else {
            return answer(code, data, reply);
        }
        return true;
    }

    // The codes that only one kind of object knows.
    protected boolean answer(int code, Parcel data, Parcel reply) {
        return false;
    }
}
