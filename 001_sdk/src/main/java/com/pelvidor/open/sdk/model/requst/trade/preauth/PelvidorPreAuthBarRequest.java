/*
 * Pre-auth request bean that carries a scanned payer code and an amount in cents on top of the
 * common trade fields.
 */
package com.pelvidor.open.sdk.model.requst.trade.preauth;

import com.pelvidor.open.sdk.PelvidorTradeApiRequest;

public class PelvidorPreAuthBarRequest extends PelvidorTradeApiRequest {

    private String auth_no; // 授权码（付款码）

    /**
     * Text in cents, so 200 yuan is set as "20000".
     */
    private String total_fee; // 金额，单位分

    public String getAuth_no() {
        return auth_no;
    }

    public void setAuth_no(String auth_no) {
        this.auth_no = auth_no;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}
