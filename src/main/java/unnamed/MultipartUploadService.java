package unnamed;

/**
 * The remote side of a multipart upload (the feedback repository is one).
 */
public interface MultipartUploadService extends UploadApi {
}
