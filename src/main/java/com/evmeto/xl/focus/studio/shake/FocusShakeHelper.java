/*
 * Declares a class that has no fields, methods or state.
 */
package com.evmeto.xl.focus.studio.shake;

public class FocusShakeHelper {


}
