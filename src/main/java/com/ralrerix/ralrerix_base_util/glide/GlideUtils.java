/*
 * Loads images into Android views through Glide, adding a fallback chain that retries the same URL
 * on other configured hosts. Each public loader passes a GlideRequestCallback that adds its own
 * options, such as transforms, sizes and priority, and then calls a private builder. The builder
 * makes the main request and, when the URL contains the primary host from GlideConfigManager, two
 * rewritten requests for the second and third hosts. The second-host request becomes the main
 * request's error fallback, and the third-host request is chained behind it. Every load first
 * checks that the view's context is not a destroyed Activity, and a debug flag can turn every load
 * off.
 */
package com.ralrerix.ralrerix_base_util.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrerix.ralrerix_base_util.AppUtil;
import com.ralrerix.ralrerix_base_util.ResUtil;

public class GlideUtils {
    /**
     * When true, every loader returns before touching Glide, and the private builders return null.
     * Callers of the builders must therefore handle a null request.
     */
    private static boolean IS_DEBUG_UI = false;
    /**
     * Hook through which each public loader adds options to the requests the builders create. It
     * receives the request, which may be null when no fallback host applies, and returns the
     * request to use, or null.
     */
    public interface GlideRequestCallback {
        @Nullable
        GlideRequest<Drawable> onGlideDrawableRequestCall(@Nullable GlideRequest<Drawable> glideRequest);

        @Nullable
        GlideRequest<GifDrawable> onGlideGifRequestCall(@Nullable GlideRequest<GifDrawable> glideRequest);
    }

    /**
     * The returned request is null when the debug flag is set or the activity is destroyed. When
     * isLoad is false, the caller must bind the returned request to a target itself.
     */
    private static GlideRequest<Drawable> loadImgView(@NonNull String imgUrl, @NonNull View imageview, final boolean isLoad, GlideRequestCallback callback) {
        if (IS_DEBUG_UI) {
            return null;
        }
        Context context = imageview.getContext();
        if (activityDestroyed(context)) {
            return null;
        }
        GlideRequest<Drawable> errorGlideRequest = null;
        // Builds the fallback requests. If the primary host is "img1", the second host "img2" and
        // the URL contains "img1", every "img1" in the URL becomes "img2". Either fallback is null
        // when the URL lacks the primary host or a host name is null.
        GlideRequest<Drawable> glideRequest = errorHostRequest(context,
                GlideConfigManager.INSTANCE.getRealmName(),
                GlideConfigManager.INSTANCE.getRealmName2(), imgUrl);
        GlideRequest<Drawable> glideRequest2 = errorHostRequest(context,
                GlideConfigManager.INSTANCE.getRealmName(),
                GlideConfigManager.INSTANCE.getRealmName3(), imgUrl);
        // The callback runs on the fallbacks too, so options such as a circle crop also apply to
        // images served from the other hosts.
        if (callback != null) {
            glideRequest = callback.onGlideDrawableRequestCall(glideRequest);
            glideRequest2 = callback.onGlideDrawableRequestCall(glideRequest2);
        }
        // The third-host request is attached only behind the second-host one. If the second-host
        // request is null, the third-host request is not used and errorGlideRequest stays null.
        if (glideRequest != null) {
            errorGlideRequest = glideRequest.error(glideRequest2);
        }

        GlideRequest<Drawable> imgGlideRequest = GlideApp.with(context).load(imgUrl)
                .addListener(GlideConfigManager.INSTANCE.getRequestListener(imgUrl))
                .error(errorGlideRequest);
        // The same callback is applied to the main request, but its return value is not assigned
        // back here. Only changes the call makes to this request object itself carry over.
        if (callback != null) {
            callback.onGlideDrawableRequestCall(imgGlideRequest);
        }
        // A plain View cannot be the target here, so non-ImageView callers must pass isLoad false
        // and use the returned request.
        if (isLoad && imageview instanceof ImageView) {
            imgGlideRequest.into((ImageView) imageview);
        }

        return imgGlideRequest;
    }

