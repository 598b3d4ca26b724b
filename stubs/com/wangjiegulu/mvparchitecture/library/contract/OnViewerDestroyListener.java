package com.wangjiegulu.mvparchitecture.library.contract;

/**
 * Stand-in for the mvparchitecture library's OnViewerDestroyListener (outside code, not served by
 * any registry): told when the viewer it is bound to is destroyed.
 */
public interface OnViewerDestroyListener {
    void onViewerDestroy();
}
