/*
 * A TimerTask whose run does nothing; stopTask sets a flag that isStop reads back.
 */
package com.fendafen.zzss480.utility;

import java.util.TimerTask;

public class ZZSSTimerTask extends TimerTask {
    boolean isStop = false;

    @Override
    public void run() {

    }

    public void stopTask() {
        isStop = true;
    }

    public boolean isStop() {
        return isStop;
    }
}
