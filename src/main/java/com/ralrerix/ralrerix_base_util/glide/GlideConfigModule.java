/*
 * Configures Glide as it starts: a memory cache and a bitmap pool of 5 MB each, and default
 * request options that use GlideConfigManager's decode format.
 */
package com.ralrerix.ralrerix_base_util.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public class GlideConfigModule extends AppGlideModule {

	@Override
	public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
		// 5 * 1024 * 1024 = 5,242,880 bytes, applied separately as the cap of the cache and of the
		// pool.
		int MAX_SIZE = 5 * 1024 * 1024;
		builder.setMemoryCache(new LruResourceCache(MAX_SIZE));
		builder.setBitmapPool(new LruBitmapPool(MAX_SIZE));
		builder.setDefaultRequestOptions(
				new RequestOptions()
						.format(GlideConfigManager.INSTANCE.getDecodeFormat())
						.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
						.useUnlimitedSourceGeneratorsPool(false));

	}

	@Override
	public boolean isManifestParsingEnabled() {
		//关闭 manifest 解析
		return false;
	}
}
