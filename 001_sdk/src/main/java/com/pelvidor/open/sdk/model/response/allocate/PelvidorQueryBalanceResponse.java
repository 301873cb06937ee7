/*
 * Reports one account's balances from a balance query as five String values on
 * PelvidorAllocateApiResponse: the account number and four amounts.
 */
package com.pelvidor.open.sdk.model.response.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiResponse;

public class PelvidorQueryBalanceResponse extends PelvidorAllocateApiResponse {

    /**
     * 账户号
     */
    private String account_no;

    /**
     * 冻结账户内的金额
     */
    private String freeze_bal;

    /**
     * 账户内总金额
     */
    private String total_bal;

    /**
     * 账户内可冻结账户内的金额
     */
    private String available_bal;

    /**
     * 账户内待结算金额
     */
    private String prepaid_bal;

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getFreeze_bal() {
        return freeze_bal;
    }

    public void setFreeze_bal(String freeze_bal) {
        this.freeze_bal = freeze_bal;
    }

    /**
     * Amounts arrive as text and are not converted here, so parse them, for example with
     * BigDecimal, before any arithmetic.
     */
    public String getTotal_bal() {
        return total_bal;
    }

    public void setTotal_bal(String total_bal) {
        this.total_bal = total_bal;
    }

    /**
     * Available, frozen and pending amounts are separate values as received. Nothing here checks
     * that they add up to the total.
     */
    public String getAvailable_bal() {
        return available_bal;
    }

    public void setAvailable_bal(String available_bal) {
        this.available_bal = available_bal;
    }

    public String getPrepaid_bal() {
        return prepaid_bal;
    }

    public void setPrepaid_bal(String prepaid_bal) {
        this.prepaid_bal = prepaid_bal;
    }
}
