package com.dalsaria.screensaver.sights.provider.bll.inject.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 全局单例
 * 依赖于Applicaion的生命周期
 */
@Scope
@Retention(value = RetentionPolicy.RUNTIME)

public @interface Provider_Scope_Application {
}
