/*
 * User-identifier kinds, each carrying a Chinese label that getDesc() returns.
 */
package com.pelvidor.open.sdk.model.enums;

/**
 * user_id_type 用户标识类型
 */
public enum UserIdTypeEnum {

	PHONE("手机号"), 
	OPENID("微信open_id"),
	USERID("支付宝user_id"),
	UNIONID("微信union_id"),
	PAYCODE("付款码"),
	CARDNO("会员卡号");
	
	private String desc;

	UserIdTypeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return this.desc;
	}

}
