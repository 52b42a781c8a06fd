// Stand-in for the app's own server: an error answer, sent as JSON {"message": ...} with its status.
package backend;

public class HttpError extends RuntimeException {
    public final int status;

    public HttpError(int status, String message) {
        super(message);
        this.status = status;
    }
}
