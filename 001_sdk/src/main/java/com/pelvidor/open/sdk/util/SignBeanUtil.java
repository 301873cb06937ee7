/*
 * Builds MD5 signature strings for request objects. FilterNullSign and FilterNullAllocateSign both
 * go through sign: the bean is serialized with fastjson and parsed back into a TreeMap sorted by
 * name, the signature field is removed, and the remaining name=value pairs are joined with &
 * before the key pair is added and the whole string is hashed with MD5Util. The two differ only in
 * nested lists and objects: the first skips them and the second writes them as JSON.
 * SignStrBuilder instead joins pairs in the order the caller gives them.
 */
package com.pelvidor.open.sdk.util;

import com.alibaba.fastjson.JSON;

import java.util.Map;
import java.util.TreeMap;

//请求对象签名工具
public class SignBeanUtil {

	/**
	 * 按调用方给出的顺序拼接签名串
	 * @return
	 */
	public static SignStrBuilder SignTool() {
		return new SignStrBuilder();
	}

	/**
	 * 对象属性按名称排序，去掉签名字段与空值，列表与对象不参与签名
	 * @param bean
	 * @param keyName
	 * @param key
	 * @param signName
	 * @param charset
	 * @return
	 */
	public static String FilterNullSign(Object bean, String keyName, String key, String signName, String charset) {
		return sign(bean, keyName, key, signName, charset, false);
	}

	//所有非空属性全部参与签名，列表与对象按JSON串参与
	public static String FilterNullAllocateSign(Object bean, String keyName, String key, String signName, String charset) {
		return sign(bean, keyName, key, signName, charset, true);
	}

	private static String sign(Object bean, String keyName, String key, String signName, String charset, boolean all) {
		// The JSON round trip signs the serialized property names rather than the Java field
		// names, and TreeMap puts them in ascending order. For example, merchant_no comes before
		// refund_fee, which comes before terminal_trace.
		TreeMap<String, Object> map = new TreeMap<String, Object>(JSON.parseObject(JSON.toJSONString(bean)));
		// The signature field is dropped so that a request already carrying a signature hashes the
		// same as before signing.
		map.remove(signName);
		StringBuilder signStr = new StringBuilder();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			Object value = entry.getValue();
			// Nested lists and objects parse as JSON instances. With all false they are skipped;
			// with all true they are written back as compact JSON, e.g.
			// allocate_list=[{"amt":"10"}].
			boolean node = value instanceof JSON;
			// Only null values are skipped; an empty string stays in, as refund_fee= in the test.
			if (value == null || (node && !all)) {
				continue;
			}
			signStr.append(entry.getKey()).append("=").append(node ? JSON.toJSONString(value) : value).append("&");
		}
		// The key pair is appended only after at least one field, so a bean with no signable
		// fields is hashed without the key.
		if (signStr.length() > 0) {
			signStr.append(keyName).append("=").append(key);
		}
		return MD5Util.MD5Encode(signStr.toString(), charset);
	}

	/**
	 * Collects name=value pairs in call order; putParam adds a trailing &, so putLastParam must be
	 * the final call.
	 */
	public static class SignStrBuilder {

		private StringBuilder signStr = new StringBuilder();

		public SignStrBuilder putParam(String name, String value) {
			signStr.append(name).append("=").append(value).append("&");
			return this;
		}

		/**
		 * No & follows this pair, so nothing should be added after it.
		 */
		public SignStrBuilder putLastParam(String name, String value) {
			signStr.append(name).append("=").append(value);
			return this;
		}

		public String getSignStr() {
			return signStr.toString();
		}
	}
}
