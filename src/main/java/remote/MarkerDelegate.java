/*
 * Descriptor constant that MarkerDelegateProxy writes as every request's interface token.
 */
package remote;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {
    String DESCRIPTOR = "remote.MarkerDelegate";
}
