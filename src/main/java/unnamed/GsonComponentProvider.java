/*
 * Dagger factory that hands out the Gson from the AppModule taken off the component builder.
 */
package unnamed;

import dagger.internal.Factory;

import com.google.gson.Gson;

public class GsonComponentProvider implements Factory<Gson> {
  public final AppComponent appComponent;

  public final AppComponent.AppComponentBuilder appComponentBuilder;

  public final AppModule gsonProvider;

  public GsonComponentProvider(AppComponent appComponent,
                                    AppComponent.AppComponentBuilder appComponentBuilder) {
    this.appComponent = appComponent;
    this.appComponentBuilder = appComponentBuilder;
    // The module is read once here, and each later get() asks that same module for a Gson.
    this.gsonProvider = AppComponent.AppComponentBuilder.getAppModule(appComponentBuilder);
  }

  @Override
  public Gson get() {
    Gson gson = gsonProvider.provideGson();
    // A null from provideGson fails immediately instead of being injected.
    if (gson == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return gson;
  }

}
