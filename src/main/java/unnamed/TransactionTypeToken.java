/*
 * Gson TypeToken subclass that captures List<UserModel2> as a runtime type, keeping the
 * HttpTransaction it was created with.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.readystatesoftware.chuck.internal.data.HttpTransaction;

import java.util.List;

public class TransactionTypeToken extends TypeToken<List<UserModel2>> {
    public final HttpTransaction transaction;

    public TransactionTypeToken(HttpTransaction transaction) {
      this.transaction = transaction;
    }
}
