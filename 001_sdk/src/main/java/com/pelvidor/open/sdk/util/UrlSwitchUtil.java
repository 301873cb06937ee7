/*
 * Tracks which pay base address is in use and flips between two addresses when connect timeouts
 * persist. Callers report a timeout against the address they used through handleConnectTimeout,
 * which counts timeouts and switches once one arrives more than a minute after the first.
 * changeMasterUrl switches back a day after a move to the second address. Both public entry points
 * are synchronized and share the counter, the timestamp maps and the volatile current address.
 */
package com.pelvidor.open.sdk.util;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 处理服务地址切换
 *
 */
public class UrlSwitchUtil {
	public static String spayUrl1 = "https://pay.lcsw.cn/lcsw";
	public static String spayUrl2 = "https://pay.lcsw.cn/lcsw";
	/**
	 * Static initializers run in declaration order, so spayUrl1 must stay declared above this
	 * line, or initUrl would return null.
	 */
	private static volatile String usingUrl = initUrl();
	private static final int interval_time = 60 * 1000;//请求间隔时间,超过这个间隔时间则切换
	private static final int change_interval_time = 24 * 60 * 60 * 1000;//更换回主短域名时间

	//返回正在使用的地址
	public static String getUsingUrl(){
		return usingUrl;
	}
	
	private static ConcurrentHashMap<String, Long> timeout_time_map = new ConcurrentHashMap<String, Long>(); //存储时间
	private static ConcurrentHashMap<String, Long> change_map = new ConcurrentHashMap<String, Long>(); //存储更换主域名时间
	
	private static AtomicInteger connTimeoutCount = new AtomicInteger(0);//当前短域名下超时次数计数

	/*
	 * 初始化URL
	 */
	public static String initUrl(){
		return spayUrl1;
	}

	/**
	 * 处理超时
	 */
	public synchronized static void handleConnectTimeout(String connectUrl){

		//短时间内其它线程已经切换了urlId，那么也就不需要判断连续超时次数了
		//连接非当前正在使用的URL接口时，也返回
		if(!usingUrl.equals(connectUrl)){
			return;
		}
		int count = connTimeoutCount.incrementAndGet();
		timeout_time_map.put("startTime"+count,new Date().getTime());
		
		// After a reset the count restarts at 1, so "startTime1" is the first timeout. For
		// example, timeouts at 0s and 30s cause no switch, but one at 61s switches the address and
		// clears the state.
		if(new Date().getTime() - timeout_time_map.get("startTime"+1) > interval_time){
			//距首次超时已超过间隔时间
			//切换短域名
			switchUrl(connectUrl);
			
			//清零
			connTimeoutCount.set(0);
			timeout_time_map.clear();
			return;
		}
	}
	
	/*
	 * 切换主短域名
	 */
	private static void switchUrl(String connectUrl) {
		
		//短时间内其它线程已经切换了URL，那么就不用再切换一轮了
		if(!usingUrl.equals(connectUrl)){
			return;
		}
		  
		// Only a move to spayUrl2 records change_time, which changeMasterUrl later uses to time
		// the move back.
		if(connectUrl.equals(spayUrl1)){
			usingUrl = spayUrl2;
			change_map.put("change_time", new Date().getTime());
			
		}else{
			usingUrl = spayUrl1;
		}
		
	}

	/**
	 * 切换一天后重新切换回主域名
	 * @param connectUrl
	 */
	public synchronized static void changeMasterUrl(String connectUrl){
		try {
			//判断当前域名是不是备用域名
			if(spayUrl2.equals(connectUrl)){
				if(null != change_map.get("change_time")){
					//已经更换过域名，判断更换时间
					if(new Date().getTime() - change_map.get("change_time") < change_interval_time){
						//未到达更换域名耗时
						return;
					}
					switchUrl(connectUrl);
					//清零
					connTimeoutCount.set(0);
					timeout_time_map.clear();
					return;
				}
				return;
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
