/*
 * Empty reply type for trade queries; every field comes from PelvidorTradeApiResponse.
 */
package com.pelvidor.open.sdk.model.response.trade;

import com.pelvidor.open.sdk.PelvidorTradeApiResponse;

public class PelvidorTradeQueryResponse extends PelvidorTradeApiResponse {

}
