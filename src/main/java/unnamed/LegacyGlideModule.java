/*
 * Deprecated callback through which Glide passes the context, the Glide instance and its Registry
 * so implementors can register components.
 */
package unnamed;

import com.bumptech.glide.Glide;
import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyGlideModule {

  void registerComponents(Context context, Glide glide, Registry registry);
}
