package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Multipart bodies for upload calls.
 */
public class RequestBodyFactory {

    /**
     * One part per file, all under the same name, for a @PartMap parameter: the key carries the
     * part name and the file name.
     */
    public static Map<String, RequestBody> createParts(String name, List<File> files) {
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        for (File file : files) {
            parts.put(name + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        return parts;
    }

    public static RequestBody create(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public static MultipartBody.Part createPart(String name, String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }
}
