package com.wangjiegulu.mvparchitecture.library.contract;

/**
 * Stand-in for the mvparchitecture library's OnViewerLifecycleListener (outside code, not served
 * by any registry): told when the viewer it is bound to resumes, pauses and is destroyed.
 */
public interface OnViewerLifecycleListener extends OnViewerDestroyListener {
    void onViewerResume();

    void onViewerPause();
}
