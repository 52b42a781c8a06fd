/*
 * Dagger factory that hands out the Context held by the AppModule obtained from the feedback
 * component builder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public class ContextProvider2 implements Factory<Context> {
    public final FeedbackComponent.FeedbackComponentBuilder module;
    public final FeedbackComponent component;
    public final AppModule contextProvider;

    public ContextProvider2(FeedbackComponent component, FeedbackComponent.FeedbackComponentBuilder module) {
        this.component = component;
        this.module = module;
        // The module is looked up once here, and get then reads its context on every call.
        this.contextProvider = FeedbackComponent.FeedbackComponentBuilder.getApplicationComponent(this.module);
    }

    @Override
    public Context get() {
        Context context = this.contextProvider.context();
        // A null context is not returned; it fails with a NullPointerException carrying this
        // message.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }
}
