/*
 * Runs the client against a local HTTP server that answers every request with a success body and
 * no key_sign. The test checks both ways the client rejects that reply: a typed request reports
 * the failure in return_msg, while the generic OpenParameters call throws.
 */
package com.pelvidor.open.sdk;

import com.pelvidor.open.sdk.model.requst.trade.PelvidorTradeQueryRequest;
import com.pelvidor.open.sdk.model.response.trade.PelvidorTradeQueryResponse;
import com.pelvidor.open.sdk.util.ApiConstants;
import com.sun.net.httpserver.HttpServer;
import org.junit.Test;

import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * 001's own client against a local server whose reply claims success but carries no key_sign.
 */
public class DefaultPelvidorApiClientTest {

    @Test
    public void unsignedSuccessReplyFailsTheSignCheck() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back for the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] reply = "{\"return_code\":\"01\",\"result_code\":\"01\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The pay URL is a static field, so it must be set before the client runs.
        ApiConstants.service_url_pay = base;
        DefaultPelvidorApiClient<Object, Object> client = new DefaultPelvidorApiClient<Object, Object>("test-secret");
        try {
            PelvidorTradeQueryRequest request = new PelvidorTradeQueryRequest();
            request.setMerchant_no("858000000000001");
            // A typed request does not throw on a bad signature; the failure comes back as a
            // response with this message.
            assertEquals("SDK返回验签失败!", ((PelvidorTradeQueryResponse) client.execute(request)).getReturn_msg());
            // The generic call throws on the same reply, and reaching fail means the unsigned
            // reply was accepted.
            client.execute(new OpenParameters.Builder().apiUrl(base).apiName("/pay/open/query")
                .param("{\"out_trade_no\":\"T0001\"}").build());
            fail("accepted an unsigned reply");
        } catch (Exception e) {
            assertEquals("check sign fail!", e.getMessage());
        } finally {
            // Stopping with delay 0 frees the port at once, on both the passing and the failing
            // path.
            server.stop(0);
        }
    }
}
