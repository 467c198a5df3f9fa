/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lemon.faceu.core;

class CoreHelper {
}
