/*
 * Descriptor constant that RemoteTileDelegateProxy writes as every request's interface token.
 */
package delegates;

import android.os.IInterface;

public interface RemoteTileDelegate extends IInterface {
    String DESCRIPTOR = "delegates.RemoteTileDelegate";
}
