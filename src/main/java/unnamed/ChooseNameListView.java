package unnamed;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** Templates to choose from, and the result of checking one in at a store. */
public interface ChooseNameListView extends BaseView {

    void getNameListTemplates(List<NameListTemplateModel> nameListTemplates);

    void getNameListTemplatesFail(Throwable throwable);

    void onSubmitResult(Response<ResponseBody> response);

    void onSubmitFail(Throwable throwable);
}
