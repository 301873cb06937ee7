package com.pelvidor.open.sdk.model.requst.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiRequest;

public class PelvidorAccountOpenRequest extends PelvidorAllocateApiRequest {
	private String account_no; // account_no 是 String (18) 分账账号
	/**
	 * 系统为商户统一分配的商户号
	 */
	private String merchant_no; // merchant_no 是 String (15) 商户号
	private String verify_type;// verify_type 是 int （1） 鉴权方式： 1. 单人小额鉴权 2. 企业认证
	/**
	 * Up to 19 characters.
	 */
	private String verify_no; // verify_no 是 String （19） 鉴权账号

	/**
	 * 金额为分单位
	 */
	private String verify_amt; // verify_amt 否 int （9） 鉴权金额 类型为企业类型时， 必须上送该信息。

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

	public String getVerify_type() {
		return verify_type;
	}

	public void setVerify_type(String verify_type) {
		this.verify_type = verify_type;
	}

	public String getVerify_no() {
		return verify_no;
	}

	public void setVerify_no(String verify_no) {
		this.verify_no = verify_no;
	}

	public String getVerify_amt() {
		return verify_amt;
	}

	/**
	 * Amount in fen as a decimal string, so 0.12 yuan is sent as "12". It may stay null unless the
	 * account is enterprise type.
	 */
	public void setVerify_amt(String verify_amt) {
		this.verify_amt = verify_amt;
	}

	
}
