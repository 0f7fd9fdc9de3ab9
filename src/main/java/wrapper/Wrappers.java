/*
 * Turns binders into IWrapper values and wrappers back into objects; only wrappers made in this
 * process give back their object.
 */
package wrapper;

import android.os.IBinder;
import android.os.IInterface;

public final class Wrappers {

    /**
     * A binder of this process gives back its WrapperBinder; one from elsewhere is only held.
     */
    public static IWrapper fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(IWrapper.DESCRIPTOR);
        if (local instanceof IWrapper) {
            return (IWrapper) local;
        }
        // A binder from another process becomes a lambda IWrapper whose asBinder returns that
        // binder.
        return () -> binder;
    }

    // A wrapper from another process has no object here, so its binder stands for it.
    public static Object unwrap(IWrapper wrapper) {
        if (wrapper instanceof WrapperBinder) {
            return ((WrapperBinder) wrapper).object;
        }
        return wrapper.asBinder();
    }
}
