/*
 * Request bean for changing an allocation account's details. It carries the account number,
 * merchant number and the new details as strings, with plain accessors.
 */
package com.pelvidor.open.sdk.model.requst.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiRequest;

public class PelvidorAccountUpdateRequest extends PelvidorAllocateApiRequest {
	private String account_no; // account_no 是 String (18) 分账账号
	/**
	 * 系统为商户统一分配的商户号
	 */
	private String merchant_no; // merchant_no 是 String (15) 商户号
	/**
	 * Optional JSON object that the caller passes already serialized to a String. This class
	 * neither parses nor checks it.
	 */
	private String account_info;// JSONObject Json 的字符串格式，开户请求信息 account_info 否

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

	public String getAccount_info() {
		return account_info;
	}

	public void setAccount_info(String account_info) {
		this.account_info = account_info;
	}

}
