/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.velvolor;

public class NativeVideo {
}
