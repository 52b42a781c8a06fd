package pelvorio.de.tuishuibaoandroid.code.common.callback;

/**
 * Receives PrintAdapter's counts of every row, joined with commas in row order ("2,1,3").
 */
public interface setCountListCallback {
    void setCountList(String countList);
}
