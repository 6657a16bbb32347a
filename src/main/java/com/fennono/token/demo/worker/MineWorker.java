/*
 * Runs as a WorkManager job that needs a "test" input string, waits eight seconds and reports
 * progress first as 0 and then as 100.
 */
package com.fennono.token.demo.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MineWorker extends Worker {

    public MineWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        setProgressAsync(new Data.Builder().putString("PROGRESS", "0").build());
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        String test = data.getString("test");
        // Without the "test" key the job fails at once, before any waiting.
        if (test == null) return Result.failure();

        try {
            // Blocks the worker thread for 8000 ms; an interrupt is only printed, and the job then
            // still reports 100 and succeeds.
            Thread.sleep(8000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        setProgressAsync(new Data.Builder().putString("PROGRESS", "100").build());
        return Result.success();
    }
}
