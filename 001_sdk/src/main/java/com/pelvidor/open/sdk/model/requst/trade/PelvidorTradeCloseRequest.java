/*
 * Trade request bean that names an existing order by its number, on top of the common trade
 * fields.
 */
package com.pelvidor.open.sdk.model.requst.trade;

import com.pelvidor.open.sdk.PelvidorTradeApiRequest;

public class PelvidorTradeCloseRequest extends PelvidorTradeApiRequest {

    private String out_trade_no; // 订单号

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
