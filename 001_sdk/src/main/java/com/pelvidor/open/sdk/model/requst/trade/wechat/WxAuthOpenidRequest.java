/*
 * Request body for the openid authorization page, holding a terminal number and a callback
 * address. The client returns a URL for it rather than a reply object, and redirect_uri is
 * URL-encoded into that URL, so the address may itself contain & and = characters.
 */
package com.pelvidor.open.sdk.model.requst.trade.wechat;

import com.pelvidor.open.sdk.PelvidorTradeApiRequest;

public class WxAuthOpenidRequest extends PelvidorTradeApiRequest {

    private String terminal_no; // 终端号

    private String redirect_uri; // 授权回调地址

    public String getTerminal_no() {
        return terminal_no;
    }

    public void setTerminal_no(String terminal_no) {
        this.terminal_no = terminal_no;
    }

    public String getRedirect_uri() {
        return redirect_uri;
    }

    public void setRedirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }
}
