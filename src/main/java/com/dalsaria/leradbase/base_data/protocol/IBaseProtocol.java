package com.dalsaria.leradbase.base_data.protocol;

import java.io.Serializable;

/**
 * 所有接口协议的基类协议
 */
public interface IBaseProtocol extends Serializable {
}
