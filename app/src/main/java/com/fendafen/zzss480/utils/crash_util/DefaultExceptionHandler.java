/*
 * Turns an uncaught exception into a crash record and then hands off to the application object.
 * uncaughtException builds a report from the throwable and its causes and records it through
 * S.record.rec103 under the class name captured at construction. It then prints the stack trace,
 * sleeps three seconds, logs the message and calls ZZSSApp's restartAndfinishAll.
 */
package com.fendafen.zzss480.utils.crash_util;

import android.content.Context;

import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

    private String actName;

    public DefaultExceptionHandler(Context context) {
        // Only the class name of the context is kept, not the context itself.
        actName = context.getClass().getName();
    }

    /**
     * 获取CrashReport
     *
     * @param ex       Throwable
     * @param sbReport StringBuffer
     */
    private void getCrashReport(Throwable ex, StringBuffer sbReport) {

        // The message, each stack frame and each cause are appended back to back with no
        // separators, so the report is one unbroken string.
        sbReport.append(ex.getMessage());

        StackTraceElement[] stackArray = ex.getStackTrace();
        for (StackTraceElement element : stackArray) {
            sbReport.append(element.toString());
        }

        // Recursing on the cause appends each nested cause after its wrapper, outermost first.
        if (ex.getCause() != null) {
            getCrashReport(ex.getCause(), sbReport);
        }
    }

    private void handleException() {
        ZZSSApp.getInstance().restartAndfinishAll();
    }

    private void sendCrashReport(Throwable ex) {
        StringBuffer sbReport = new StringBuffer();
        getCrashReport(ex, sbReport);
        S.record.rec103(
                "19902",
                actName,
                "",
                "",
                sbReport.toString()
        );
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        sendCrashReport(ex);

        ex.printStackTrace();
        // give the crash report some time to be sent before restarting
        try {
            Thread.sleep(3 * 1000);
        } catch (InterruptedException e) {
        }
        ZZSSLog.e("CrashHandler", "DefaultExceptionHandler ==" + ex.getMessage());
        handleException();
    }
}
