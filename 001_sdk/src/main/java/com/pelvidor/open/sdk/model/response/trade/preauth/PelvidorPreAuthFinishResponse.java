/*
 * Empty reply type for pre-auth finishes; every field comes from PelvidorTradeApiResponse.
 */
package com.pelvidor.open.sdk.model.response.trade.preauth;

import com.pelvidor.open.sdk.PelvidorTradeApiResponse;

public class PelvidorPreAuthFinishResponse extends PelvidorTradeApiResponse {

}
