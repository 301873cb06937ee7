/*
 * Request bean for refunding an allocated amount back out of an incoming account. It names the
 * trade by trade_no and the merchant's out_trade_no and sub_trade_no, and carries the refund
 * amount and a merchant attach string. Every field is a String with a plain getter and setter, and
 * none is validated.
 */
package com.pelvidor.open.sdk.model.requst.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiRequest;

public class PelvidorAllocateRefundRequest extends PelvidorAllocateApiRequest {
    /**
     * Undocumented brand number, passed through unchanged.
     */
    private String brand_no;
    /**
     * 交易号
     */
    private String trade_no;
    /**
     * 入账系统账户
     */
    private String account_in;
    /**
     * 分账退款金额 单位为分
     */
    private String allocate_amt;
    /**
     * 商户交易单号
     */
    private String out_trade_no;
    /**
     * 商户子交易单号
     */
    private String sub_trade_no;
    /**
     * 商户附加串
     */
    private String attach;

    public String getBrand_no() {
        return brand_no;
    }

    public void setBrand_no(String brand_no) {
        this.brand_no = brand_no;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getAccount_in() {
        return account_in;
    }

    public void setAccount_in(String account_in) {
        this.account_in = account_in;
    }

    /**
     * Returns the text exactly as set. The amount is in fen, so 12.34 yuan is "1234", and the
     * value is never parsed here.
     */
    public String getAllocate_amt() {
        return allocate_amt;
    }

    /**
     * @param allocate_amt 单位：分
     */
    public void setAllocate_amt(String allocate_amt) {
        // Stored as given. A value in yuan such as "12.34" is not converted, so the caller must
        // send whole fen.
        this.allocate_amt = allocate_amt;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getSub_trade_no() {
        return sub_trade_no;
    }

    public void setSub_trade_no(String sub_trade_no) {
        this.sub_trade_no = sub_trade_no;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }
}
