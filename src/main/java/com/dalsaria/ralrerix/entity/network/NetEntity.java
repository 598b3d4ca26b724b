package com.dalsaria.ralrerix.entity.network;

import java.io.Serializable;

/**
 * 网络连接的基类 (Wifi and Ethernet connections).
 */
public class NetEntity implements Serializable {
}
