/*
 * Sets Glide's global cache and decoding defaults when Glide builds its instance. applyOptions
 * sizes the memory cache, bitmap pool and disk cache, and registerComponents adds nothing.
 */
package com.fendafen.zzss480.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Registry;
import com.fendafen.zzss480.global.S;

public class SimpleGlideModule implements GlideModule {

	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		String fileCachePath = S.getImageCachePath();
		// RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, which halves bitmap memory
		// but drops the alpha channel.
		builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
		// One eighth of the heap limit is used for both the resource cache and the bitmap pool.
		// For example, a 256 MB heap gives 32 MB to each.
		int memoryCacheSize = (((int) Runtime.getRuntime().maxMemory()) / 8);
		builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
		builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));
		// The disk cache sits in the directory from S.getImageCachePath() and is capped at 100 MiB
		// (104,857,600 bytes).
		builder.setDiskCache(new DiskLruCacheFactory(fileCachePath, 100 * 1024 * 1024));
	}

	@Override
	public void registerComponents(Context context, Glide glide, Registry registry) {
	}
}
