/*
 * Call sites compile against these overloads, but nothing is written; arguments are evaluated by
 * the caller and then discarded.
 */
package unnamed;

/**
 * Logging hooks; all calls are no-ops.
 */
public final class Logs
{
         public static void log()
         {
         }
         public static void log(String tag)
         {
         }
         public static void log(String tag,Object message)
         {
         }

    public static void log(String tag, Object message, Object arg1, Object arg2) {
    }
}
