/*
 * Glide executor strategy that wraps any non-null throwable in a RuntimeException and throws it on
 * the reporting thread; a null throwable is ignored.
 */
package unnamed;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * Rethrows any uncaught throwable.
 */
public class RethrowingErrorHandler implements GlideExecutor.UncaughtThrowableStrategy {
    @Override
    public void handle(Throwable throwable) {
        if (throwable != null) {
            throw new RuntimeException("Request threw uncaught throwable", throwable);
        }
    }

}
