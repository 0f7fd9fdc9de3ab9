/*
 * Descriptor constant that RemoteDelegateProxy writes as every request's interface token.
 */
package delegates;

import android.os.IInterface;

public interface RemoteDelegate extends IInterface {
    String DESCRIPTOR = "delegates.RemoteDelegate";
}
