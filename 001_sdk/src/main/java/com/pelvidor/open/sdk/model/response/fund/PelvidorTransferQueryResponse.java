/*
 * Empty reply type for transfer queries; every field comes from PelvidorMerchantApiResponse.
 */
package com.pelvidor.open.sdk.model.response.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiResponse;

public class PelvidorTransferQueryResponse extends PelvidorMerchantApiResponse {

}
