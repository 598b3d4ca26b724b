/*
 * Serializable type with no fields or behaviour of its own.
 */
package com.dalsaria.ralrerix.entity.network;

import java.io.Serializable;

public class WifiHotEntity implements Serializable {
}
