package com.pelvidor.open.sdk.model.response.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiResponse;

/**
 * Adds no fields; all response data comes from PelvidorMerchantApiResponse.
 */
public class PelvidorWithDrawApplyResponse extends PelvidorMerchantApiResponse {

}
