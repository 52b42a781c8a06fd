package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;

/**
 * The application component: what every screen's component depends on.
 */
public class AppModule {

    public Context context() {
        return Tuishuibao.getContext();
    }

    public Gson provideGson() {
        return new Gson();
    }

    /** NameListServiceFactory's call: the remote source is the service. */
    public NameListService provideNameListService(NameListRemoteSource dataSource) {
        return dataSource;
    }

    /** BaseActivity itself has nothing to inject; each screen's own component injects it. */
    public void inject(BaseActivity activity) {
    }
}
