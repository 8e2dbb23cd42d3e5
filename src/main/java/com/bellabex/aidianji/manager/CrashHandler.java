package com.bellabex.aidianji.manager;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.bellabex.aidianji.utils.AppUtils;
import com.bellabex.aidianji.utils.DateUtil;
import com.bellabex.aidianji.utils.UMengTools;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 这里实现了一个单例，一个应用程序中仅能存在一个实例，如果出现异常，就能用这个handle来收集异常信息并发送错误报告。
 */


public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Companion Companion = new Companion();
    public static final String TAG = "CrashHandler";
    /**
     * Created once when the class loads. Call init before any crash, because crash handling reads
     * mContext.
     */
    private static final CrashHandler instance = new CrashHandler();
    private final DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
    private final Map<String, String> infos = new HashMap();

    private final ArrayList<String> actions = new ArrayList<>();

    private Context mContext;

    private Thread.UncaughtExceptionHandler mDefaultHandler;// 系统默认的UncaughtException处理类

    private CrashHandler() {
    }

    /**
     * Returns false only for a null throwable. Any other throwable is reported here, and the
     * caller then skips the default handler.
     */
    private final boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }

        new Thread() {
            @Override
            public void run() {
                // The toast gets its own thread and looper because Toast needs a looper thread.
                // loop() never returns, so that thread stays alive while the crashing thread
                // sleeps.
                Looper.prepare();
                Toast.makeText(mContext, "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();

        // Throws a NullPointerException if init was never called, because getPackageName is called
        // on mContext.
        collectDeviceInfo(mContext);
        saveCrashInfo2File(mContext, ex);
        return true;
    }

    //收集崩溃日志并提交
    private final void saveCrashInfo2File(Context context, Throwable e) {
        //行为数据记录
        StringBuffer sb = new StringBuffer();
        // The report holds the recorded actions, then the device info, then the stack traces.
        // Actions are never cleared, so every action since start is sent.
        Iterator<String> it = actions.iterator();
        while (it.hasNext()) {
            String s = it.next();
            sb.append(s + "\n");
        }
        sb.append("== 行为日志记录结束 == \n");

        // HashMap order, so device fields appear in no fixed order.
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }
        sb.append("== 手机信息记录结束 == \n");

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
        }
        printWriter.close();
        sb.append(writer.toString());

        if (context != null) {
            UMengTools.INSTANCE.crashLogSubmit(context, sb.toString());
        }
    }

    /**
     * 收集设备参数信息
     */
    public final void collectDeviceInfo(Context ctx) {
        infos.put("型号", AppUtils.INSTANCE.getSystemModel());
        infos.put("系统版本号", AppUtils.INSTANCE.getSystemVersion());
        infos.put("手机厂商", AppUtils.INSTANCE.getDeviceBrand());
        infos.put("渠道名", AppUtils.INSTANCE.getChannelName(ctx));
        infos.put("产品名称", AppUtils.INSTANCE.getVersionName(ctx));
        infos.put("包名", ctx.getPackageName());
    }

    /**
     * 初始化
     */
    public final void init(Context context) {
        this.mContext = context;
        this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Keeps the previous default handler so that a null throwable can still be passed on to
        // it.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public final void recordAction(String action) {
        String currentDateString = DateUtil.INSTANCE.getCurrentDateString("yyyy-MM-dd HH:mm:ss");
        // The list only grows. Each entry is the current time, "=", and the action text.
        this.actions.add(currentDateString + "=" + action);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // For a non-null throwable the default handler is never called. Instead the thread sleeps
        // 3000 ms so the toast thread has time to show its message, then the process is killed.
        if (!handleException(ex) && mDefaultHandler != null) {
            this.mDefaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                Thread.sleep(3000L);
            } catch (InterruptedException e) {
                Log.e(TAG, "error : ", e);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    public final static class Companion {
        private Companion() {
        }

        public final CrashHandler getInstance() {
            return CrashHandler.instance;
        }
    }

}
