/*
 * Empty reply type for installment prepay orders; every field comes from PelvidorTradeApiResponse.
 */
package com.pelvidor.open.sdk.model.response.trade.fenqi;

import com.pelvidor.open.sdk.PelvidorTradeApiResponse;

public class PelvidorFenqiPrePayResponse extends PelvidorTradeApiResponse {

}
