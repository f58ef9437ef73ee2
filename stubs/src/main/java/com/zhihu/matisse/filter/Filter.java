// Stand-in for Matisse's Filter (base of a rule that keeps some media out of the picker). The
// stand-in picker is the system's, which applies no such rule: filters are only held.
package com.zhihu.matisse.filter;

public abstract class Filter {
}
