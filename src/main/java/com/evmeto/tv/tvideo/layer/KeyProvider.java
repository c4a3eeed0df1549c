/*
 * Abstract source of a string array of keys, handed to observers' enter and exit callbacks.
 */
package com.evmeto.tv.tvideo.layer;

public abstract class KeyProvider {

    public abstract String[] getKeys();
}
