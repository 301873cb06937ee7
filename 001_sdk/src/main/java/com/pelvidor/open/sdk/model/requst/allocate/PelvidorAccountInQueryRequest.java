/*
 * Request bean for listing the incoming merchants of an allocation account. It carries the
 * outgoing account, merchant number and an optional incoming account as strings, with plain
 * accessors.
 */
package com.pelvidor.open.sdk.model.requst.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiRequest;

public class PelvidorAccountInQueryRequest extends PelvidorAllocateApiRequest {
	private String account_no_out;// String(18) 分账账号

	private String merchant_no; // 是 String(15) 商户号

	/**
	 * Optional filter. When set, the query is limited to this incoming account under
	 * account_no_out.
	 */
	private String account_no_in;// 非必须 String(18) 入账账号 如入账账号不为空，表示查询出账该入账账号

	public String getAccount_no_out() {
		return account_no_out;
	}

	public void setAccount_no_out(String account_no_out) {
		this.account_no_out = account_no_out;
	}

	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchant_no) {
		this.merchant_no = merchant_no;
	}

	public String getAccount_no_in() {
		return account_no_in;
	}

	public void setAccount_no_in(String account_no_in) {
		this.account_no_in = account_no_in;
	}

}
