package com.pelvidor.open.sdk.model.response.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiResponse;

/**
 * Adds no fields; callers read only what PelvidorMerchantApiResponse provides.
 */
public class PelvidorContractSignResponse extends PelvidorMerchantApiResponse {

}
