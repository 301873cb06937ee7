package com.pelvidor.open.sdk.model;

/**
 * 分账API接口方法名称
 */
public class AllocateMethodNameContants {

	/*---------------------------------------账户接口-------------------------------------*/
	/**
	 * 账号创建（修改）：创建分账账号。
	 */
	public final static String createaccount = "/account/open/createaccount";

	/**
	 * 账号开通：开通分账账号。
	 */
	public final static String openaccount = "/account/open/openaccount";

	/**
	 * 小额鉴权：对账户银行卡信息进行鉴权。
	 */
	public final static String accountAuthentication = "/account/open/accountAuthentication";

	/**
	 * 添加分账入账商户：添加分账入账商户。
	 */
	public final static String addAccountIn= "/account/open/addAccountIn";

	/**
	 * 账号查询：查询分账账号。
	 */
	public final static String queryaccount= "/account/open/queryaccount";

	/**
	 * 余额查询：查询账号余额。
	 */
	public final static String querybalance= "/account/open/querybalance";

	/**
	 * 账号信息变更：分账账户银行卡信息变更。
	 */
	public final static String updateaccount= "/account/open/updateaccount";

	/**
	 * 账户入账商户列表查询：查询分账账户入账商户列表。
	 */
	public final static String queryAccountIn= "/account/open/queryAccountIn";
	
	
	/**
	 * 内部交易：分账账户之间进行交易。
	 */
	public final static String dotrans= "/account/open/dotrans";

	/**
	 * 批量交易：分账账户之间进行批量交易。
	 */
	public final static String batchAllocate= "/account/open/batchAllocate";

	/**
	 * 提现申请：分账账户余额提现。
	 */
	public final static String withdrawapply= "/account/open/withdrawapply";

	/**
	 * 交易查询：查询单笔交易情况，返回交易情况。
	 */
	public final static String queryorder= "/account/open/queryorder";

	/**
	 * 分账退款：将分账款项进行退款。
	 */
	public final static String allocateRefund= "/account/open/allocateRefund";
}
