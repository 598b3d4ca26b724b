/*
 * Action consuming one Param, returning nothing, declaring no checked exceptions.
 */
package com.ralrerix.ralrerix_base_support.usage;

/**
 * 无返回值，无异常，有参数。
 */
public interface Func1<Param> {
    void call(Param param);
}
