/*
 * Sends one POST with a string body and returns either the reply body as text or an SDK error
 * string. The error string comes from ApiUtil and is returned whenever the HTTP status is not 200.
 */
package com.pelvidor.open.sdk.util;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

//HTTP请求工具
public class HttpClientUtil {

	/**
	 * 发送POST请求，连接与读取超时均为timeout毫秒，超时异常抛给调用方
	 * @param url
	 * @param body
	 * @param timeout
	 * @param contentType
	 * @param charset
	 * @return 状态码非200时返回SDK的状态码异常串
	 */
	public static String post(String url, String body, int timeout, String contentType, String charset) throws IOException {
		// One timeout bounds all three stages: connecting, waiting between socket reads and
		// leasing a pooled connection. For example, 5000 gives each stage up to five seconds.
		RequestConfig config = RequestConfig.custom().setConnectTimeout(timeout).setSocketTimeout(timeout)
				.setConnectionRequestTimeout(timeout).build();
		HttpPost post = new HttpPost(url);
		post.setConfig(config);
		// The body is encoded with the given charset and sent with that content type.
		post.setEntity(new StringEntity(body, ContentType.create(contentType, charset)));
		// A new default client is made for every call. try-with-resources closes both the response
		// and the client even when execute throws, and the IOException then reaches the caller.
		try (CloseableHttpClient client = HttpClients.createDefault();
				CloseableHttpResponse response = client.execute(post)) {
			int status = response.getStatusLine().getStatusCode();
			if (status != 200) {
				// Non-200 statuses are returned rather than thrown, so callers receive a string
				// they must tell apart from a real reply body; the tests compare it to
				// getSdkHttpErrorStr(404).
				return ApiUtil.getSdkHttpErrorStr(status);
			}
			// The reply is decoded with the same charset that encoded the request.
			return EntityUtils.toString(response.getEntity(), charset);
		}
	}
}
