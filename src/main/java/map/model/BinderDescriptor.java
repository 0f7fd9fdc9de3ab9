/*
 * Wraps a binder in a BitmapDescriptor and writes it into a parcel as a single binder field
 * numbered 2, inside a header block that beginHeader opens and finishHeader closes.
 */
package map.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import serialization.ParcelWriter;
import wrapper.Wrappers;

public final class BinderDescriptor extends BaseParcelable {
    public static final Parcelable.Creator<BinderDescriptor> CREATOR = new ParcelCreatorFactory(5);
    public final BitmapDescriptor descriptor;

    public BinderDescriptor(IBinder binder) {
        this.descriptor = new BitmapDescriptor(Wrappers.fromBinder(binder));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Only the binder behind the wrapped remote object is sent, not the descriptor object
        // itself.
        ParcelWriter.writeBinder(parcel, 2, this.descriptor.remoteObject.asBinder());
        ParcelWriter.finishHeader(parcel, start);
    }
}
