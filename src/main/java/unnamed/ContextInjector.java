/*
 * Dagger members injector that fills a CityPresenter: the Context provider goes through the base
 * presenter's injector, and dataSource is set from dataProvider.get() on each injectMembers call.
 * create only wraps the constructor.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class ContextInjector  implements MembersInjector<CityPresenter> {
    
    public final Provider<Context> contextProvider;
    
    public final Provider<CityDataSource> dataProvider;
    
    public ContextInjector(Provider<Context> contextProvider, Provider<CityDataSource> dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<CityPresenter> create(
        Provider<Context> contextProvider, Provider<CityDataSource> dataProvider) {
        return new ContextInjector(contextProvider, dataProvider);
    }

    @Override
    public void injectMembers(CityPresenter instance) {
        // A null instance is rejected before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class field is injected before the subclass's own dataSource.
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
        instance.dataSource = dataProvider.get();

    }

}
