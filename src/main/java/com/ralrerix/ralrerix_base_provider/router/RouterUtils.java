/*
 * Turns a RouterInfo into an Intent and launches it in another app as an activity, broadcast or
 * service. routerToApp drives the flow: parseRouterInfo builds the Intent, using getBundle for
 * nested extras. The target package must then be installed, and for activity and service starts
 * the intent must also resolve. A launch that stops is reported through one OnRouterToAppCallback
 * method, and a null callback skips reporting.
 */
package com.ralrerix.ralrerix_base_provider.router;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalsaria.leradbase.base_data.entity.RouterInfo;

import java.util.List;

public class RouterUtils {



    /**
     * routerToApp calls at most one of these per call, and none when the launch succeeds.
     */
    public interface OnRouterToAppCallback{

        void onRouterToAppUnInstalled();

        void onRouterToAppUnfindCompment();

        void onRouterToAppException(Exception e);
    }


    /**
     * Steps run in a fixed order: parse, installed check, component check, then launch. A
     * RouterInfo that cannot be parsed is therefore reported as an exception before its package is
     * looked up.
     */
    public static void routerToApp(Context context, RouterInfo info , OnRouterToAppCallback callback) {
        Intent mIntent = parseRouterInfo(context,info);
        if (mIntent == null) {
            if(callback!=null){
                callback.onRouterToAppException(new NullPointerException("intent is null"));
            }
            return;
        }

        //未安装APP
        if (getPackageInfo(context,info.getPackageName()) == null) {
            if(callback!=null){
                callback.onRouterToAppUnInstalled();
            }
            return;
        }
        //无法找到对应组件
        if (!resolveComponent(context, mIntent, info.getStartType())) {
            if(callback!=null){
                callback.onRouterToAppUnfindCompment();
            }
            return;
        }

        try {
            // startType 0 starts an activity with FLAG_ACTIVITY_NEW_TASK, 1 sends a broadcast, 2
            // starts an activity without adding that flag, and 3 starts a service. Any other value
            // launches nothing and calls no callback.
            switch (info.getStartType()) {
                case 0:
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                    break;
                case 1:
                    context.sendBroadcast(mIntent);
                    break;
                case 2:
                    context.startActivity(mIntent);
                    break;
                case 3:
                    context.startService(mIntent);
                    break;
                default:
                    break;
            }
        } catch (ActivityNotFoundException e) {
            // Type 2 is not pre-resolved, so a missing activity surfaces here. Other runtime
            // exceptions are not caught.
            if(callback!=null){
                callback.onRouterToAppUnfindCompment();
            }
        }catch (SecurityException e){
            if(callback!=null){
                callback.onRouterToAppException(e);
            }
        }
    }


    /**
     * Type 0 passes only if resolveActivity finds a match, and type 3 only if resolveService does.
     * Every other type passes unchecked: for type 2 the expression reduces to 2 != 3, which is
     * true.
     */
    private static boolean resolveComponent(@NonNull Context mContext, @NonNull Intent mIntent, int type) {
        if (mContext == null || mIntent == null) {
            return false;
        }
        return type == 0 ? (mContext.getPackageManager().resolveActivity(mIntent, 65536) != null)
                : ((type != 3) || (mContext.getPackageManager().resolveService(mIntent, PackageManager.GET_INTENT_FILTERS) != null));
    }


