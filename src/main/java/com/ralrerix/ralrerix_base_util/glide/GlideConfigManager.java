/*
 * Holds shared Glide settings in one instance: the decode format, listeners for ordinary and GIF
 * loads, and three realm name strings. Setters return the instance so calls can be chained. The
 * listener getters also register the URL with the listener, so it can time that load.
 */
package com.ralrerix.ralrerix_base_util.glide;

import com.bumptech.glide.load.DecodeFormat;

public class GlideConfigManager {

	public static final GlideConfigManager INSTANCE = new GlideConfigManager();

	/**
	 * RGB_565 uses 2 bytes per pixel and has no alpha, against 4 bytes for ARGB_8888.
	 * GlideConfigModule reads this when Glide applies its options, so a change must come before
	 * Glide starts to affect the default options.
	 */
	public DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565;

	private GlideRequestListener requestListener;
	private GlideGifRequestListener gifRequestListener;
	private String realmName;
	private String realmName2;
	private String realmName3;

	public GlideConfigManager setRequestListener(GlideRequestListener listener) {
		this.requestListener = listener;
		return this;
	}

	/**
	 * Has a side effect: each call stamps the current time for url in the listener. It returns
	 * null and records nothing when no listener has been set.
	 */
	public GlideRequestListener getRequestListener(String url) {
		if (requestListener != null) {
			requestListener.addLoadModel(url);
		}
		return requestListener;
	}

	public DecodeFormat getDecodeFormat() {
		return decodeFormat;
	}

	public GlideConfigManager setDecodeFormat(DecodeFormat decodeFormat) {
		this.decodeFormat = decodeFormat;
		return this;
	}

	public GlideGifRequestListener getGifRequestListener(String url) {
		if (gifRequestListener != null) {
			gifRequestListener.addLoadModel(url);
		}
		return gifRequestListener;
	}

	public GlideConfigManager setGifRequestListener(GlideGifRequestListener gifListener) {
		this.gifRequestListener = gifListener;
		return this;
	}

	public String getRealmName2() {
		return realmName2;
	}

	public GlideConfigManager setRealmName2(String realmName2) {
		this.realmName2 = realmName2;
		return this;
	}

	public String getRealmName3() {
		return realmName3;
	}

	public GlideConfigManager setRealmName3(String realmName3) {
		this.realmName3 = realmName3;
		return this;
	}

	public String getRealmName() {
		return realmName;
	}

	public GlideConfigManager setRealmName(String realmName) {
		this.realmName = realmName;
		return this;
	}
}
