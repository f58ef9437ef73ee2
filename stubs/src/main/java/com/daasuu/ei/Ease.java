// Stand-in for the EasingInterpolator library's Ease (com.daasuu.ei, not served here), which the served
// ShineButton uses at run time for its click animation. Only the curve it uses is given.
package com.daasuu.ei;

public enum Ease {
    QUART_OUT
}
