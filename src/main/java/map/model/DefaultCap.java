/*
 * Cap then writes a null icon binder and no width field.
 */
package map.model;

/**
 * A cap drawn by the map itself, with no icon and no width of its own.
 */
public final class DefaultCap extends Cap {

    public DefaultCap(int type) {
        super(type, null, null);
    }
}
