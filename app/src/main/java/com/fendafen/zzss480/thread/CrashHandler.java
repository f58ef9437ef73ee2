/*
 * Logs the message of any exception no thread caught, then restarts the app process through
 * ProcessPhoenix using the application instance.
 */
package com.fendafen.zzss480.thread;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ZZSSLog.e("CrashHandler", "CrashHandler ==" + ex.getMessage());

        ProcessPhoenix.triggerRebirth(ZZSSApp.getInstance()); //启动APP
    }

}
