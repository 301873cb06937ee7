/*
 * Request bean for querying allocation accounts by merchant, with plain string accessors.
 */
package com.pelvidor.open.sdk.model.requst.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiRequest;

public class PelvidorAccountQueryRequest extends PelvidorAllocateApiRequest {
	/**
	 * Optional, unlike merchant_no, which is required.
	 */
	private String account_no; // account_no 非必须 分账账号 String（18）
	/**
	 * 系统为商户统一分配的商户号
	 */
	private String merchant_no; // merchant_no 是 String (15) 商户号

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

}
