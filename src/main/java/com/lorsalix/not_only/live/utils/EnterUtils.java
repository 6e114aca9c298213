/*
 * Declares an empty class with no fields or methods.
 */
package com.lorsalix.not_only.live.utils;

public class EnterUtils {
}
