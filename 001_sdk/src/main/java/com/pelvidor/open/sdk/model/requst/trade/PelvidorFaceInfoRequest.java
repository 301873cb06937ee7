/*
 * Request bean with no fields of its own; it carries only the common trade fields.
 */
package com.pelvidor.open.sdk.model.requst.trade;

import com.pelvidor.open.sdk.PelvidorTradeApiRequest;

public class PelvidorFaceInfoRequest extends PelvidorTradeApiRequest {

}
