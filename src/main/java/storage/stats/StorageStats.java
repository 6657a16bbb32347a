/*
 * Caches StatFs snapshots for the data directory and the external storage directory, and a static
 * field can hold a shared instance. refresh fills the snapshots once using double-checked locking:
 * the volatile refreshed flag lets later calls return without taking the lock, and the lock makes
 * sure concurrent first calls do the work only once.
 */
package storage.stats;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import permissions.PermissionConfig;

public final class StorageStats {
    public static StorageStats shared;

    /**
     * Two minutes expressed in milliseconds, which is 120000.
     */
    public static final long MIN_REFRESH_INTERVAL_MS;

    public final ReentrantLock lock = new ReentrantLock();
    public volatile File dataDirectory;
    public volatile StatFs dataStats;
    public volatile File externalDirectory;
    public volatile StatFs externalStats;
    public long lastRefreshTime;
    public volatile boolean refreshed;

    static {
        MIN_REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(2L);
    }

    public StorageStats() {
        this.dataStats = null;
        this.externalStats = null;
        this.refreshed = false;
    }

    /**
     * Returns null for a null or missing file. Otherwise it reuses the given StatFs through
     * restat, or creates a new one. An IllegalArgumentException from StatFs also gives null, and
     * any other throwable goes to PermissionConfig.rethrow.
     */
    public static StatFs updateStats(StatFs statFs, final File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try {
            if (statFs == null) {
                statFs = new StatFs(file.getAbsolutePath());
            } else {
                statFs.restat(file.getAbsolutePath());
            }
            return statFs;
        } catch (IllegalArgumentException ex) {
            return null;
        } catch (Throwable e) {
            PermissionConfig.rethrow(e);
            throw null;
        }
    }

    public void refresh() {
        if (this.refreshed) {
            return;
        }
        this.lock.lock();
        try {
            // The flag is checked again under the lock because another thread may have finished
            // the refresh between the first check and lock().
            if (!this.refreshed) {
                this.dataDirectory = Environment.getDataDirectory();
                this.externalDirectory = Environment.getExternalStorageDirectory();
                this.dataStats = updateStats(this.dataStats, this.dataDirectory);
                this.externalStats = updateStats(this.externalStats, this.externalDirectory);
                this.lastRefreshTime = SystemClock.uptimeMillis();
                // refreshed is set last and is volatile, so a thread that sees it true also sees
                // the fields set before it.
                this.refreshed = true;
            }
        } finally {
            this.lock.unlock();
        }
    }
}
