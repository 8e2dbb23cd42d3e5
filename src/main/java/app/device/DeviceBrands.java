package app.device;

/**
 * 设备品牌
 */
public final class DeviceBrands {

    /**
     * Values keep their exact casing, such as "HUAWEI" and "vivo", so plain equality checks
     * against them are case-sensitive.
     */
    public static final String xiaomi = "Xiaomi";
    public static final String huawei = "HUAWEI";
    public static final String meizu = "Meizu";
    public static final String oppo = "OPPO";
    public static final String vivo = "vivo";
    public static final String onePlus = "OnePlus";

    public static final DeviceBrands instance = new DeviceBrands();

    public final String getHuawei() {
        return huawei;
    }

    public final String getOppo() {
        return oppo;
    }

    public final String getXiaomi() {
        return xiaomi;
    }
}
