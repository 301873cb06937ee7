/*
 * Installment trade request bean that pairs an order number with a refund amount, on top of the
 * common trade fields.
 */
package com.pelvidor.open.sdk.model.requst.trade.fenqi;

import com.pelvidor.open.sdk.PelvidorTradeApiRequest;

public class PelvidorFenqiTradeRefundRequest extends PelvidorTradeApiRequest {

    private String out_trade_no; // 订单号

    /**
     * Text in cents, so a 3 yuan refund is set as "300"; nothing here checks it against the order.
     */
    private String refund_fee; // 退款金额，单位分

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getRefund_fee() {
        return refund_fee;
    }

    public void setRefund_fee(String refund_fee) {
        this.refund_fee = refund_fee;
    }
}
