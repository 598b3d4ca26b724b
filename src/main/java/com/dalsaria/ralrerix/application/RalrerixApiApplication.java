/*
 * Application base that, from attachBaseContext on, listens for a test-mode broadcast and forwards
 * its boolean extra to onTestModeChange, which subclasses override. The instance is published in
 * onCreate, and the receiver is unregistered in onTerminate.
 */
package com.dalsaria.ralrerix.application;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import com.dalsaria.ralrerix.util.TextUtil;

public abstract class RalrerixApiApplication extends Application {
    private static final String SERVICE_TEST_ACTION = "ralrerix.service.test";
    /**
     * Set in onCreate, which runs after attachBaseContext, so getInstance returns null before then
     * even though the receiver is already registered.
     */
    private static RalrerixApiApplication instance;
    protected ServiceObserveReceiver serviceObserveReceiver;

    public static RalrerixApiApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Registers here rather than in onCreate, so a test broadcast can be handled before
        // instance is set; doServiceTest does not read instance.
        registerServiceReceiver();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = RalrerixApiApplication.this;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }


    /**
     * 注册服务广播接收器
     */
    private void registerServiceReceiver() {
        serviceObserveReceiver = new ServiceObserveReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SERVICE_TEST_ACTION);
        registerReceiver(serviceObserveReceiver, intentFilter);
    }

    /**
     * 决定是否进入测试模式
     *
     * @param isTestMode
     */
    private void doServiceTest(boolean isTestMode) {
        // Passes the flag through unchanged; the default onTestModeChange does nothing.
        onTestModeChange(isTestMode);
    }

    /**
     * 进入测试模式的回调
     *
     * @param isTestMode
     */
    protected void onTestModeChange(boolean isTestMode) {
    }

    @Deprecated
    public abstract void onEtnaServiceStarted(@NonNull String serviceName);


    /**
     * 服务监听广播接收器
     */
    private class ServiceObserveReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // 如果是空的话就直接不执行了
            if (TextUtil.isEmpty(action)) {
                return;
            }

            switch (action) {
                case SERVICE_TEST_ACTION:
                    // An intent without this extra is treated as leaving test mode.
                    boolean isTestMode = intent.getBooleanExtra("key_test_is_test_mode", false);
                    doServiceTest(isTestMode);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Unregisters the receiver added in attachBaseContext; the field is non-null once
        // registration has run.
        if (serviceObserveReceiver != null) {
            unregisterReceiver(serviceObserveReceiver);
        }
    }
}
