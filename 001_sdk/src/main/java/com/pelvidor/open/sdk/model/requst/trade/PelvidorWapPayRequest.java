/*
 * Payment request bean for a web page flow. It carries the amount plus the company flag, notify
 * and front redirect addresses, attach data, order description, auto-pay switch and repeated-trace
 * switch, on top of the common trade fields. Every field is a plain String stored as given, so
 * flag values and address formats are neither validated nor defaulted in this class.
 */
package com.pelvidor.open.sdk.model.requst.trade;

import com.pelvidor.open.sdk.PelvidorTradeApiRequest;

public class PelvidorWapPayRequest extends PelvidorTradeApiRequest {

    /**
     * Text in cents, so 99 yuan is set as "9900".
     */
    private String total_fee; // 金额，单位分

    private String company_flag; // 企业标识

    /**
     * Stored unchanged; this bean does not check that it is a well-formed address.
     */
    private String notify_url; // 支付成功通知地址

    private String front_url; // 支付完成后前端跳转地址

    private String attach; // 附加数据

    private String order_body; // 订单描述

    /**
     * A switch held as a string; this bean does not check which values it accepts.
     */
    private String auto_pay; // 是否自动支付

    /**
     * A switch held as a string; this bean does not check which values it accepts.
     */
    private String repeated_trace; // 是否允许重复流水号

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getCompany_flag() {
        return company_flag;
    }

    public void setCompany_flag(String company_flag) {
        this.company_flag = company_flag;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getFront_url() {
        return front_url;
    }

    public void setFront_url(String front_url) {
        this.front_url = front_url;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getOrder_body() {
        return order_body;
    }

    public void setOrder_body(String order_body) {
        this.order_body = order_body;
    }

    public String getAuto_pay() {
        return auto_pay;
    }

    public void setAuto_pay(String auto_pay) {
        this.auto_pay = auto_pay;
    }

    public String getRepeated_trace() {
        return repeated_trace;
    }

    public void setRepeated_trace(String repeated_trace) {
        this.repeated_trace = repeated_trace;
    }
}
