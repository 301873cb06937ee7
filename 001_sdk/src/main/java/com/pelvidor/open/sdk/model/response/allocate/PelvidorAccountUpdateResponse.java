package com.pelvidor.open.sdk.model.response.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiResponse;

/**
 * Adds no fields; everything a caller reads comes from PelvidorAllocateApiResponse.
 */
public class PelvidorAccountUpdateResponse extends PelvidorAllocateApiResponse {
}
