package pelvorio.de.tuishuibaoandroid.code.base;

/**
 * The server's envelope: code 0 is success, else message says why; content is the payload.
 */
public class BaseResp<T> {

    public int code;
    public String message;
    public T content;
    public boolean hasStore;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }

    public boolean isHasStore() {
        return hasStore;
    }
}
