/*
 * Returns each service unchanged, typed as the API interface it implements.
 */
package unnamed;

public class ModelMapper {
    public UploadApi toUploadApi(MultipartUploadService service) {
        return service;
    }

    public UploadApiBase toUploadApiBase(ApiUploadService service) {
        return service;
    }
}
