// Stand-in for EasyFloat's ShowPattern (where a float window shows; only the current activity here).
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY
}
