package com.wangjiegulu.mvparchitecture.library.viewer;

import com.wangjiegulu.mvparchitecture.library.contract.OnViewerDestroyListener;
import com.wangjiegulu.mvparchitecture.library.contract.OnViewerLifecycleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mvparchitecture library's ViewerAbstractDelegate (outside code, not served by
 * any registry): what a viewer forwards its Viewer calls and its lifecycle to; it passes the
 * lifecycle on to the bound listeners.
 */
public abstract class ViewerAbstractDelegate implements Viewer {
    private final List<OnViewerLifecycleListener> lifecycleListeners = new ArrayList<>();
    private final List<OnViewerDestroyListener> destroyListeners = new ArrayList<>();

    @Override
    public Viewer bind(OnViewerLifecycleListener onViewerLifecycleListener) {
        lifecycleListeners.add(onViewerLifecycleListener);
        return this;
    }

    @Override
    public Viewer bind(OnViewerDestroyListener onViewerDestroyListener) {
        destroyListeners.add(onViewerDestroyListener);
        return this;
    }

    public void onViewerResume() {
        for (OnViewerLifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            listener.onViewerResume();
        }
    }

    public void onViewerPause() {
        for (OnViewerLifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            listener.onViewerPause();
        }
    }

    public void onViewerDestroy() {
        List<OnViewerDestroyListener> listeners = new ArrayList<OnViewerDestroyListener>(lifecycleListeners);
        listeners.addAll(destroyListeners);
        lifecycleListeners.clear();
        destroyListeners.clear();
        for (OnViewerDestroyListener listener : listeners) {
            listener.onViewerDestroy();
        }
    }
}
