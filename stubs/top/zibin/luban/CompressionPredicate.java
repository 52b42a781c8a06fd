// Stand-in for Luban's filter: true for the paths that may be compressed (see Luban.java).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
