/*
 * Descriptor constant that BoundsHolderDelegateProxy writes as every request's interface token.
 */
package remote;

import android.os.IInterface;

public interface BoundsHolderDelegate extends IInterface {
    String DESCRIPTOR = "remote.BoundsHolderDelegate";
}
