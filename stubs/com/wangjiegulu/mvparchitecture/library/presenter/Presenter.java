package com.wangjiegulu.mvparchitecture.library.presenter;

import com.wangjiegulu.mvparchitecture.library.viewer.Viewer;

/**
 * Stand-in for the mvparchitecture library's Presenter (outside code, not served by any registry).
 */
public interface Presenter {
    /**
     * Ties the presenter to the viewer's lifecycle.
     */
    void bind(Viewer viewer);
}