    /**
     * GIF form of loadImgView. It decodes with asGif, takes the GIF listener from
     * GlideConfigManager, and builds the same second-host and third-host fallback chain.
     */
    private static GlideRequest<GifDrawable> loadGifImgView(@NonNull String imgUrl, @NonNull ImageView imageview, final boolean requestLoadGif, GlideRequestCallback callback) {
        if (IS_DEBUG_UI) {
            return null;
        }
        Context context = imageview.getContext();
        if (activityDestroyed(context)) {
            return null;
        }
        GlideRequest<GifDrawable> errorGlideRequest = null;
        GlideRequest<GifDrawable> glideRequest = errorHostRequestGif(context,
                GlideConfigManager.INSTANCE.getRealmName(),
                GlideConfigManager.INSTANCE.getRealmName2(), imgUrl);
        GlideRequest<GifDrawable> glideRequest2 = errorHostRequestGif(context,
                GlideConfigManager.INSTANCE.getRealmName(),
                GlideConfigManager.INSTANCE.getRealmName3(), imgUrl);
        if (callback != null) {
            glideRequest = callback.onGlideGifRequestCall(glideRequest);
            glideRequest2 = callback.onGlideGifRequestCall(glideRequest2);
        }
        if (glideRequest != null) {
            errorGlideRequest = glideRequest.error(glideRequest2);
        }

        // The error fallback and listener are set before load(); Glide keeps them on the builder
        // whatever order the calls come in.
        GlideRequest<GifDrawable> imgGlideRequest = GlideApp.with(context)
                .asGif()
                .addListener(GlideConfigManager.INSTANCE.getGifRequestListener(imgUrl))
                .error(errorGlideRequest)
                .load(imgUrl);
        if (callback != null) {
            callback.onGlideGifRequestCall(imgGlideRequest);
        }
        if (requestLoadGif) {
            imgGlideRequest.into(imageview);
        }

        return imgGlideRequest;
    }


    /**
     * Loads an animated GIF with a center crop. The crop is applied to the main request and to any
     * host fallbacks.
     */
    public static void loadGifImgView(@NonNull String imgUrl, @NonNull ImageView imageview) {
        loadGifImgView(imgUrl, imageview, true,
                new GlideRequestCallback() {
                    @Nullable
                    @Override
                    public GlideRequest<GifDrawable> onGlideGifRequestCall(@Nullable GlideRequest<GifDrawable> glideRequest) {
                        if (glideRequest != null) {
                            glideRequest = glideRequest.centerCrop();
                        }
                        return glideRequest;
                    }

                    @Nullable
                    @Override
                    public GlideRequest<Drawable> onGlideDrawableRequestCall(@Nullable GlideRequest<Drawable> glideRequest) {
                        return glideRequest;
                    }
                }
        );

    }

    public static void loadImageViewCircle(@NonNull String imgUrl, @NonNull ImageView imageview) {
        // Passing -1 means no error drawable, because the three-argument overload only resolves
        // resource ids greater than zero.
        loadImageViewCircle(imgUrl, imageview, -1);
    }

    /**
     * Cancels any Glide load bound to the view and releases what it holds.
     */
    public static void clearImageLoaded(@NonNull View imageview) {
        // Below API 17 the call returns without clearing, because the destroyed-state check there
        // cannot be made.
        if (Build.VERSION.SDK_INT < 17) {
            return;
        }
        Activity activity = AppUtil.getActivityFromView(imageview);
        // If no Activity is found for the view, the null result counts as destroyed and nothing is
        // cleared.
        if (activityDestroyed(activity)) {
            return;
        }
        GlideApp.with(imageview).clear(imageview);
    }

