/*
 * Descriptor constant that IdHolderDelegateProxy writes as every request's interface token.
 */
package remote;

import android.os.IInterface;

public interface IdHolderDelegate extends IInterface {
    String DESCRIPTOR = "remote.IdHolderDelegate";
}
