/*
 * Timer task that, when run, sets the receiver class's shared static notification flag back to
 * true.
 */
package com.fendafen.zzss480.receiver;

import java.util.TimerTask;

class EnableNotifiTask extends TimerTask {
    final ZZSSGetuiPushReceiver receiver;

    EnableNotifiTask(ZZSSGetuiPushReceiver receiver){
        super();
        this.receiver=receiver;
    }

    @Override
    public void run() {
        ZZSSGetuiPushReceiver.enableNotifi = true;
    }
}
