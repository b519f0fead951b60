/*
 * Wraps android.util.Log so that each call is forwarded only while the shared enabled flag is on
 * and the configured minimum level lets it through. A call that is suppressed returns 0 instead of
 * the byte count Log reports. Callers reach the single shared instance through getInstance.
 */
package logging;

import android.util.Log;

public class LogDelegate 
{
  private volatile boolean enabled = true;
  /**
   * The threshold defaults to INFO (4), so debug calls are dropped because DEBUG (3) is below it,
   * while info, warn and error calls pass.
   */
  private volatile int level = Log.INFO;

  protected static LogDelegate instance = new LogDelegate();

  private LogDelegate()
  {
  }
  
  public static LogDelegate getInstance()
  {
    return instance;
  }
  
  int debug( String tag, String msg )
  {
    // Each wrapper compares the threshold with its own Log level, so raising level to WARN
    // silences both debug and info.
    if (this.enabled && this.level <= Log.DEBUG)
    {
      return Log.d( tag, msg );
    }
    return 0;
  }
  
  int error( String tag, String msg )
  {
    if (this.enabled && this.level <= Log.ERROR)
    {
      return Log.e( tag, msg );
    }
    return 0;
  }
  
  int errorWithCause( String tag, String msg, Throwable cause )
  {
    if (this.enabled && this.level <= Log.ERROR)
    {
      return Log.e( tag, msg, cause );
    }
    return 0;
  }
  
  int info( String tag, String msg )
  {
    if (this.enabled && this.level <= Log.INFO)
    {
      return Log.i( tag, msg );
    }
    return 0;
  }
  
  int warn( String tag, String msg )
  {
    if (this.enabled && this.level <= Log.WARN)
    {
      return Log.w( tag, msg );
    }
    return 0;
  }
  
  int warnWithCause( String tag, Throwable cause )
  {
    if (this.enabled && this.level <= Log.WARN)
    {
      return Log.w( tag, cause );
    }
    return 0;
  }
}
