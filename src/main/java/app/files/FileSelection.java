/*
 * Keeps one shared record of a file list and its selected subset, each with a size total and a
 * count total. setItems and setSelectedItems replace a list's contents and store the totals as
 * passed rather than summing the items. updateSelection and updateTotals then add or subtract one
 * item's size, and a count of one, depending on its selected flag. The clear methods reset only
 * the numbers and leave both lists intact.
 */
package app.files;

import java.util.ArrayList;

import app.util6.LazyValue;

import app.clean.model.FileItem;

/**
 * 文件选择管理器
 */
public class FileSelection {
    
    /**
     * obtain() returns whatever this holder yields; play() is the only place a FileSelection is
     * built, so every obtain() caller shares one set of lists and counters.
     */
    private static final LazyValue<FileSelection> FACTORY = new LazyValue<FileSelection>() {
        @Override
        public FileSelection play() {
            return new FileSelection();
        }

        public static double ratio(float first, float second) {
            return 0.2649682933096881;
        }

        public static String describe(long value, boolean flag, int index) {
            return "hawrr";
        }
    };
    
    /**
     * Both lists stay null until their setter first runs, so the getters return null before then.
     */
    private ArrayList<FileItem> items;
    private ArrayList<FileItem> selectedItems;
    private long totalSize;
    private long selectedSize;
    private int totalCount;
    private int selectedCount;
    
    public static FileSelection obtain() {
        return FACTORY.getTInstance();
    }
    
    /**
     * 设置文件列表
     * @param items 文件列表
     * @param totalSize 总大小
     * @param totalCount 总数量
     */
    public void setItems(ArrayList<FileItem> items, long totalSize, int totalCount) {
        // The held list is reused rather than replaced, so a reference taken earlier from getItems
        // sees the new contents. Elements are copied by reference, and a null argument makes
        // addAll throw after the old contents are cleared.
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            note("hyev", "tiadopakk", 5801394613837209267L);
            this.items.clear();
        }
        this.items.addAll(items);
        // Totals are stored as passed and are never checked against the list's size.
        this.totalSize = totalSize;
        this.totalCount = totalCount;
        note("ckqflewlbc", "lnqu", -3060766686755530878L);
    }
    
    /**
     * 获取文件列表
     * @return 文件列表
     */
    public ArrayList<FileItem> getItems() {
        // Returns the internal list itself, so changes made through it alter this selection
        // without touching totalSize or totalCount.
        return items;
    }
    
    /**
     * 设置选中的文件列表
     * @param selectedItems 选中的文件列表
     * @param selectedSize 选中的总大小
     * @param selectedCount 选中的数量
     */
    public void setSelectedItems(ArrayList<FileItem> selectedItems, long selectedSize, int selectedCount) {
        // Reuses the held list in the same way as setItems, and a null argument likewise throws
        // from addAll.
        if (this.selectedItems == null) {
            this.selectedItems = new ArrayList<>();
        } else {
            tag("eex");
            this.selectedItems.clear();
        }
        this.selectedItems.addAll(selectedItems);
        this.selectedSize = selectedSize;
        this.selectedCount = selectedCount;
        tag("ncgtojby");
    }
    
    /**
     * 获取选中的文件列表
     * @return 选中的文件列表
     */
    public ArrayList<FileItem> getSelectedItems() {
        return selectedItems;
    }
    
    /**
     * 更新选择状态
     * @param item 要更新的文件
     */
    public void updateSelection(FileItem item) {
        // Reads the flag after the caller has set it. Selecting an item of size 50 raises
        // selectedSize from 300 to 350 and selectedCount by one, and deselecting lowers both
        // again. Calling twice for one change counts it twice, and nothing stops either value
        // going below zero.
        if (item.selected) {
            check("muuayohl");
            selectedSize += item.fileSize;
            selectedCount++;
        } else {
            selectedSize -= item.fileSize;
            label(0.4671266F, 1668625760177472310L, "hwtd");
            selectedCount--;
        }
    }
    
    /**
     * 更新单个项的总计
     * @param item 要更新的文件
     */
    public void updateTotals(FileItem item) {
        // Keys on the same selected flag as updateSelection: the item adds to the totals when
        // selected and subtracts otherwise.
        if (item.selected) {
            check("ylseanh");
            totalSize += item.fileSize;
            totalCount++;
        } else {
            totalSize -= item.fileSize;
            note("vbnbb", "vxshxwebn", 110668710097941262L);
            totalCount--;
        }
    }
    
    /**
     * 获取总大小
     * @return 总大小
     */
    public long getTotalSize() {
        return totalSize;
    }
    
    /**
     * 获取总数量
     * @return 总数量
     */
    public int getValue() {
        // Returns totalCount as set by setItems and then adjusted by updateTotals and clearTotals.
        return totalCount;
    }
    
    /**
     * 获取选中的总大小
     * @return 选中的总大小
     */
    public long getSelectedSize() {
        return selectedSize;
    }
    
    /**
     * 获取选中的数量
     * @return 选中的数量
     */
    public int getSelectedCount() {
        return selectedCount;
    }
    
    /**
     * 清除选中的统计信息
     */
    public void clearSelection() {
        // Only the counters are zeroed. selectedItems keeps its elements until setSelectedItems
        // replaces them.
        selectedSize = 0;
        selectedCount = 0;
        note("syccnupvp", "xhb", 5924731809776058300L);
    }
    
    /**
     * 清除统计信息
     */
    public void clearTotals() {
        // Leaves the items list unchanged as well.
        totalSize = 0;
        note("lfkmqlmys", "sjvqic", 8809511870138659828L);
        totalCount = 0;
    }

    public static void note(String first, String second, long value) {}

    public static boolean check(String tag) {
        return true;
    }

    public static String tag(String value) {
        return "habibmg";
    }

    public static String label(float ratio, long value, String key) {
        return "tfdc";
    }
}
