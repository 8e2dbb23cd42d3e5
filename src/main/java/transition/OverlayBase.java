package transition;

/**
 * The overlay of a view: a layer drawn on top of it and its children.
 */
public interface OverlayBase {
}
