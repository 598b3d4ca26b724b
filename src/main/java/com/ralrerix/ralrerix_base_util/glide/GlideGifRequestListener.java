/*
 * Times GIF loads. addLoadModel stamps a start time under the model string, and a failed load
 * reports the elapsed milliseconds to onLoadFailedTime, which a subclass can override. Both
 * callbacks drop the entry and return false, so Glide still updates the target itself.
 */
package com.ralrerix.ralrerix_base_util.glide;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.WeakHashMap;

public class GlideGifRequestListener implements RequestListener<GifDrawable> {

	/**
	 * Keys are held weakly, so an entry can vanish once nothing else references that string; the
	 * failure is then reported with a null cost.
	 */
	protected final WeakHashMap<String, Long> modelTimeMap = new WeakHashMap<>();

	public GlideGifRequestListener addLoadModel(String model) {
		if (model == null) return this;
		modelTimeMap.put(model, System.currentTimeMillis());
		return this;
	}

	@Override
	public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
		if (model != null) {
			String modelStr = model.toString();
			// Lookup is by toString, so a match needs the model's text to equal the string given
			// to addLoadModel.
			Long startTime = modelTimeMap.get(modelStr);
			if (startTime != null) {
				// For example, a load stamped at 1000 ms that fails at 1350 ms reports a cost of
				// 350.
				onLoadFailedTime(e, modelStr, System.currentTimeMillis() - startTime);
			} else {
				onLoadFailedTime(e, modelStr, null);
			}
			removeUrl(model);
		} else {
			onLoadFailedTime(e, null, null);
		}
		return false;
	}

	@Override
	public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource
			dataSource, boolean isFirstResource) {
		// The entry is dropped without any report, so only failures are timed.
		removeUrl(model);
		return false;
	}

	/**
	 * Empty by default; model and costTime are null when Glide gave no model, and costTime alone
	 * is null when no start time was found.
	 */
	protected void onLoadFailedTime(@Nullable GlideException e, @Nullable String model, @Nullable Long costTime) {

	}


	private void removeUrl(Object model) {
		if (model != null) {
			modelTimeMap.remove(model.toString());
		}
	}

}
