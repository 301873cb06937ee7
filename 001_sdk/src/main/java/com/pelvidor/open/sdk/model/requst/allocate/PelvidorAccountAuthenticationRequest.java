/*
 * Request bean for authenticating an allocation account. It carries the account number, merchant
 * number and contract type as strings, with plain accessors, on top of PelvidorAllocateApiRequest.
 */
package com.pelvidor.open.sdk.model.requst.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiRequest;

public class PelvidorAccountAuthenticationRequest extends PelvidorAllocateApiRequest {
	private String account_no; // account_no 是 String (18) 分账账号
	/**
	 * 系统为商户统一分配的商户号
	 */
	private String merchant_no; // merchant_no 是 String (15) 商户号
	/**
	 * Held as text although the note gives int codes (1 personal, 2 enterprise). It starts null,
	 * not the noted default of 1.
	 */
	private String contract_type;// 是 int （1） 1. 个人 2. 企业 默认“1”，个人类型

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

	public String getContract_type() {
		return contract_type;
	}

	public void setContract_type(String contract_type) {
		this.contract_type = contract_type;
	}

}
