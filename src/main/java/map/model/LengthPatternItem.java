/*
 * A dash or a gap with a length that is never negative, because the constructor clamps a negative
 * length to 0.
 */
package map.model;

public final class LengthPatternItem extends PatternItem {
    public final int type;
    public final float length;

    public LengthPatternItem(float length, int type) {
        // Type 1 is passed up as 2 and any other type as 0; for example, length -3 with type 1
        // gives super(2, 0.0).
        super(type == 1 ? 2 : 0, Math.max(length, 0.0f));
        this.type = type;
        this.length = Math.max(length, 0.0f);
    }

    @Override
    public final String toString() {
        // Only type 0 prints as a dash; every other type prints as a gap.
        switch (type) {
            case 0:
                return "[Dash: length=" + length + "]";
        }
        return "[Gap: length=" + length + "]";
    }
}
