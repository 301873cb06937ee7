/*
 * Base bean for coupon requests, holding the version, merchant number, terminal id and trace
 * number that the coupon request classes extend. It extends none of the trade, merchant or
 * allocation bases, so coupon requests carry no institution number and no pay type.
 */
package com.pelvidor.open.sdk.model.requst.coupon;

/**
 * 优惠券类请求公共参数
 */
public class PelvidorCouponApiRequest {

    private String api_ver; // 版本号

    private String merchant_no; // 商户号

    private String terminal_id; // 终端号

    /**
     * Set by the caller for each request; this bean neither generates nor validates it.
     */
    private String trace_no; // 请求流水号

    public String getApi_ver() {
        return api_ver;
    }

    public void setApi_ver(String api_ver) {
        this.api_ver = api_ver;
    }

    public String getMerchant_no() {
        return merchant_no;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public String getTerminal_id() {
        return terminal_id;
    }

    public void setTerminal_id(String terminal_id) {
        this.terminal_id = terminal_id;
    }

    public String getTrace_no() {
        return trace_no;
    }

    public void setTrace_no(String trace_no) {
        this.trace_no = trace_no;
    }
}
