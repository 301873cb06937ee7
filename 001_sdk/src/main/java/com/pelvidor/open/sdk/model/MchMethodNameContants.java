package com.pelvidor.open.sdk.model;

/**
 * 商户类API接口方法名称
 */
public class MchMethodNameContants {

	/*---------------------------------------商户接口-------------------------------------*/
	/**
	 * 商户进件：商户进件入网。
	 */
	public final static String addMerchant = "/merchant/200/add";

	/**
	 * 费率更新：用于更新“微信、支付宝、云闪付”交易费率。
	 */
	public final static String updatePayRate = "/merchant/open/updatepayrate";

	/**
	 * 查询费率：查询当前子商户号“微信、支付宝、云闪付”交易费率信息。
	 */
	public final static String queryPayRate = "/merchant/open/querypayrate";

	/**
	 * 更新银行卡信息：更新当前入网子商户号绑定结算卡信息。
	 */
	public final static String updateBankCardInfo = "/merchant/open/updatebankcardinfo";

	/**
	 * 查询银行卡信息：查询当前入网子商户结算卡信息。
	 */
	public final static String queryBankCardInfo = "/merchant/open/querybankcardinfo";

	/**
	 * 更新结算类型：更新商户结算类型与银行卡信息。
	 */
	public final static String updateSettleType = "/merchant/open/updatesettletype";

	/**
	 * 查询结算类型：查该商户结算类型信息。
	 */
	public final static String querySettleType = "/merchant/open/querysettletype";

	/**
	 * 开通D+0权益：账户自助开通D+0权益。
	 */
	public final static String openD0 = "/merchant/open/timelystatus_open";
	
	/**
	 * 查询D+0状态：账户查询D+0状态。
	 */
	public final static String queryD0 = "/merchant/open/timelystatus_query";
}
