/*
 * Supplies describeContents for the model classes, which then define only writeToParcel.
 */
package parceling;

import android.os.Parcelable;

/**
 * Base of every parcelable model class; none of them writes file descriptors.
 */
public abstract class ParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
