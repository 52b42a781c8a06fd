/*
 * Callback interface that receives a Result2 wrapping a value of type T.
 */
package unnamed;

/**
 * 各种result的callback处理接口
 */
public interface ResultCallback<T> {
  void onResult(final Result2<T> result);
}
