// Stand-in for NewbieGuide's OnPageChangedListener (another page of the guide is shown).
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {

    void onPageChanged(int page);
}
