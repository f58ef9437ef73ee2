// Stand-in for EasyFloat's SidePattern (which edge a dragged float settles against when let go).
package com.lzf.easyfloat.enums;

public enum SidePattern {
    /** Settles against the nearer of the left and right edges. */
    RESULT_HORIZONTAL,
    /** Settles against the right edge. */
    RESULT_RIGHT
}
