/*
 * A cap drawn from a bitmap and scaled against a positive reference width; it passes kind 3 and
 * both values on to Cap.
 */
package map.model;

public final class CustomCap extends Cap {
    public final BitmapDescriptor bitmapDescriptor;
    public final float refWidth;

    public CustomCap(BitmapDescriptor bitmapDescriptor, float refWidth) {
        // Java runs the super call first, so Cap receives the arguments before the checks below
        // reject a null descriptor or a refWidth of zero or less.
        super(3, bitmapDescriptor, refWidth);
        checks.Checks.checkNotNull(bitmapDescriptor, "bitmapDescriptor must not be null");
        if (refWidth <= 0.0f) {
            throw new IllegalArgumentException("refWidth must be positive");
        }
        this.bitmapDescriptor = bitmapDescriptor;
        this.refWidth = refWidth;
    }

    @Override
    public final String toString() {
        String descriptor = String.valueOf(this.bitmapDescriptor);
        StringBuilder sb = new StringBuilder(descriptor.length() + 51);
        sb.append("[CustomCap: bitmapDescriptor=");
        sb.append(descriptor);
        sb.append(" refWidth=");
        sb.append(this.refWidth);
        sb.append("]");
        return sb.toString();
    }
}
