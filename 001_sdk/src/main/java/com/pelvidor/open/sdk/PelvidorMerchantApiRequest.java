/*
 * Base bean for merchant and fund requests, carrying the institution and merchant numbers that the
 * fund and merchant request classes inherit.
 */
package com.pelvidor.open.sdk;

/**
 * 商户及资金类请求公共参数，带inst_no的请求按key签名
 */
public class PelvidorMerchantApiRequest {

    private String inst_no; // 机构号

    private String merchant_no; // 商户号

    public String getInst_no() {
        return inst_no;
    }

    public void setInst_no(String inst_no) {
        this.inst_no = inst_no;
    }

    public String getMerchant_no() {
        return merchant_no;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }
}
