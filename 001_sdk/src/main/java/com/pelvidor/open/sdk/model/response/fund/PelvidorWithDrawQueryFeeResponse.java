/*
 * Carries the fee for a withdrawal on PelvidorMerchantApiResponse as a single String amount, not
 * parsed into a number.
 */
package com.pelvidor.open.sdk.model.response.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiResponse;

/**
 * 提现费用查询的响应
 */
public class PelvidorWithDrawQueryFeeResponse extends PelvidorMerchantApiResponse {

    /**
     * 费用金额
     */
    private String fee_amt;

    public String getFee_amt() {
        return fee_amt;
    }

    public void setFee_amt(String fee_amt) {
        this.fee_amt = fee_amt;
    }
}
