/*
 * Gives ResponseParser a text version that reads the whole OkHttp response body as one String.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringResponseParser extends ResponseParser<String> {

	@Override
	public String parseResponse(final Response res, final int id) throws IOException {
		return res.body().string();
	}
}
