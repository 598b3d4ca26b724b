// Stand-in for RapidRouter (the library is not served): with(context).uri(link).goAround(callback).go()
// builds a VIEW intent for the link; goAround hands it to the caller to start, otherwise go() starts it.
package com.wangjie.rapidrouter.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RapidRouter {
    public interface RouterStuff {
        Intent intent();
    }

    public interface RouterGoAroundCallback {
        void onGoAround(RouterStuff stuff);
    }

    private final Context context;
    private String uri;
    private RouterGoAroundCallback goAroundCallback;

    private RapidRouter(Context context) {
        this.context = context;
    }

    public static RapidRouter with(Context context) {
        return new RapidRouter(context);
    }

    public RapidRouter uri(String uri) {
        this.uri = uri;
        return this;
    }

    public RapidRouter goAround(RouterGoAroundCallback goAroundCallback) {
        this.goAroundCallback = goAroundCallback;
        return this;
    }

    public void go() {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri == null ? null : Uri.parse(uri));
        if (goAroundCallback != null) {
            goAroundCallback.onGoAround(() -> intent);
        } else {
            context.startActivity(intent);
        }
    }
}
