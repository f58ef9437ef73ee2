/*
 * Periodic job whose every tick calls S.Time.getServerTime with a null argument.
 */
package com.fendafen.zzss480.cron;

import com.fendafen.zzss480.global.S;

public class FixTimeCron extends Cron{

    public FixTimeCron(long period) {
        super(period);
    }

    @Override
    public void run() {
        S.Time.getServerTime(null);
    }
}
