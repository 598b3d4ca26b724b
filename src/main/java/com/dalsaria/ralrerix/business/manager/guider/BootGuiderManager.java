/*
 * Drives a one-time boot guide as an ordered list of steps, stored through SettingsUtils together
 * with a finished flag. Going forward launches the first step not yet shown and marks it shown,
 * and the finished flag is set once every step is shown. Going back unmarks the last shown step
 * and relaunches the one before it, while resume relaunches the last shown step. Each navigation
 * method returns false once the flag is set, rewrites the whole stored list, and turns any
 * exception into false.
 */
package com.dalsaria.ralrerix.business.manager.guider;

import android.content.Context;
import android.content.Intent;

import com.dalsaria.ralrerix.util.SettingsUtils;
import com.dalsaria.ralrerix.util.TextUtil;

import java.util.List;

public class BootGuiderManager {

    /**
     * Only when the guide is unfinished, this clears every shown mark so the next forward call
     * starts again at the first step. Any failure is ignored.
     */
    public void resetWhenUnFinish(Context context) {
        try {
            if (SettingsUtils.getBootGuider(context)) {
                return;
            }

            BootGuiderRoot rules = SettingsUtils.getBootGuiderRules(context);

            for (BootGuiderRule rule : rules.getRules()) {
                rule.setShown(false);
            }

            SettingsUtils.setBootGuiderRules(context, rules);

        } catch (Exception e) {

        }
    }

    public boolean launcherBootGuider(Context context) {
        return launcherBootGuider(context, false);
    }

    public boolean inernelLauncherBootGuider(Context context) {
        return launcherBootGuider(context, true);
    }

    /**
     * Example: marks [true, false, false] save step 1 as shown and launch it; [true, true, true]
     * set the finished flag and return false. The mark is saved before launching, so a step whose
     * launch fails still counts as shown.
     */
    boolean launcherBootGuider(Context context, boolean immediate) {
        try {
            if (SettingsUtils.getBootGuider(context)) {
                return false;
            }

            BootGuiderRoot rules = SettingsUtils.getBootGuiderRules(context);

            int guiderIndex = -1;

            for (int i = 0; i < rules.getRules().size(); i++) {
                if (!rules.getRules().get(i).isShown) {
                    guiderIndex = i;
                    break;
                }
            }

            if (guiderIndex >= 0 && guiderIndex < rules.getRules().size()) {
                rules.getRules().get(guiderIndex).setShown(true);
                SettingsUtils.setBootGuiderRules(context, rules);

                return launcher(context, rules.getRules().get(guiderIndex), immediate, false);
            } else {
                SettingsUtils.setBootGuider(context, true);
            }

        } catch (Exception e) {

        }

        return false;
    }

    boolean launcherBootGuiderBack(Context context, boolean immediate) {
        try {
            if (SettingsUtils.getBootGuider(context)) {
                return false;
            }

            BootGuiderRoot rules = SettingsUtils.getBootGuiderRules(context);
            //当前正在显示的
            int guiderIndex = -1;
            // Looks only at the last shown step; guiderIndex stays -1 unless that step allows
            // going back.
            for (int i = rules.getRules().size() - 1; i >= 0; i--) {
                if (rules.getRules().get(i).isShown) {
                    if (rules.getRules().get(i).canRouterBack) {
                        guiderIndex = i;
                    }
                    break;
                }
            }
            int toGuiderIndex = -1;
            // Only index 1 or higher can be a target, so the first step is never relaunched by
            // going back. Example: marks [true, true, true, false] with step 2 allowing back give
            // target 1, unmark step 2 and launch step 1 with guideBack true. If the last shown
            // step is 1, or it disallows back, this returns false.
            if(guiderIndex - 1 > 0){
                toGuiderIndex = guiderIndex - 1;
            }

            if (toGuiderIndex > 0 && toGuiderIndex < rules.getRules().size()) {
                rules.getRules().get(toGuiderIndex).setShown(true);
                rules.getRules().get(guiderIndex).setShown(false);

                SettingsUtils.setBootGuiderRules(context, rules);

                return launcher(context, rules.getRules().get(toGuiderIndex), immediate, true);
            } else {
                return false;
            }

        } catch (Exception e) {

        }

        return false;
    }

    /**
     * Relaunches the last shown step without changing any mark, with guideBack false; returns
     * false when no step is shown yet.
     */
    public boolean resumeCurrent(Context context, boolean immediate) {
        try {
            if (SettingsUtils.getBootGuider(context)) {
                return false;
            }

            BootGuiderRoot rules = SettingsUtils.getBootGuiderRules(context);

            int guiderIndex = -1;

            //当前正在显示的
            for (int i = rules.getRules().size() - 1; i >= 0; i--) {
                if (rules.getRules().get(i).isShown) {
                    guiderIndex = i;
                    break;
                }
            }

            if (guiderIndex >= 0 && guiderIndex < rules.getRules().size()) {
                return launcher(context, rules.getRules().get(guiderIndex), immediate);
            }

        } catch (Exception e) {

        }

        return false;
    }

    public boolean launcherBootGuiderBack(Context context) {
        return launcherBootGuiderBack(context, false);
    }

    public boolean inernelLauncherBootGuiderBack(Context context) {
        return launcherBootGuiderBack(context, true);
    }

    boolean launcher(Context context, BootGuiderRule rule) {
        return launcher(context, rule, false);
    }

    boolean launcher(Context context, BootGuiderRule rule, boolean immediate) {
        return launcher(context, rule, immediate, false);
    }

    /**
     * fromEnd receives the callers' immediate flag. The result is false for a null context or
     * empty action, and always false for the boot-guide action compared below, which is started
     * only when fromEnd is true; any other action is started and gives true unless startActivity
     * throws.
     */
    boolean launcher(Context context, BootGuiderRule rule, boolean fromEnd,
                     boolean fromRouter) {
        String action = rule.getAction();

        if (context == null || TextUtil.isEmpty(action)) {
            return false;
        }

        // This step type marks the whole guide finished before launching, so later navigation
        // returns false even if the start fails.
        if (rule.getBootGuiderType() == BootGuideType.BACK_TO_LAUNCHER_HOME) {
            SettingsUtils.setBootGuider(context, true);
        }

        boolean isBootGuiderAction = (action.equalsIgnoreCase("com.dalsaria.leard.launcher.bootguide"));

        if (!isBootGuiderAction || fromEnd) {
            try {
                Intent mIntent = new Intent(action);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mIntent.putExtra("guideBack", fromRouter);//是否是返回跳转
                mIntent.putExtra("guideType", rule.bootGuiderType);//传输引导类型
                context.startActivity(mIntent);
            } catch (Exception e) {
                return false;
            }
        }

        return !isBootGuiderAction;
    }

    //重新编排所有的引导顺序
    public BootGuiderManager initBootGuiderRules(Context context, List<BootGuiderRule> rules, boolean hasPermissionGranted) {
        BootGuiderRoot root = new BootGuiderRoot();
        // The caller's list is changed in place, so it must be mutable, and non-empty when
        // permission is granted, because remove(0) on an empty list throws.
        if (hasPermissionGranted) {
            rules.remove(0);
        }
        root.setRules(rules);

        // Replaces the stored list and all its shown marks; returning this lets calls be chained.
        SettingsUtils.setBootGuiderRules(context, root);

        return this;
    }
}
