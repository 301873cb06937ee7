/*
 * Request bean with no fields of its own; it carries only the inherited identifiers.
 */
package com.pelvidor.open.sdk.model.requst.merchant;

import com.pelvidor.open.sdk.PelvidorMerchantApiRequest;

public class PelvidorMchUpdateSettleTypeRequest extends PelvidorMerchantApiRequest {

}
