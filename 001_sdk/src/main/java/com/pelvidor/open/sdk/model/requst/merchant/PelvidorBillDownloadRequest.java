/*
 * Merchant request bean that adds a bill day to the inherited institution and merchant numbers.
 */
package com.pelvidor.open.sdk.model.requst.merchant;

import com.pelvidor.open.sdk.PelvidorMerchantApiRequest;

public class PelvidorBillDownloadRequest extends PelvidorMerchantApiRequest {

    /**
     * Eight digits as text; nothing here parses or checks it.
     */
    private String day; // 账单日期，yyyyMMdd

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
