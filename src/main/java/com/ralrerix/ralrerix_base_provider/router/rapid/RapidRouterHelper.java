/*
 * Sends a JumpConfig down one of four routes, chosen by comparing its type with JumpType ordinals.
 * In-app links go through RapidRouter and third-party app launches through RouterUtils. H5 pages
 * and command sends are handed to the IProtocolUserData found in ModuleBridgeManager. Missing
 * inputs show a Toast and return false, and third-party launch failures come back through
 * RouterUtils callbacks as Toasts or a fallback in-app jump. goJumpTransition is a separate entry
 * that adds a shared-element transition to an in-app link.
 */
package com.ralrerix.ralrerix_base_provider.router.rapid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dalsaria.leradbase.base_data.entity.JumpConfig;
import com.dalsaria.leradbase.base_data.entity.JumpType;
import com.dalsaria.leradbase.base_data.entity.RouterInfo;
import com.dalsaria.leradbase.base_data.entity.target.CommandJumpParam;
import com.dalsaria.leradbase.user_data.protocol.IProtocolUserData;
import com.ralrerix.ralrerix_base_provider.application.ModuleBridgeManager;
import com.ralrerix.ralrerix_base_provider.router.RouterUtils;
import com.wangjie.rapidrouter.core.RapidRouter;

public class RapidRouterHelper {

    private static final String TAG = "RapidRouterHelper";
    public static final String TRANSITION_IMAGE_URL = "transitionImageUrl";

    public static boolean goJump(@Nullable Context context, @Nullable JumpConfig jumpConfig) {

        return goJump(context, jumpConfig, null);
    }

    public static boolean goJump(@Nullable Context context, @Nullable JumpConfig jumpConfig, @Nullable View transitionView) {

        return goJump(context, jumpConfig, transitionView, null, null);
    }

