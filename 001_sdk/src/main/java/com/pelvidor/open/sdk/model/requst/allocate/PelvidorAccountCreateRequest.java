package com.pelvidor.open.sdk.model.requst.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiRequest;

public class PelvidorAccountCreateRequest extends PelvidorAllocateApiRequest {
	/**
	 * 系统为商户统一分配的商户号
	 */
	private String merchant_no; // merchant_no 是 String (15) 商户号
	/**
	 * account_channel and cust_type carry the listed numeric codes as Strings, such as "1" or "3".
	 * Nothing here rejects other values.
	 */
	private String account_channel;// 是 int （1） 渠道号 1. 易通付 2.银联商务
	/**
	 * 账户类型 1. 个人 2. 个体户 3. 企业
	 */
	private String cust_type; // cust_type 是 int（1） 账户类型 1. 个人 2. 个体户 3. 企业
	/**
	 * 开户请求信息 格式为 JSONObject 字符串
	 */
	private String cust_info;// 是 JSONObject Json 的字符串格式，开户请求信息
	/**
	 * cust_info above must already be serialized JSON text, because this class neither builds nor
	 * parses it.
	 */
	private String notify_url;// 是 String (64) 异步通知地址 用于商户申请开户成功后通知商户

	private String brand_no;
	/**
	 * 身份证ID
	 */
	private String identity_id;

	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchant_no) {
		this.merchant_no = merchant_no;
	}

	public String getAccount_channel() {
		return account_channel;
	}

	public void setAccount_channel(String account_channel) {
		this.account_channel = account_channel;
	}

	public String getCust_type() {
		return cust_type;
	}

	public void setCust_type(String cust_type) {
		this.cust_type = cust_type;
	}

	public String getCust_info() {
		return cust_info;
	}

	public void setCust_info(String cust_info) {
		this.cust_info = cust_info;
	}

	public String getNotify_url() {
		return notify_url;
	}

	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}

	public String getBrand_no() {
		return brand_no;
	}

	public void setBrand_no(String brand_no) {
		this.brand_no = brand_no;
	}

	public String getIdentity_id() {
		return identity_id;
	}

	public void setIdentity_id(String identity_id) {
		this.identity_id = identity_id;
	}

}
