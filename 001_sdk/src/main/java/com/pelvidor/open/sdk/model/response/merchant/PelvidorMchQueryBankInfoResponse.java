/*
 * Empty reply type for bank info queries; every field comes from PelvidorMerchantApiResponse.
 */
package com.pelvidor.open.sdk.model.response.merchant;

import com.pelvidor.open.sdk.PelvidorMerchantApiResponse;

public class PelvidorMchQueryBankInfoResponse extends PelvidorMerchantApiResponse {

}
