package response;

import text.TextUtil;

public class ApiResponse2 extends BaseResponse {
    public String appKey;
    public String nonce;
    public String successFlag;
    public String balance;
    public String orderId;
    public String timestamp;
    public String message;
    public String sign;
    public String extra = "";

    /**
     * A missing balance reads as "0", never null.
     */
    public String getBalance() {
        return balance == null ? "0" : balance;
    }

    public boolean isSuccess() {
        return "1".equals(successFlag);
    }

    /**
     * Validated with a valid key gives 2, validated otherwise 1. Unvalidated gives 3 only for
     * APPKEY_ERROR, else 2.
     */
    public int getErrorCode() {
        if (validated) {
            if (TextUtil.isValidKey(appKey)) {
                return 2;
            } else {
                return 1;
            }
        } else {
            if ("APPKEY_ERROR".equals(errorMessage)) {
                return 3;
            }
            return 2;
        }
    }
}
