/*
 * Fund request bean that adds an amount to the inherited merchant fields.
 */
package com.pelvidor.open.sdk.model.requst.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiRequest;

public class PelvidorWithDrawApplyRequest extends PelvidorMerchantApiRequest {

    /**
     * Text in cents, so 8 yuan is set as "800".
     */
    private String amt; // 金额，单位分

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }
}
