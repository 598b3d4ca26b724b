package com.dalsaria.screensaver.sights.provider.bll.vm;

/**
 * View model wrapping one model object; the view type picks its view holder.
 */
public abstract class VM<T> {
    private T model;

    public VM(T model) {
        this.model = model;
    }

    public T getModel() {
        return model;
    }

    public abstract int getViewType();
}
