package unnamed;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** Cities, their commission stores, and the result of sending a template to stores. */
public interface SendToStoreView extends BaseView {

    void onCityListLoaded(List<CityBean> cityBeanList);

    void onCityListError(Throwable e);

    void getStoreListByCitySuc(List<StoreModel> list);

    void getStoreListByCityFail(Throwable e);

    void onSubmitResult(Response<ResponseBody> response);
}
