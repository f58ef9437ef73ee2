/*
 * Runs on the UI thread once per timer tick and pushes the shared elapseTime into each visible
 * countdown in the box, fet and virtual row lists, in that order. A row counts only when both the
 * row and its countDownView are visible. The first countdown whose setElapseTime returns false has
 * its article id passed to timeOut, and the scan stops there, so at most one timeout is reported
 * per tick; later rows are checked on the next tick.
 */
package com.fendafen.zzss480.utility;

import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.CountDownView;

import java.util.Iterator;

class ShoppingCartUtil$11$1 implements Runnable {
    final ShoppingCartUtil$11 parent;

    ShoppingCartUtil$11$1(ShoppingCartUtil$11 task) {
        this.parent = task;
    }

    @Override
    public void run() {
        Iterator iterator = parent.shoppingCartUtil.listBoxView.iterator();

        View view;
        while (iterator.hasNext()) {
            View boxView = (View) iterator.next();
            // 0 is View.VISIBLE, so hidden rows are skipped.
            if (boxView.getVisibility() == 0) {
                view = boxView.findViewById(R.id.countDownView);
                CountDownView boxCountDown = (CountDownView) view;
                if (boxCountDown.getVisibility() == 0 && !boxCountDown.setElapseTime(parent.shoppingCartUtil.elapseTime)) {
                    parent.shoppingCartUtil.timeOut(boxCountDown.getArticleId());
                    // Returning here skips the remaining rows and both later lists until the next
                    // tick.
                    return;
                }
            }
        }

        iterator = parent.shoppingCartUtil.listFetView.iterator();

        while (iterator.hasNext()) {
            view = (View) iterator.next();
            if (view.getVisibility() == 0) {
                CountDownView fetCountDown = (CountDownView) view.findViewById(R.id.countDownView);
                if (fetCountDown.getVisibility() == 0 && !fetCountDown.setElapseTime(parent.shoppingCartUtil.elapseTime)) {
                    parent.shoppingCartUtil.timeOut(fetCountDown.getArticleId());
                    return;
                }
            }
        }

        iterator = parent.shoppingCartUtil.listVirtualView.iterator();

        while (iterator.hasNext()) {
            view = (View) iterator.next();
            if (view.getVisibility() == 0) {
                CountDownView virtualCountDown = (CountDownView) view.findViewById(R.id.countDownView);
                if (virtualCountDown.getVisibility() == 0 && !virtualCountDown.setElapseTime(parent.shoppingCartUtil.elapseTime)) {
                    parent.shoppingCartUtil.timeOut(virtualCountDown.getArticleId());
                    return;
                }
            }
        }

    }
}
