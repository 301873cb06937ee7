/*
 * Request body that finishes a pre-authorization, carrying the order number to complete and an
 * amount string on top of the inherited trade request fields. Both values are plain strings that
 * are sent as given, with no checks in this class.
 */
package com.pelvidor.open.sdk.model.requst.trade.preauth;

import com.pelvidor.open.sdk.PelvidorTradeApiRequest;

public class PelvidorPreAuthFinishRequest extends PelvidorTradeApiRequest {

    private String out_trade_no; // 订单号

    private String total_fee; // 金额，单位分

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}
