/*
 * Holds the reply to a request to open the D0/T0 service: the inherited merchant response fields
 * plus an application status code and a serial number, read and written through plain getters and
 * setters.
 */
package com.pelvidor.open.sdk.model.response.merchant;

import com.pelvidor.open.sdk.PelvidorMerchantApiResponse;

//开通D0/T0时效性服务
public class PelvidorMchOpenD0Response extends PelvidorMerchantApiResponse {

	private String apply_status;//申请状态01-申请成功 02-申请失败 03-申请未知
	private String modify_no;//	申请流水号
	
	public String getApply_status() {
		return apply_status;
	}
	public void setApply_status(String apply_status) {
		this.apply_status = apply_status;
	}
	public String getModify_no() {
		return modify_no;
	}
	public void setModify_no(String modify_no) {
		this.modify_no = modify_no;
	}


}
