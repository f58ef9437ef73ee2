/*
 * Handles an uncaught exception by building a text report of the whole cause chain, sending it
 * through S.record.rec103, printing the trace, blocking the crashing thread for three seconds and
 * then finishing all activities through the application object.
 */
package com.fendafen.zzss480.utility;

import android.content.Context;

import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.misc.ZZSSApp;

public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler
{
    String actName = "";

    public DefaultExceptionHandler(Context context)
    {
        // Only the class name of the context given at construction is kept; it goes into every
        // report.
        actName = context.getClass().getName();
    }

    //  uncaughtException 这个方法是发生异常时调用的。
    @Override
    public void uncaughtException(Thread t, Throwable e)
    {
        //  获取发生异常的信息
        sendCrashReport(e);

        e.printStackTrace();

        //  等待三秒后退出程序
        try
        {
            Thread.sleep( 3000);
        }
        catch(InterruptedException ignored)
        {

        }

        //  在这里做退出当前APP的操作
        handleException();
    }

    /**
     * Appends the message and then every stack frame with no separators, then recurses into the
     * cause, so the report reads from the outermost exception inward.
     */
    private void getCrashReport( Throwable e, StringBuffer stringBuffer )
    {
        stringBuffer.append( e.getMessage() );

        StackTraceElement[] elements = e.getStackTrace();

        for (int i = 0; i < elements.length; i++)
        {
            stringBuffer.append( elements[i].toString() );
        }

        if( e.getCause() != null )
        {
            getCrashReport( e.getCause(), stringBuffer );
        }
    }

    /**发送异常报告 */
    private void sendCrashReport( Throwable e )
    {
        StringBuffer stringBuffer = new StringBuffer();

        getCrashReport( e, stringBuffer );

        S.record.rec103("19902", actName, "", "", stringBuffer.toString() );
    }

    private void handleException()
    {
        // The application context must be the ZZSSApp instance, because it is cast without a
        // check.
        Context context = GetData.getContext();

        ZZSSApp mApp = (ZZSSApp)context;
        mApp.finishAllActivities();
    }
}
