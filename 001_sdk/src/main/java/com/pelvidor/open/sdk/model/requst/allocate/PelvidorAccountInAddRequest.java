/*
 * Request bean for adding an incoming merchant to an allocation account. It carries the outgoing
 * account number, allocation rule and contract type as strings, with plain accessors, over
 * PelvidorAllocateApiRequest.
 */
package com.pelvidor.open.sdk.model.requst.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiRequest;

public class PelvidorAccountInAddRequest extends PelvidorAllocateApiRequest {
	private String account_no_out;// String (18) 出账账号

	/**
	 * 为分账入账规则，配置模版值 ：1: 按照配置入账比率进行分账 2: 按照平台分账
	 */
	private String account_rule; // 是 String (1) 分账规则
	/**
	 * One-character code. No value is checked or defaulted here, so an unset field stays null.
	 */
	private String contract_type;// String (1) 合同类型

	public String getAccount_no_out() {
		return account_no_out;
	}

	public void setAccount_no_out(String account_no_out) {
		this.account_no_out = account_no_out;
	}

	public String getAccount_rule() {
		return account_rule;
	}

	public void setAccount_rule(String account_rule) {
		this.account_rule = account_rule;
	}

	public String getContract_type() {
		return contract_type;
	}

	public void setContract_type(String contract_type) {
		this.contract_type = contract_type;
	}

}
