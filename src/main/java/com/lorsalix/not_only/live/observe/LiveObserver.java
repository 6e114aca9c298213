/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.lorsalix.not_only.live.observe;

public class LiveObserver {
}
