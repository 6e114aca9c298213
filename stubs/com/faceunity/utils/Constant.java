// Stand-in for FaceUnity's com.faceunity.utils.Constant: the time unit constant.
package com.faceunity.utils;

public class Constant {
    public static final int NANO_IN_ONE_MILLI_SECOND = 1000000;

    private Constant() {
    }
}
