/*
 * Request bean for querying an allocation account's balance. It takes a required merchant number,
 * an optional account number and an optional management category.
 */
package com.pelvidor.open.sdk.model.requst.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiRequest;

public class PelvidorQueryBalanceRequest extends PelvidorAllocateApiRequest {
    private String account_no; // account_no 否 String(18) 分账账号
    /**
     * 系统为商户统一分配的商户号
     */
    private String merchant_no; // merchant_no 是 String (15) 商户号
    
    /**
     * Boxed Integer, unlike the String fields, so it can stay null when the optional category is
     * not supplied.
     */
    private Integer account_category;// 非必传 账户管理类型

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

	public Integer getAccount_category() {
		return account_category;
	}

	public void setAccount_category(Integer account_category) {
		this.account_category = account_category;
	}
    
    
}
