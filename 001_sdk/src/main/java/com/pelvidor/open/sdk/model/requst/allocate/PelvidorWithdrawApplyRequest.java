/*
 * Request bean for withdrawing an allocation account's balance. It carries the trade number,
 * account, settlement merchant, amount, fee, attach text, callback URL and an optional category.
 * All are strings except the Integer category, each with a plain getter and setter over
 * PelvidorAllocateApiRequest.
 */
package com.pelvidor.open.sdk.model.requst.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiRequest;

public class PelvidorWithdrawApplyRequest extends PelvidorAllocateApiRequest {
    /**
     * Undocumented trade number, stored as given.
     */
    private String trade_no;
    /**
     * 提现账号
     */
    private String account_no;
    /**
     * 合同内的结算商户
     */
    private String merchant_no;
    /**
     * 提现金额
     */
    private String amt;
    /**
     * 手续费
     */
    private String poundage;
    /**
     * 需要商户自行定义
     */
    private String attach;

    /**
     * Callback URL for the result, kept as an unchecked String.
     */
    private String notify_url;
    
    /**
     * Boxed so it can stay null when the optional category is omitted.
     */
    private Integer account_category;// 非必传 账户管理类型
    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getMerchant_no() {
        return merchant_no;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public String getAmt() {
        return amt;
    }

    /**
     * Held as text. Nothing here relates amt to poundage or checks that either is numeric.
     */
    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

	public Integer getAccount_category() {
		return account_category;
	}

	public void setAccount_category(Integer account_category) {
		this.account_category = account_category;
	}
    
    
}
