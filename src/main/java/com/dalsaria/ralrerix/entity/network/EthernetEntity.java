package com.dalsaria.ralrerix.entity.network;

/**
 * 有线连接的网络
 */
public class EthernetEntity extends NetEntity {


}
