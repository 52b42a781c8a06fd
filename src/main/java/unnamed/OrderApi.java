/*
 * Retrofit interface for the shopping endpoints, where each call returns an RxJava Observable.
 * Listing and creating orders post form-encoded fields, while the product list is a plain GET.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

/**
 * 订单接口
 */
public interface OrderApi {


  @POST("v1/shopping/orders")
  @FormUrlEncoded
  Observable<List<OrderModel>> getOrders(@Field("userId") long userId);

  @POST("v1/shopping/order")
  @FormUrlEncoded
  Observable<OrderModel> createOrder(@FieldMap Map<String, String> data);

  @GET("v1/shopping")
  Observable<List<ProductModel>> getProducts();
}
