/*
 * Checks RouterUtils.routerToApp and RapidRouterHelper's jump methods against the Robolectric
 * application, its package-manager shadow and its records of started activities and broadcasts.
 * setUp registers, through BaseProviderApplicationConfig, an IProtocolUserData proxy that writes
 * each method name it receives into calls, so jumps handed to the protocol show up there in order.
 * routerInfo builds a component route to OTHER_APP with one int argument, page = 3. route gathers
 * the failure callbacks that fire, so an empty list means the route went through.
 */
package com.ralrerix.ralrerix_base_provider.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalsaria.leradbase.base_data.entity.JumpConfig;
import com.dalsaria.leradbase.base_data.entity.JumpType;
import com.dalsaria.leradbase.base_data.entity.RouterInfo;
import com.dalsaria.leradbase.base_data.entity.target.CommandJumpParam;
import com.dalsaria.leradbase.base_data.protocol.IBaseProtocol;
import com.dalsaria.leradbase.user_data.protocol.IProtocolUserData;
import com.ralrerix.ralrerix_base_provider.application.BaseProviderApplicationConfig;
import com.ralrerix.ralrerix_base_provider.router.rapid.RapidRouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    private static final String OTHER_APP = "com.example.other";
    /**
     * Shared with the proxy handler and cleared in each setUp, so every test sees only its own
     * protocol calls.
     */
    private static final List<String> calls = new ArrayList<>();

    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        calls.clear();
        // A module registers its protocol through its config; every registered proxy records here.
        IProtocolUserData protocol = (IProtocolUserData) Proxy.newProxyInstance(IProtocolUserData.class.getClassLoader(),
                new Class[]{IProtocolUserData.class}, (proxy, method, args) -> {
                    // hashCode and equals are answered directly, giving the proxy a fixed hash and
                    // identity equality, so those calls are not recorded.
                    if (method.getName().equals("hashCode")) {
                        return 1;
                    }
                    if (method.getName().equals("equals")) {
                        return proxy == args[0];
                    }
                    calls.add(method.getName());
                    // Boolean methods get FALSE because a proxy returning null for a primitive
                    // boolean would throw on unboxing; all other methods get null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        // initApplicationConfig registers the protocol returned by onCreateProtocol.
        new BaseProviderApplicationConfig() {
            @Override
            protected IBaseProtocol onCreateProtocol() {
                return protocol;
            }
        }.initApplicationConfig();
    }

    private static RouterInfo routerInfo(int startType, String component) {
        RouterInfo info = new RouterInfo();
        info.setPackageName(OTHER_APP);
        info.setStartType(startType);
        info.setIntentType(RouterInfo.ROUTER_TYPE_COMPONENT);
        RouterInfo.ActionInfo action = new RouterInfo.ActionInfo();
        action.setComponentString(component);
        info.setActionObject(action);
        RouterInfo.PactData arg = new RouterInfo.PactData();
        arg.setKey("page");
        arg.setValue("3");
        // The "int" type makes the value an int extra, read back as getIntExtra("page") == 3.
        arg.setVtype("int");
        info.setArgs(Collections.singletonList(arg));
        return info;
    }

    private List<String> route(RouterInfo info) {
        List<String> reports = new ArrayList<>();
        RouterUtils.routerToApp(context, info, new RouterUtils.OnRouterToAppCallback() {
            @Override
            public void onRouterToAppUnInstalled() {
                reports.add("uninstalled");
            }

            @Override
            public void onRouterToAppUnfindCompment() {
                reports.add("not found");
            }

            @Override
            public void onRouterToAppException(Exception e) {
                reports.add("exception");
            }
        });
        return reports;
    }

    @Test
    public void routerToAppReportsUninstalledAndMissingComponents() {
        // Nothing of OTHER_APP is installed yet, so "uninstalled". Once Main is added the package
        // exists, but .Gone is no known component, so "not found". An empty RouterInfo reports
        // "exception". No case started an activity.
        assertEquals(Collections.singletonList("uninstalled"), route(routerInfo(RouterInfo.START_TYPE_ACTIVITY, OTHER_APP + ".Main")));
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName(OTHER_APP, OTHER_APP + ".Main"));
        assertEquals(Collections.singletonList("not found"), route(routerInfo(RouterInfo.START_TYPE_ACTIVITY, OTHER_APP + ".Gone")));
        assertEquals(Collections.singletonList("exception"), route(new RouterInfo()));
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void routerToAppReportsARouteWithoutItsActionObject() {
        RouterInfo info = routerInfo(RouterInfo.START_TYPE_ACTIVITY, null);
        info.setActionObject(null);
        // A component route without its action object reports "exception". The same route as a URI
        // type reports "uninstalled" instead, since OTHER_APP is not registered in this test.
        assertEquals(Collections.singletonList("exception"), route(info));
        info.setIntentType(RouterInfo.ROUTER_TYPE_URI);
        assertEquals(Collections.singletonList("uninstalled"), route(info));
    }

    @Test
    public void routerToAppStartsTheActivityOrSendsTheBroadcast() {
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName(OTHER_APP, OTHER_APP + ".Main"));
        // An empty report list means success. The started intent carries page = 3 and
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(route(routerInfo(RouterInfo.START_TYPE_ACTIVITY, OTHER_APP + ".Main")).isEmpty());
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(new ComponentName(OTHER_APP, OTHER_APP + ".Main"), started.getComponent());
        assertEquals(3, started.getIntExtra("page", 0));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The broadcast start type sends a broadcast aimed at the given component instead of
        // starting an activity.
        assertTrue(route(routerInfo(RouterInfo.START_TYPE_BROADCAST, OTHER_APP + ".Receiver")).isEmpty());
        List<Intent> broadcasts = shadowOf(context).getBroadcastIntents();
        assertEquals(OTHER_APP + ".Receiver", broadcasts.get(broadcasts.size() - 1).getComponent().getClassName());
    }

    private static JumpConfig jump(JumpType type, String link, com.dalsaria.leradbase.base_data.entity.JumpParam param) {
        JumpConfig config = new JumpConfig();
        // The type is stored as the enum ordinal, so reordering JumpType changes what a stored
        // value means.
        config.setType(type.ordinal());
        config.setLink(link);
        config.setParam(param);
        return config;
    }

    @Test
    public void goJumpRoutesInnerLinksAndHandsTheRestToTheProtocol() {
        // An inner link starts an activity with the link as its data and the new-task flag; an
        // empty link returns false.
        assertTrue(RapidRouterHelper.goJump(context, jump(JumpType.LAUNCHER_INNER, "launcher://home/settings", null)));
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(Uri.parse("launcher://home/settings"), started.getData());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(RapidRouterHelper.goJump(context, jump(JumpType.LAUNCHER_INNER, "", null)));

        // Third-party, H5 and command jumps go to the protocol in that order, as the assertion on
        // calls shows. The command jump reaches the protocol even though goJump returns false for
        // it.
        assertTrue(RapidRouterHelper.goJump(context, jump(JumpType.THIRD_OUTER, null, routerInfo(0, OTHER_APP + ".Main"))));
        assertTrue(RapidRouterHelper.goJump(context, jump(JumpType.H5, "https://page.example/", null)));
        assertFalse(RapidRouterHelper.goJump(context, jump(JumpType.ETNA_COMMAND, null, new CommandJumpParam())));
        assertEquals(java.util.Arrays.asList("requestOperateApp", "requestToHtmlActivity", "requestSendCommendToEtna"), calls);
        // A JumpConfig with nothing set is not routed, and goJump returns false.
        assertFalse(RapidRouterHelper.goJump(context, new JumpConfig()));
    }

    @Test
    public void goJumpTransitionStartsTheLinkWithTheImageAndNamesTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View cover = new View(activity);
        // Started from the activity: the image URL goes in the TRANSITION_IMAGE_URL extra and the
        // view is given the transition name.
        RapidRouterHelper.goJumpTransition(activity, jump(JumpType.LAUNCHER_INNER, "launcher://detail/9", null), cover,
                "cover", "http://img.example/9.png");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("launcher://detail/9"), started.getData());
        assertEquals("http://img.example/9.png", started.getStringExtra(RapidRouterHelper.TRANSITION_IMAGE_URL));
        assertEquals("cover", cover.getTransitionName());
    }

    @Test
    public void goJumpTransitionWithoutALinkStartsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty link starts nothing, even with a view and an image URL supplied.
        RapidRouterHelper.goJumpTransition(activity, jump(JumpType.LAUNCHER_INNER, "", null), new View(activity),
                "cover", "http://img.example/9.png");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
