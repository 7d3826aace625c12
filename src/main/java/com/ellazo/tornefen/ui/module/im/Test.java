/*
 * Declares an empty public class with no fields or methods.
 */
package com.ellazo.tornefen.ui.module.im;

public class Test {
}
