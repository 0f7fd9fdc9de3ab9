/*
 * Wraps an object in a local Binder; attachInterface lets fromBinder find this instance again
 * within the process.
 */
package wrapper;

import android.os.Binder;
import android.os.IBinder;

public final class WrapperBinder extends Binder implements IWrapper {
    public final Object object;

    public WrapperBinder(Object object) {
        this.object = object;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
