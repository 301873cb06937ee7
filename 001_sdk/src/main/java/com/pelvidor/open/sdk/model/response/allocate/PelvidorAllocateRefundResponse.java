/*
 * Empty reply type for allocation refunds; every field comes from PelvidorAllocateApiResponse.
 */
package com.pelvidor.open.sdk.model.response.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiResponse;

public class PelvidorAllocateRefundResponse extends PelvidorAllocateApiResponse {

}
