package com.pelvidor.open.sdk.model;

/**
 * 资金类API接口方法名称
 */
public class FundMethodNameContants {

	/*---------------------------------------提现接口-------------------------------------*/
	/**
	 * 提现查询：查询账户提现条件配置信息。
	 */
	public final static String withdrawQuery = "/merchant/withdraw/querycash";

	/**
	 * 提现手续费查询：查询代发手续费。
	 */
	public final static String withdrawQueryfee = "/merchant/withdraw/queryfee";

	/**
	 * 提现申请：对可进行提现操作的系统账号进行提现，申请提现至绑定银行卡账号。
	 */
	public final static String withdrawApply = "/merchant/withdraw/applycash";

	/**
	 * 提现记录：通过获取代发记录查询账户结算记录信息。
	 */
	public final static String withdrawGetsettlement = "/merchant/withdraw/settlementrecords";

	/*---------------------------------------分账接口-------------------------------------*/

	/**
	 * 生成合同：生成短信平台发送的合同内容。
	 */
	public final static String contractGenerate = "/order/allocate/generatecontract";

	/**
	 * 签署合同：根据短信验证码相应信息签署合同。
	 */
	public final static String contractSign = "/order/allocate/signcontract";

	/**
	 * 合同查询：根据回执信息查询合同签署情况。
	 */
	public final static String contractQuery = "/order/allocate/querycontract";

	/**
	 * 分账接口：进行分账操作。
	 */
	public final static String allocateDo = "/order/allocate/doallocate";

	/**
	 * 分账订单查询：查询分账交易订单详情。
	 */
	public final static String allocateOrderQuery = "/order/allocate/query";

	/**
	 * 分账数据查询：根据条件查询分账数据详情。
	 */
	public final static String allocateTotalQuery = "/order/allocate/queryallocate";

	/**
	 * 撤销分账：撤销分账操作。
	 */
	public final static String allocateCancel = "/order/allocate/cancel";

	/**
	 * 开通流转账户：开通流转账户。
	 */
	public final static String transferOpen = "/account/transfer/open";

	/**
	 * 账户流转：提交流转至商户账户金额，直接到账。
	 */
	public final static String transferDo = "/account/transfer/dotransfer";

	/**
	 * 流转订单查询：查询流转账户流转订单信息。
	 */
	public final static String transferQuery = "/account/transfer/query";
}
