/*
 * Fund allocation request naming a trade, a receiving account and an amount, on top of the
 * inherited institution and merchant numbers.
 */
package com.pelvidor.open.sdk.model.requst.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiRequest;

public class PelvidorAllocateDoRequest extends PelvidorMerchantApiRequest {

    private String trade_no; // 交易号

    private String account_in; // 入账账号

    /**
     * Text in cents, so 12.50 yuan is set as "1250"; no format or range check happens in this
     * bean.
     */
    private String allocate_amt; // 分账金额，单位分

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

    public String getAllocate_amt() {
        return allocate_amt;
    }

    public void setAllocate_amt(String allocate_amt) {
        this.allocate_amt = allocate_amt;
    }
}
