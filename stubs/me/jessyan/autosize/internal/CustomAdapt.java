// Stand-in for AutoSize's me.jessyan.autosize.internal.CustomAdapt: a page that names its own
// design size (in dp) and whether it scales by width or by height.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
