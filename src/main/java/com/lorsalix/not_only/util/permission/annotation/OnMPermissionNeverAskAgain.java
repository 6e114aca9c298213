/*
 * Method-only annotation kept until run time for reflective lookup; every use supplies an int
 * value that separates marked methods.
 */
package com.lorsalix.not_only.util.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describe: 禁止后不在提示的回调
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnMPermissionNeverAskAgain {
    int value();
}
