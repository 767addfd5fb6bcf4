// Replacement for Luban (top.zibin:Luban), which no registry serves: names the compressed file.
package top.zibin.luban;

public interface OnRenameListener {
    /** The name of the output file in the target directory, for the image at filePath. */
    String rename(String filePath);
}
