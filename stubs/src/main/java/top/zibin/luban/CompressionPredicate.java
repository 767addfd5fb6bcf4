// Replacement for Luban (top.zibin:Luban), which no registry serves: decides which images are
// compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    /** False leaves the image at path as it is. */
    boolean apply(String path);
}
