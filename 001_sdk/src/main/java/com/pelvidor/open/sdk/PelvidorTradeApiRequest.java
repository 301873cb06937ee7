/*
 * Base bean for payment requests, holding the merchant, terminal, version, pay type, service id
 * and terminal trace and time fields. The trade, installment and pre-auth request classes extend
 * it and add amount or order number fields of their own. Every value is a String, so the caller
 * must apply formats such as the timestamp layout before setting them.
 */
package com.pelvidor.open.sdk;

/**
 * 支付类请求公共参数
 */
public class PelvidorTradeApiRequest {

    private String merchant_no; // 商户号

    private String terminal_id; // 终端号

    private String pay_ver; // 版本号

    private String pay_type; // 支付方式

    private String service_id; // 接口类型

    /**
     * Supplied by the caller for each request; nothing in this class generates, checks or
     * deduplicates it.
     */
    private String terminal_trace; // 终端流水号

    /**
     * Stored as text rather than a date type, so a value with the wrong layout or length is kept
     * unchanged.
     */
    private String terminal_time; // 终端交易时间，yyyyMMddHHmmss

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

    public String getPay_ver() {
        return pay_ver;
    }

    public void setPay_ver(String pay_ver) {
        this.pay_ver = pay_ver;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getTerminal_trace() {
        return terminal_trace;
    }

    public void setTerminal_trace(String terminal_trace) {
        this.terminal_trace = terminal_trace;
    }

    public String getTerminal_time() {
        return terminal_time;
    }

    public void setTerminal_time(String terminal_time) {
        this.terminal_time = terminal_time;
    }
}
