/*
 * Checks getErrorCode's mapping. A validated response with a non-blank appKey gives 2, while a
 * blank or null appKey gives 1. An unvalidated response gives 3 for "APPKEY_ERROR" and 2 for
 * another message.
 */
package response;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiResponse2Test {

    private static int errorCode(boolean validated, String appKey, String errorMessage) {
        ApiResponse2 response = new ApiResponse2();
        response.validated = validated;
        response.appKey = appKey;
        response.errorMessage = errorMessage;
        return response.getErrorCode();
    }

    @Test
    public void errorCodes() {
        assertEquals(2, errorCode(true, "key", null));
        assertEquals(1, errorCode(true, " ", null));
        assertEquals(1, errorCode(true, null, null));
        assertEquals(3, errorCode(false, "key", "APPKEY_ERROR"));
        assertEquals(2, errorCode(false, "key", "SIGN_ERROR"));
    }
}
