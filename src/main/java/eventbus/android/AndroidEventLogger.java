/*
 * Maps java.util.logging levels to Android log priorities and writes every message under the tag
 * "EventBus". The static block tries to load the Log class so other code can check
 * ANDROID_LOG_AVAILABLE before it picks this logger.
 */
package eventbus.android;

import app.text.StringHelper;

import android.util.Log;

import eventbus.EventLogger;

import java.util.logging.Level;

/**
 * EventLogger that logs via android.util.Log.
 */
public final class AndroidEventLogger implements EventLogger
{
	public static final boolean ANDROID_LOG_AVAILABLE;
	
	static
	{
		boolean androidLogAvailable;
		try
		{
			Class.forName("android.util.Log");
			androidLogAvailable = true;
		}
		catch (ClassNotFoundException e)
		{
			androidLogAvailable = false;
		}
		ANDROID_LOG_AVAILABLE = androidLogAvailable;
	}
	
	/**
	 * Below FINE (500) maps to VERBOSE, and FINE up to below INFO (800) maps to DEBUG. INFO maps
	 * to INFO, WARNING to WARN, and SEVERE (1000) or above to ERROR. Example: CONFIG, at 700, maps
	 * to DEBUG.
	 */
	public static int toAndroidPriority(final Level level)
	{
		final int levelValue = level.intValue();
		
		if (levelValue < Level.INFO.intValue())
		{
			if (levelValue < Level.FINE.intValue())
				return Log.VERBOSE;
			else
				return Log.DEBUG;
		}
		else if (levelValue < Level.WARNING.intValue())
		{
			return Log.INFO;
		}
		else if (levelValue < Level.SEVERE.intValue())
		{
			return Log.WARN;
		}
		else
		{
			return Log.ERROR;
		}
	}
	
	@Override
	public void log(final Level level, final String msg)
	{
		// OFF is checked first because its value would otherwise map to ERROR.
		if (level != Level.OFF)
		{
			Log.println(toAndroidPriority(level), "EventBus", msg);
		}
	}
	
	@Override
	public void logWithThrowable(final Level level, final String msg, final Throwable e)
	{
		if (level != Level.OFF)
		{
			Log.println(toAndroidPriority(level), "EventBus", StringHelper.newBuilder(msg, "\n").append(Log.getStackTraceString(e)).toString());
		}
	}
}
