package transition;

/**
 * A view wrapped by ViewUtils.wrapOverlay.
 */
public interface GhostViewBase {
}
