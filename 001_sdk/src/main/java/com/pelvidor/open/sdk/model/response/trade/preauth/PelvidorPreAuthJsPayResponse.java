/*
 * Adds nothing to the JS pay response and only gives preauthorization replies their own type.
 */
package com.pelvidor.open.sdk.model.response.trade.preauth;

import com.pelvidor.open.sdk.model.response.trade.PelvidorJsPayResponse;

public class PelvidorPreAuthJsPayResponse extends PelvidorJsPayResponse {
	
}