    /**
     * Loads the image cropped to a circle. The view is forced to CENTER_CROP first so the circular
     * result fills the view's bounds.
     */
    public static void loadImageViewCircle(@NonNull String imgUrl, @NonNull final ImageView imageview, final int defDrawableRes) {
        if (imageview.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
            imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        loadImgView(imgUrl, imageview, true, new GlideRequestCallback() {
            @Nullable
            @Override
            public GlideRequest<GifDrawable> onGlideGifRequestCall(@Nullable GlideRequest<GifDrawable> glideRequest) {
                return glideRequest;
            }

            @Nullable
            @Override
            public GlideRequest<Drawable> onGlideDrawableRequestCall(@Nullable GlideRequest<Drawable> glideRequest) {
                if (glideRequest != null) {
                    CircleTransform circleTransform = new CircleTransform();
                    // Resource ids of zero or below give a null error drawable, so nothing custom
                    // is shown on failure. The drawable is resolved on each callback call, once
                    // per request it is applied to.
                    Drawable drawable = defDrawableRes > 0 ? ResUtil.getDrawable(imageview.getContext(), defDrawableRes) : null;
                    glideRequest = glideRequest.transform(circleTransform).error(drawable);
                }
                return glideRequest;
            }
        });
    }

    /**
     * A null context counts as destroyed. Only an Activity context on API 17 or later can report
     * destruction; any other context, or an older API level, counts as alive.
     */
    private static boolean activityDestroyed(Context activity) {
        if (activity == null) {
            return true;
        }
        return Build.VERSION.SDK_INT >= 17 && activity instanceof Activity && ((Activity) activity).isDestroyed();
    }

    /**
     * Applies the given rounded-corner transform at low priority. When the transform is null, the
     * request stays unchanged, so its priority is not lowered either.
     */
    public static void loadImageViewRound(@NonNull String imgUrl, @NonNull ImageView imageview, final GlideRoundTransform glideRoundTransform) {
        loadImgView(imgUrl, imageview, true, new GlideRequestCallback() {
            @Nullable
            @Override
            public GlideRequest<GifDrawable> onGlideGifRequestCall(@Nullable GlideRequest<GifDrawable> glideRequest) {
                return glideRequest;
            }

            @Nullable
            @Override
            public GlideRequest<Drawable> onGlideDrawableRequestCall(@Nullable GlideRequest<Drawable> glideRequest) {
                if (glideRequest != null && glideRoundTransform != null) {
                    glideRequest = glideRequest.transform(glideRoundTransform).priority(Priority.LOW);
                }
                return glideRequest;
            }
        });
    }

    @SuppressLint("CheckResult")
    public static void loadDefaultImageView(@NonNull String imgUrl, @NonNull ImageView imageview) {
        // The size is read once, at call time. A view that has not been laid out yet reports its
        // current measurements, and the override uses those values.
        final int width = imageview.getWidth();
        final int height = imageview.getHeight();
        loadImgView(imgUrl, imageview, true, new GlideRequestCallback() {
            @Nullable
            @Override
            public GlideRequest<GifDrawable> onGlideGifRequestCall(@Nullable GlideRequest<GifDrawable> glideRequest) {
                return glideRequest;
            }

            @Nullable
            @Override
            public GlideRequest<Drawable> onGlideDrawableRequestCall(@Nullable GlideRequest<Drawable> glideRequest) {
                if (glideRequest != null) {
                    // The memory cache is skipped, so each call decodes again from disk or
                    // network. The decode is sized to the view and cropped.
                    glideRequest = glideRequest.skipMemoryCache(true).centerCrop()
                            .override(width, height)
                            .priority(Priority.LOW);
                }
                return glideRequest;
            }
        });
    }

    @SuppressLint("CheckResult")
    public static void loadDefaultImageViewWithCrossfade(@NonNull String imgUrl, @NonNull ImageView imageview) {
        final int width = imageview.getWidth();
        final int height = imageview.getHeight();
        // One crossfade transition object is shared by the main request and its fallbacks.
        final DrawableTransitionOptions drawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        loadImgView(imgUrl, imageview, true, new GlideRequestCallback() {
            @Nullable
            @Override
            public GlideRequest<GifDrawable> onGlideGifRequestCall(@Nullable GlideRequest<GifDrawable> glideRequest) {
                return glideRequest;
            }

            @Nullable
            @Override
            public GlideRequest<Drawable> onGlideDrawableRequestCall(@Nullable GlideRequest<Drawable> glideRequest) {
                if (glideRequest != null) {
                    glideRequest = glideRequest.skipMemoryCache(true).priority(Priority.LOW).centerCrop()
                            .override(width, height).transition(drawableTransitionOptions);
                }
                return glideRequest;
            }
        });
    }

    /**
     * Uses the memory cache and high priority. There is no size override, so Glide sizes the image
     * from the view.
     */
    @SuppressLint("CheckResult")
    public static void loadDefaultImageViewHighPriority(@NonNull String imgUrl, @NonNull ImageView imageview) {
        loadImgView(imgUrl, imageview, true, new GlideRequestCallback() {
            @Nullable
            @Override
            public GlideRequest<GifDrawable> onGlideGifRequestCall(@Nullable GlideRequest<GifDrawable> glideRequest) {
                return glideRequest;
            }

            @Nullable
            @Override
            public GlideRequest<Drawable> onGlideDrawableRequestCall(@Nullable GlideRequest<Drawable> glideRequest) {
                if (glideRequest != null) {
                    glideRequest = glideRequest.skipMemoryCache(false).centerCrop()
                            .priority(Priority.HIGH);
                }
                return glideRequest;
            }
        });
    }

    @SuppressLint("CheckResult")
    public static void loadDefaultImageViewScaled(@NonNull String imgUrl, @NonNull ImageView imageview) {
        // Decodes at 1.5 times the view size, with the fractional part truncated. For example, a
        // 101x60 view gives 151x90.
        final int width = (int) (imageview.getWidth() * 1.5f);
        final int height = (int) (imageview.getHeight() * 1.5f);
        loadImgView(imgUrl, imageview, true, new GlideRequestCallback() {
            @Nullable
            @Override
            public GlideRequest<GifDrawable> onGlideGifRequestCall(@Nullable GlideRequest<GifDrawable> glideRequest) {
                return glideRequest;
            }

            @Nullable
            @Override
            public GlideRequest<Drawable> onGlideDrawableRequestCall(@Nullable GlideRequest<Drawable> glideRequest) {
                if (glideRequest != null) {
                    glideRequest = glideRequest.skipMemoryCache(false)
                            .override(width, height).centerCrop()
                            .priority(Priority.LOW);
                }
                return glideRequest;
            }
        });
    }

    @SuppressLint("CheckResult")
    public static void loadDefaultImageViewCenterInside(@NonNull String imgUrl, @NonNull ImageView imageview) {
        loadImgView(imgUrl, imageview, true, new GlideRequestCallback() {
            @Nullable
            @Override
            public GlideRequest<GifDrawable> onGlideGifRequestCall(@Nullable GlideRequest<GifDrawable> glideRequest) {
                return glideRequest;
            }

            @Nullable
            @Override
            public GlideRequest<Drawable> onGlideDrawableRequestCall(@Nullable GlideRequest<Drawable> glideRequest) {
                if (glideRequest != null) {
                    glideRequest = glideRequest.centerInside().priority(Priority.LOW);
                }
                return glideRequest;
            }
        });
    }

    /**
     * Loads a drawable resource id directly. There is no host fallback chain, because the host
     * rewrite only applies to URL strings. RESOURCE disk caching stores the decoded and
     * transformed result.
     */
    @SuppressLint("CheckResult")
    public static void loadDefaultImageViewResource(final int imgResId, @NonNull ImageView imageview) {
        if (IS_DEBUG_UI) {
            return;
        }
        Context context = imageview.getContext();
        if (activityDestroyed(context)) {
            return;
        }
        GlideApp.with(context).load(imgResId)
                .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.LOW)
                .into(imageview);
    }

