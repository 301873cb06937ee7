/*
 * Holds the reply to a settlement-method query: the inherited merchant response fields plus the
 * application status and serial number, the current settlement type, and the D+0 review status
 * with its failure code. Every value is kept as the raw code string.
 */
package com.pelvidor.open.sdk.model.response.merchant;

import com.pelvidor.open.sdk.PelvidorMerchantApiResponse;

/**
 * 查询结算方式信息
 *
 */
public class PelvidorMchQuerySettleTypeResponse extends PelvidorMerchantApiResponse{

	/**
	 * Nothing here checks a value against the codes listed in these comments, so an unlisted code
	 * from the server is stored unchanged.
	 */
	private String apply_status;//申请状态01-申请成功 02-申请失败 03-申请处理中

	private String modify_no;//申请流水号

	private String settle_type;//结算方式00-次日到账 01-T1结算 02-D0结算

	private String daily_timely_status;//D+0商户积分审核状态00-未审核 01-审核中02-审核未通过 03-审核通过

	private String daily_timely_code;//D+0商户积分审核失败代码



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

	public String getSettle_type() {
		return settle_type;
	}

	public void setSettle_type(String settle_type) {
		this.settle_type = settle_type;
	}

	public String getDaily_timely_status() {
		return daily_timely_status;
	}

	public void setDaily_timely_status(String daily_timely_status) {
		this.daily_timely_status = daily_timely_status;
	}

	public String getDaily_timely_code() {
		return daily_timely_code;
	}

	public void setDaily_timely_code(String daily_timely_code) {
		this.daily_timely_code = daily_timely_code;
	}
}
