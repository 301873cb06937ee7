/*
 * Fund request bean keyed by trade number, with the institution and merchant numbers inherited.
 */
package com.pelvidor.open.sdk.model.requst.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiRequest;

public class PelvidorAllocateCancelRequest extends PelvidorMerchantApiRequest {

    private String trade_no; // 交易号

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }
}