    /**
     * Returns null when info is null, when the package name is empty, or when intentType is 3
     * without an action object. The action is set first, intentType then shapes the target, and
     * categories, flags and extras are added afterward in that order.
     */
    private static Intent parseRouterInfo(Context context , RouterInfo info) {
        if(info == null){
            return null;
        }

        String packageName = info.getPackageName();
        String[] category = info.getCategory();
        Integer flags = info.getFlags();

        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        RouterInfo.ActionInfo actionObject = info.getActionObject();
        String action = actionObject==null ? null : actionObject.getActionString();

        Intent intent = new Intent();
        //设置action
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }
        //设置intent（类型）
        switch (info.getIntentType()) {
            // With no action, the package's launcher intent replaces the intent built so far, or a
            // blank intent does if the package has none. Either way the intent is bound to
            // packageName.
            case 1:
                if (TextUtils.isEmpty(action)) {
                    Intent launchIntentForPackage =  context.getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName);
                    intent = launchIntentForPackage!=null ? launchIntentForPackage : new Intent();
                }
                intent.setPackage(packageName);
                break;
            case 2:
                String uri = actionObject == null ? null : actionObject.getActionUri();
                // Without a URI, the intent keeps only its action and gets neither data nor a
                // package.
                if(uri!=null){
                    intent.setData(Uri.parse(uri));
                    if (!TextUtils.isEmpty(packageName)) {
                        intent.setPackage(packageName);
                    }
                }

                break;
            case 3:
                if (actionObject == null) {
                    return null;
                }
                String componentString = actionObject.getComponentString();
                // An explicit component inside packageName, with componentString used as given.
                ComponentName componentName = new ComponentName(packageName, componentString);
                intent.setComponent(componentName);
                break;
            default:
                break;
        }

        //设置category
        if (category != null) {
            for (String cataString : category) {
                intent.addCategory(cataString);
            }
        }
        //设置flag
        if (flags != null && flags > 0) {
            // setFlags replaces every flag already on the intent. Zero or negative values leave
            // those flags alone.
            intent.setFlags(flags);
        }
        //设置bundle data
        List<RouterInfo.PactData> args = info.getArgs();
        if (args != null && args.size() > 0) {
            for (RouterInfo.PactData mArg : args) {
                // Each arg is converted by its vtype, and unknown or null vtypes are skipped. int
                // and long values are parsed here, so a non-numeric value throws
                // NumberFormatException, which routerToApp does not catch.
                String vtype = mArg.getVtype();
                if (isEquals(vtype, "string")) {
                    intent.putExtra(mArg.getKey(), mArg.getValue());

                } else if (isEquals(vtype, "int")) {
                    intent.putExtra(mArg.getKey(), Integer.parseInt(mArg.getValue()));

                } else if (isEquals(vtype, "boolean")) {
                    intent.putExtra(mArg.getKey(), Boolean.parseBoolean(mArg.getValue()));

                } else if (isEquals(vtype, "long")) {
                    intent.putExtra(mArg.getKey(), Long.valueOf(mArg.getValue()));

                } else if (isEquals(vtype, "bundle")) {
                    intent.putExtra(mArg.getKey(), getBundle(mArg.getBundleValue()));
                }
            }
        }

        return intent;
    }

    /**
     * Only string, int and boolean entries are copied, so long and nested bundle entries are
     * dropped. The args list must be non-null. Boolean.parseBoolean yields false for anything but
     * a case-insensitive "true".
     */
    private static Bundle getBundle(List<RouterInfo.PactData> args) {
        Bundle mBundle = new Bundle();
        for (RouterInfo.PactData mArg : args) {
            String vtype = mArg.getVtype();
            if (isEquals(vtype, "string")) {
                mBundle.putString(mArg.getKey(), mArg.getValue());

            } else if (isEquals(vtype, "int")) {
                mBundle.putInt(mArg.getKey(), Integer.parseInt(mArg.getValue()));

            } else if (isEquals(vtype, "boolean")) {
                mBundle.putBoolean(mArg.getKey(), Boolean.parseBoolean(mArg.getValue()));
            }
        }
        return mBundle;
    }
    /**
     * Null means the package is not installed.
     */
    private static PackageInfo getPackageInfo(Context context,String str) {
        try {
            return context.getApplicationContext().getPackageManager().getPackageInfo(str, 0);
        } catch (PackageManager.NameNotFoundException e ) {
            return null;
        }
    }

    /**
     * A null vtype matches nothing.
     */
    private static boolean isEquals(String str, String str2) {
        return str != null && str.equals(str2);
    }
}
