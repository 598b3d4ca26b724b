/*
 * Scope annotation for per-user bindings, kept at runtime like the application scope.
 */
package com.dalsaria.screensaver.sights.provider.bll.inject.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)

public @interface Provider_Scope_User {
}