    /**
     * Loads an in-memory drawable into the ImageView at low priority, with no fallback chain.
     */
    public static void loadDrawable(final Drawable drawable, final ImageView img) {
        if (IS_DEBUG_UI) return;
        Context context = img.getContext();
        if (activityDestroyed(context)) {
            return;
        }
        GlideApp.with(context).load(drawable)
                .priority(Priority.LOW)
                .into(img);
    }

    public static void loadDrawable(String url, View view) {
        // A default resource of 0 is passed through unchanged as the error and placeholder id.
        loadDrawable(url, view, 0);
    }

    public static void loadDrawable(String url, final View view, final int defDrawableRes) {
        loadDrawable(url, view, defDrawableRes, null);
    }

    /**
     * Loads the URL into any View as its background drawable rather than as ImageView content.
     */
    public static void loadDrawable(String url, final View view, final int defDrawableRes, final LoadImage listener) {
        // A null URL is replaced so the @NonNull builder and the host checks receive a string.
        if (url == null) {
            url = "";
        }
        // isLoad is false, so the builder does not bind the request. It is bound below to a
        // SimpleTarget that sets the background instead.
        GlideRequest<Drawable> glideRequest = loadImgView(url, view, false, new GlideRequestCallback() {
            @Nullable
            @Override
            public GlideRequest<GifDrawable> onGlideGifRequestCall(@Nullable GlideRequest<GifDrawable> glideRequest) {
                return glideRequest;
            }

            @Nullable
            @Override
            public GlideRequest<Drawable> onGlideDrawableRequestCall(@Nullable GlideRequest<Drawable> glideRequest) {
                if (glideRequest != null) {
                    // The same resource serves as both placeholder and error image, on the main
                    // request and on each host fallback.
                    glideRequest = glideRequest.error(defDrawableRes).placeholder(defDrawableRes);
                }
                return glideRequest;
            }
        });

        // A null request means the debug flag is set or the activity is destroyed. Nothing is
        // loaded and the background is left as it is.
        if (glideRequest == null) {
            return;
        }
        glideRequest.into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                if (listener != null) {
                    // A LoadImages listener gets the boolean form, and returning true means it has
                    // handled the drawable, so the background is not set. A plain LoadImage gets
                    // the void form, and the background is always set afterwards.
                    if (listener instanceof LoadImages) {
                        if (((LoadImages) listener).onLoadStartedBoolean(placeholder)) {
                            return;
                        }
                    } else {
                        listener.onLoadStarted(placeholder);
                    }
                }
                // The placeholder may be null, which leaves the view with no background while
                // loading.
                view.setBackground(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (listener != null) {
                    if (listener instanceof LoadImages) {
                        if (((LoadImages) listener).onResourceReadyBoolean(resource)) {
                            return;
                        }
                    } else {
                        listener.onResourceReady(resource);
                    }
                }
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    if (listener instanceof LoadImages) {
                        if (((LoadImages) listener).onLoadFailedBoolean(errorDrawable)) {
                            return;
                        }
                    } else {
                        listener.onLoadFailed(errorDrawable);
                    }
                }
                // Called only after the main request and any host fallbacks have all failed.
                // errorDrawable is the configured default resource, or null.
                view.setBackground(errorDrawable);
            }
        });
    }

    /**
     * Listener for loadDrawable. Subclasses must handle the loaded drawable; the start and failure
     * callbacks are optional no-ops.
     */
    public static abstract class LoadImage {

        protected abstract void onResourceReady(@Nullable Drawable resource);

        protected void onLoadStarted(@Nullable Drawable placeholder) {
        }

        protected void onLoadFailed(@Nullable Drawable errorDrawable) {
        }
    }

    /**
     * Listener variant whose boolean callbacks let the subclass take over setting the background.
     * The void callbacks inherited from LoadImage are not called for instances of this class.
     */
    public static abstract class LoadImages extends LoadImage {

        /**
         * Left empty because loadDrawable calls onResourceReadyBoolean for this type instead.
         */
        @Override
        protected void onResourceReady(@Nullable Drawable resource) {
        }

        protected abstract boolean onResourceReadyBoolean(@Nullable Drawable resource);

        /**
         * Returning false lets loadDrawable set the placeholder as the background.
         */
        protected boolean onLoadStartedBoolean(@Nullable Drawable placeholder) {
            return false;
        }

        /**
         * Returning false lets loadDrawable set the error drawable as the background.
         */
        protected boolean onLoadFailedBoolean(@Nullable Drawable errorDrawable) {
            return false;
        }


    }


    @Nullable
    private static GlideRequest<Drawable> errorHostRequest(Context context, @Nullable final String oldHost, @Nullable final String newHost, @Nullable String imgUrl) {
        if (imgUrl == null || oldHost == null || newHost == null) {
            return null;
        }
        if (imgUrl.contains(oldHost)) {
            imgUrl = imgUrl.replace(oldHost, newHost);
        } else {
            return null;
        }
        // The listener is keyed by the rewritten URL, so results from the fallback host are
        // reported under that address.
        return GlideApp.with(context)
                .load(imgUrl)
                .addListener(GlideConfigManager.INSTANCE.getRequestListener(imgUrl));
    }

    @Nullable
    private static GlideRequest<GifDrawable> errorHostRequestGif(Context context, @Nullable final String oldHost, @Nullable final String newHost, @Nullable String imgUrl) {
        if (imgUrl == null || oldHost == null || newHost == null) {
            return null;
        }
        if (imgUrl.contains(oldHost)) {
            imgUrl = imgUrl.replace(oldHost, newHost);
        } else {
            return null;
        }
        return GlideApp.with(context)
                .asGif()
                .load(imgUrl)
                .addListener(GlideConfigManager.INSTANCE.getGifRequestListener(imgUrl));
    }
}
