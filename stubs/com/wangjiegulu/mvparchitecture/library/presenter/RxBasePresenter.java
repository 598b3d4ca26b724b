package com.wangjiegulu.mvparchitecture.library.presenter;

import com.wangjiegulu.mvparchitecture.library.contract.OnViewerDestroyListener;
import com.wangjiegulu.mvparchitecture.library.viewer.Viewer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for the mvparchitecture library's RxBasePresenter (outside code, not served by any
 * registry): the work it attaches is disposed when its bound viewer is destroyed.
 */
public abstract class RxBasePresenter implements Presenter, OnViewerDestroyListener {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void bind(Viewer viewer) {
        viewer.bind(this);
    }

    protected void attachDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onViewerDestroy() {
        disposables.clear();
    }
}
