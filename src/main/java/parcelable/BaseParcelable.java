package parcelable;

/**
 * The same base as parceling.ParcelableBase, under the name that the style classes use.
 */
public abstract class BaseParcelable extends parceling.ParcelableBase {
}
