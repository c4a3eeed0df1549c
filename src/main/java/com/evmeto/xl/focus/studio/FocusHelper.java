/*
 * Declares a final class that holds no fields, methods or state.
 */
package com.evmeto.xl.focus.studio;

public final class FocusHelper {
}
