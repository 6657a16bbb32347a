/*
 * Runs MineWorker's doWork directly on the test thread, without WorkManager, and records each
 * progress value the worker reports.
 */
package com.fennono.token.demo;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.fennono.token.demo.worker.MineWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** The demo worker, given input "test", reports progress "0" then "100" and succeeds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DemoWorkerTest {
    @Test
    public void reportsProgressTo100WithInputTest() {
        List<String> progress = new ArrayList<>();
        // The input is test = "1". Runnable::run as the background executor runs tasks on the
        // calling thread, and the progress updater stores each PROGRESS string in arrival order.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), new Data.Builder().putString("test", "1").build(),
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null,
                (context, id, data) -> { progress.add(data.getString("PROGRESS")); return null; }, null);
        ListenableWorker.Result result = new MineWorker(RuntimeEnvironment.getApplication(), params).doWork();
        assertEquals(ListenableWorker.Result.success(), result);
        // Both updates must arrive in this order, with nothing before, between or after them.
        assertEquals(Arrays.asList("0", "100"), progress);
    }
}
