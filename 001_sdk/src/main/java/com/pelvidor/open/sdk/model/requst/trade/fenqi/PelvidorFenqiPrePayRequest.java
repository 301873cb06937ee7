/*
 * Installment payment request bean that adds a total amount in cents to the common trade fields.
 */
package com.pelvidor.open.sdk.model.requst.trade.fenqi;

import com.pelvidor.open.sdk.PelvidorTradeApiRequest;

public class PelvidorFenqiPrePayRequest extends PelvidorTradeApiRequest {

    private String total_fee; // 金额，单位分

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}
