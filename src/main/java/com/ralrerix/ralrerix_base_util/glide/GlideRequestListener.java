/*
 * Times ordinary Drawable loads. addLoadModel stamps the start time under the model string, and
 * onLoadFailed turns it into an elapsed time for onLoadFailedTime. Both callbacks remove the entry
 * so the map does not keep finished loads. Returning false leaves target updates to Glide.
 */
package com.ralrerix.ralrerix_base_util.glide;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.WeakHashMap;

public class GlideRequestListener implements RequestListener<Drawable> {


	/**
	 * Weak keys: an entry can be collected before the load ends, which shows up as a null cost
	 * rather than an error.
	 */
	protected final WeakHashMap<String, Long> modelTimeMap = new WeakHashMap<>();

	public GlideRequestListener addLoadModel(String model) {
		// A null model is ignored, so no time is stamped for it.
		if (model == null) return this;
		modelTimeMap.put(model, System.currentTimeMillis());
		return this;
	}


	@Override
	public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
	                            boolean isFirstResource) {
		if (model != null) {
			String modelStr = model.toString();
			// Keyed by toString, so a model whose text differs from the string passed to
			// addLoadModel finds no start time.
			Long startTime = modelTimeMap.get(modelStr);
			if (startTime != null) {
				// For example, a load started at 2000 ms that fails at 2600 ms gives a cost of
				// 600.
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
	public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
	                               boolean isFirstResource) {
		removeUrl(model);
		return false;
	}

	/**
	 * Empty hook for a subclass; costTime is null when no matching start time was stored.
	 */
	protected void onLoadFailedTime(@Nullable GlideException e, @Nullable String model, @Nullable Long costTime) {

	}

	private void removeUrl(Object model) {
		if (model != null) {
			modelTimeMap.remove(model.toString());
		}
	}

}
