/*
 * Empty reply type for pre-auth QR calls; every field comes from PelvidorTradeApiResponse.
 */
package com.pelvidor.open.sdk.model.response.trade.preauth;

import com.pelvidor.open.sdk.PelvidorTradeApiResponse;

public class PelvidorPreAuthQrResponse extends PelvidorTradeApiResponse {

}
