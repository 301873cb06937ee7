/*
 * Request bean with no fields of its own; it carries only the inherited identifiers.
 */
package com.pelvidor.open.sdk.model.requst.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiRequest;

public class PelvidorTransferOpenRequest extends PelvidorMerchantApiRequest {

}
