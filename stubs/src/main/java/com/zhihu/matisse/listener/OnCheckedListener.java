// Stand-in for Matisse's OnCheckedListener ("original image" switch toggled in the picker).
package com.zhihu.matisse.listener;

public interface OnCheckedListener {

    void onCheck(boolean isChecked);
}
