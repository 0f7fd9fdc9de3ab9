/*
 * A pattern item that prints as a dot and adds nothing to PatternItem.
 */
package map.model;

public final class DotPatternItem extends PatternItem {

    @Override
    public final String toString() {

        return "[Dot]";
    }

    public DotPatternItem(int type, Float length) {
        super(type, length);
    }
}
