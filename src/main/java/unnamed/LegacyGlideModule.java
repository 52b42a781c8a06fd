package unnamed;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyGlideModule {

  /**
   * Implementations add their components to the given Registry.
   */
  void registerComponents(Context context, ImageLoader2 glide, Registry registry);
}
