package com.cytaria.app.models;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.cytaria.app.activities.CrashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The crash handler every screen installs: shows the stack trace on {@link CrashActivity} and
 * posts it as an error report. A crash on the main thread also ends the process, since the app
 * cannot go on without it; the system then starts the crash screen in a new one.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Activity context;

    public ExceptionHandler(Activity context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        StringWriter stackTrace = new StringWriter();
        exception.printStackTrace(new PrintWriter(stackTrace));

        Intent intent = new Intent(context, CrashActivity.class);
        intent.putExtra("error", stackTrace.toString());
        context.startActivity(intent);

        JSONObject report = new JSONObject();
        try {
            report.put("error", stackTrace.toString());
            report.put("screen", context.getClass().getSimpleName());
        } catch (JSONException ignored) {
        }
        new CytariaAnalytics(context).sendErrorReport(report);
        if (thread == Looper.getMainLooper().getThread()) Process.killProcess(Process.myPid());
    }
}
