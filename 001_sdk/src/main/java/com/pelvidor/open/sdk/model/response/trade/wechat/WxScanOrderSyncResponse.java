/*
 * Empty reply type for scan-order sync; every field comes from PelvidorTradeApiResponse.
 */
package com.pelvidor.open.sdk.model.response.trade.wechat;

import com.pelvidor.open.sdk.PelvidorTradeApiResponse;

public class WxScanOrderSyncResponse extends PelvidorTradeApiResponse {

}
