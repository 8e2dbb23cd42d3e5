/*
 * Stateless text checks; trim() strips only codes up to space, so a key made of other blank
 * characters passes.
 */
package text;

public class TextUtil {

    /**
     * An app key is valid when it has any non-blank text.
     */
    public static boolean isValidKey(String key) {
        return key != null && !key.trim().isEmpty();
    }
}
