package unnamed;

/**
 * Rethrows any uncaught throwable.
 */
public class RethrowingErrorHandler implements TaskExecutor.UncaughtThrowableHandler {
    @Override
    public void onError(Throwable throwable) {
        // A null throwable is ignored; anything else is wrapped and rethrown.
        if (throwable != null) {
            throw new RuntimeException("Request threw uncaught throwable", throwable);
        }
    }

}
