/*
 * Single allocation transfer request: it moves an amount from the payout account to one receiving
 * account under a trade number. The institution number is inherited from the allocation base.
 */
package com.pelvidor.open.sdk.model.requst.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiRequest;

public class PelvidorDoTransRequest extends PelvidorAllocateApiRequest {

    private String trade_no; // 交易号

    private String account_out; // 出账账号

    private String account_in; // 入账账号

    /**
     * Held as text in cents, so 1 yuan is set as "100"; no numeric check happens here.
     */
    private String amt; // 金额，单位分

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getAccount_out() {
        return account_out;
    }

    public void setAccount_out(String account_out) {
        this.account_out = account_out;
    }

    public String getAccount_in() {
        return account_in;
    }

    public void setAccount_in(String account_in) {
        this.account_in = account_in;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }
}
