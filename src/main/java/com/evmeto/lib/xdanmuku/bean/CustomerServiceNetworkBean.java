/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

public class CustomerServiceNetworkBean implements Serializable {
}
