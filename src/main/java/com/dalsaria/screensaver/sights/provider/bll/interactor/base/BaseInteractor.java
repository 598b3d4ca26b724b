package com.dalsaria.screensaver.sights.provider.bll.interactor.base;

import com.dalsaria.screensaver.sights.provider.bll.application.ProviderApplication;
import com.dalsaria.screensaver.sights.provider.bll.inject.application.ProviderApplicationComponent;
import com.dalsaria.screensaver.sights.provider.bll.inject.interactor.ProviderUserInteractorComponent;
import com.dalsaria.screensaver.sights.provider.dal.net.http.response.ScreenSaverHttpResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

/**
 * Base of the interactors: the two Dagger components, and the Rx helpers they share.
 */
public class BaseInteractor {
    protected ProviderApplicationComponent getProviderApplicationComponent() {
        return ProviderApplication.getInstance().providerApplicationComponent;
    }

    protected ProviderUserInteractorComponent getProviderUserInteractorComponent() {
        return ProviderApplication.getInstance().providerUserInteractorComponent;
    }

    /**
     * Passes a successful response on; any other response ends the stream with an error.
     */
    protected <T extends ScreenSaverHttpResponse> ObservableTransformer<T, T> checkResponseDefault() {
        return upstream -> upstream.flatMap(response -> response.isSuccess()
                ? Observable.just(response)
                : Observable.<T>error(new IllegalStateException("response code " + response.getCode() + ": " + response.getMsg())));
    }

    /**
     * Emits the callable's value when subscribed, or nothing when it is null.
     */
    protected <T> Observable<T> toObservable(Callable<T> callable) {
        return Observable.create(emitter -> {
            T value = callable.call();
            if (value != null) {
                emitter.onNext(value);
            }
            emitter.onComplete();
        });
    }
}
