/*
 * Hands out one TaggedLogger per normalized tag, creating it on first request and caching it in a
 * static map for later lookups.
 */
package logging;

import java.util.HashMap;
import java.util.Map;

public class LogManager
{
  final static Map<String, TaggedLogger> loggers = new HashMap<>();
  
  public static TaggedLogger getDefaultLogger()
  {
    // The default logger is the one cached under whatever a null tag normalizes to.
    return getLogger( null );
  }

  public synchronized static TaggedLogger getLogger( String index )
  {
    index = TagNormalizer.normalize( index );

    // Synchronization on the class keeps two callers from creating separate loggers for the same
    // tag.
    TaggedLogger logger = loggers.get( index );
    if (logger == null) {
      loggers.put( index, ( logger = new TaggedLogger( index )
      ) );
    }
    
    return logger;
  }
}