    public static boolean goJump(@Nullable Context context, @Nullable JumpConfig jumpConfig, @Nullable View transitionView,
                                 @Nullable String transitionName, @Nullable String transitionImageUrl) {
        // A Toast needs a context, so a null context returns false silently.
        if (context == null || jumpConfig == null) {

            if (context != null) {
                Toast.makeText(context, "context is null or jumpConfig  is null.", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        Integer type = jumpConfig.getType();
        if (type == null) {
            Toast.makeText(context, "jumpConfig type is null.", Toast.LENGTH_SHORT).show();
            return false;
        }
        // type is unboxed for each comparison. THIRD_OUTER and H5 return true even when nothing
        // launches, because their outcomes are handled inside those methods. An unrecognised type
        // returns false.
        if (type == JumpType.LAUNCHER_INNER.ordinal()) {
            return launcherInnerJump(context, jumpConfig, transitionView, transitionName, transitionImageUrl);
        } else if (type == JumpType.THIRD_OUTER.ordinal()) {

            thirdOutJump(context, jumpConfig, transitionView, transitionName, transitionImageUrl);
            return true;
        } else if (type == JumpType.H5.ordinal()) {

            h5Jump(context, jumpConfig);
            return true;
        } else if (type == JumpType.ETNA_COMMAND.ordinal()) {
            return commandJump(context, jumpConfig);
        }
        return false;
    }

    /**
     * Requires a CommandJumpParam. When no IProtocolUserData is registered, it returns true
     * without sending anything.
     */
    private static boolean commandJump(@NonNull Context context, @NonNull JumpConfig jumpConfig) {

        Object param = jumpConfig.getParam();
        if(!(param instanceof CommandJumpParam)){
            return false;
        }
        IProtocolUserData moduleProtocol = ModuleBridgeManager.getInstance().getModuleProtocol(IProtocolUserData.class);
        if(moduleProtocol!=null){

            return moduleProtocol.requestSendCommendToEtna(context, jumpConfig);
        }else {
            return true;
        }
    }

    /**
     * Does nothing when no IProtocolUserData is registered.
     */
    private static void h5Jump(Context context, JumpConfig jumpConfig) {

        IProtocolUserData moduleProtocol = ModuleBridgeManager.getInstance().getModuleProtocol(IProtocolUserData.class);
        if (moduleProtocol != null) {
            moduleProtocol.requestToHtmlActivity(context, jumpConfig);
        }
    }

    private static boolean launcherInnerJump(@NonNull Context context, @NonNull JumpConfig jumpConfig
            , @Nullable View transitionView,
                                             @Nullable String transitionName, @Nullable String transitionImageUrl) {
        // Returns true as soon as routing starts for a non-empty link, without waiting for the
        // route's outcome.
        String link = jumpConfig.getLink();
        if (TextUtils.isEmpty(link)) {

            Toast.makeText(context, "jumpConfig link is null.", Toast.LENGTH_SHORT).show();
            return false;
        }
        //寻路
        RapidRouter.with(context)
                .uri(link)
                .goAround(stuff -> {
                    Intent intent = stuff.intent();
                    // A context that is not an Activity, such as the application context, needs
                    // FLAG_ACTIVITY_NEW_TASK to start an activity.
                    if(!(context instanceof Activity)){
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    context.startActivity(intent);
                })
                .go();
        return true;
    }

    private static void thirdOutJump(@NonNull Context context, @NonNull final JumpConfig jumpConfig,
                                     @Nullable final View transitionView, @Nullable final String transitionName, @Nullable final String transitionImageUrl) {

        // A param that is not a RouterInfo ends the jump with no feedback. For an uninstalled
        // package the protocol's requestOperateApp takes over; otherwise RouterUtils launches the
        // app.
        Object param = jumpConfig.getParam();
        if(!(param instanceof RouterInfo)){

            return;
        }

        if (!isInstalled(context, ((RouterInfo) param).getPackageName())) {

            IProtocolUserData moduleProtocol = ModuleBridgeManager.getInstance().getModuleProtocol(IProtocolUserData.class);
            if (moduleProtocol != null) {
                moduleProtocol.requestOperateApp(context, jumpConfig);
            }
        } else {

            RouterUtils.routerToApp(context, (RouterInfo) jumpConfig.getParam(), new RouterUtils.OnRouterToAppCallback() {
                @Override
                public void onRouterToAppUnInstalled() {

                    // RouterUtils repeats the install check. If that check fails, the jump falls
                    // back to the config's link inside this app.
                    launcherInnerJump(context, jumpConfig, transitionView, transitionName, transitionImageUrl);
                }

                @Override
                public void onRouterToAppUnfindCompment() {

                    Toast.makeText(context, "参数配置错误.", Toast.LENGTH_SHORT).show();
                }

                // Exceptions from routerToApp end here with a Toast.
                @Override
                public void onRouterToAppException(Exception e) {

                    Toast.makeText(context, "启动应用失败.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Wraps a bare link as a LAUNCHER_INNER config and discards the boolean result.
     */
    public static void goJump(@Nullable Context context, @Nullable String url) {
        JumpConfig jumpConfig = new JumpConfig();
        jumpConfig.setLink(url);
        jumpConfig.setType(JumpType.LAUNCHER_INNER.ordinal());
        goJump(context, jumpConfig);
    }

    public static void goJumpTransition(@NonNull Context context, @NonNull JumpConfig jumpConfig,
                                        @NonNull View transitionView
            , @NonNull String transitionName, @NonNull String transitionImageUrl) {

        String link = jumpConfig.getLink();
        // An empty link shows a Toast and stops routing.
        if (TextUtils.isEmpty(link)) {

            Toast.makeText(context, "jumpConfig link is null.", Toast.LENGTH_SHORT).show();
            return;
        }

        // transitionView must belong to an Activity, because the scene transition needs one; any
        // other context throws ClassCastException here.
        final Activity activity = (Activity) transitionView.getContext();

        // setTransitionName exists only from API 21, the first level above KITKAT_WATCH.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH){

            transitionView.setTransitionName(transitionName);
        }
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, transitionView, transitionName).toBundle();
        RapidRouter.with(context)
                .uri(link)
                .goAround(stuff -> {

                    Intent intent = stuff.intent();
                    // The image URL is passed to the started intent under the TRANSITION_IMAGE_URL
                    // key.
                    intent.putExtra(TRANSITION_IMAGE_URL, transitionImageUrl);

                    // Options are passed only when makeSceneTransitionAnimation produced a bundle.
                    // Unlike launcherInnerJump, no NEW_TASK flag is added here.
                    if (bundle != null) {
                        context.startActivity(intent, bundle);
                    } else {
                        context.startActivity(intent);
                    }
                })
                .go();
    }

    private static boolean isInstalled(Context context, String packageName) {
        // The package counts as installed when getPackageInfo succeeds. The GET_ACTIVITIES details
        // it fetches are not read.
        PackageInfo packageInfo = getAppPackageInfo(context, packageName, PackageManager.GET_ACTIVITIES);
        return packageInfo != null;
    }

    private static PackageInfo getAppPackageInfo(Context context, String packageName, int flags) {
        // A null context, an empty package name or any lookup exception all yield null.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        } else {
            try {
                return context.getPackageManager().getPackageInfo(packageName, flags);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
