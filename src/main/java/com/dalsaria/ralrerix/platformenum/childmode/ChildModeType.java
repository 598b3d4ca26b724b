/*
 * Source-retained int flags for child mode: 0 closed, 1 open.
 */
package com.dalsaria.ralrerix.platformenum.childmode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChildModeType {

    int CHILD_MODE_CLOSE = 0;
    int CHILD_MODE_OPEN = 1;

}
