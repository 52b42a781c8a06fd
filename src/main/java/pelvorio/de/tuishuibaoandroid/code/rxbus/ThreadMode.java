package pelvorio.de.tuishuibaoandroid.code.rxbus;

/**
 * Choice of thread; each constant's own comment names the thread it stands for.
 */
public enum ThreadMode {


    /**
     * current thread
     */
    POSTING,


    /**
     * main thread
     */
    MAIN,

    /**
     * background thread
     */
    BACKGROUND,

    ASYNC,


}
