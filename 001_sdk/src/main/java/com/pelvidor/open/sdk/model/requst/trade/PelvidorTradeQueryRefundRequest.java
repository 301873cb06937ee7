/*
 * Trade request bean that names a refund order number, on top of the inherited common trade
 * fields.
 */
package com.pelvidor.open.sdk.model.requst.trade;

import com.pelvidor.open.sdk.PelvidorTradeApiRequest;

public class PelvidorTradeQueryRefundRequest extends PelvidorTradeApiRequest {

    private String out_refund_no; // 退款订单号

    public String getOut_refund_no() {
        return out_refund_no;
    }

    public void setOut_refund_no(String out_refund_no) {
        this.out_refund_no = out_refund_no;
    }
}
