/*
 * Reports withdrawal amounts on PelvidorMerchantApiResponse as four Strings: the withdrawable
 * amount, the amount not yet withdrawable, the amount in settlement and the total custody balance.
 */
package com.pelvidor.open.sdk.model.response.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiResponse;

public class PelvidorWithDrawQueryResponse extends PelvidorMerchantApiResponse {

    /**
     * 可提现金额，单位元。总的提现金额
     */
    private String settled_amt;

    /**
     * 不可提现的金额，指订单尚未完成或者卖家还款期限未到期
     */
    private String not_settle_amt;

    /**
     * 不可提现金额，已提现但尚未推送的金额
     */
    private String settling_amt;

    /**
     * 总存管可用余额
     */
    private String book_balance;

    /**
     * The withdrawable amount is in yuan. All four amounts are text, so convert them before
     * adding; nothing here checks how they relate to book_balance.
     */
    public String getSettled_amt() {
        return settled_amt;
    }

    public void setSettled_amt(String settled_amt) {
        this.settled_amt = settled_amt;
    }

    public String getNot_settle_amt() {
        return not_settle_amt;
    }

    public void setNot_settle_amt(String not_settle_amt) {
        this.not_settle_amt = not_settle_amt;
    }

    public String getSettling_amt() {
        return settling_amt;
    }

    public void setSettling_amt(String settling_amt) {
        this.settling_amt = settling_amt;
    }

    public String getBook_balance() {
        return book_balance;
    }

    public void setBook_balance(String book_balance) {
        this.book_balance = book_balance;
    }
}
