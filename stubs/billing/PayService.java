/*
 * Stand-in for the billing service (Alipay and WeChat Pay orders), which isn't rebuilt here: no
 * payment goes through, so every order answers unpaid and VIP is never granted.
 */
package billing;

public final class PayService {

    /** Pays price (yuan) for plan through channel ("alipay" or "wxpay"); true once paid. */
    public static boolean pay(String channel, String plan, String price) {
        return false;
    }
}
