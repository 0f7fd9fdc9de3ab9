/*
 * Its descriptor lets fromBinder find a local WrapperBinder through queryLocalInterface.
 */
package wrapper;

import android.os.IInterface;

/**
 * An object handed across Binder; Wrappers.unwrap gives it back on this side.
 */
public interface IWrapper extends IInterface {
    String DESCRIPTOR = "wrapper.IWrapper";
}
