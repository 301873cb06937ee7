/*
 * Holds the base service addresses for the pay, merchant, bill and coupon endpoints, plus the
 * request timeout in milliseconds.
 */
package com.pelvidor.open.sdk.util;

//SDK常量
public class ApiConstants {
    /**
     * The addresses are static but not final, so they can be reassigned at runtime, and the URL
     * builders read the current value on each call.
     */
    public static String service_url_pay = "https://pay.lcsw.cn/lcsw";

	public static String service_url_mch = "https://mch.lcsw.cn/lcsw";

	public static String service_url_bill = "https://bill.lcsw.cn";

	public static String service_url_coupon = "https://open-mkt.lcsw.cn";

    //请求超时时间（毫秒）
    public static final int TIME_OUT = 8000;

}
