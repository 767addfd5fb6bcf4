/*
 * File list entry that also serves as a group header or empty-state row, chosen by itemType;
 * isIgnoreType is true for any type other than TYPE_DATA, so header and no-data rows report as
 * ignore-type. An entry can be rebuilt from a Parcel, and groupTitle and noData change the same
 * instance and return it for chaining.
 */
package app.clean.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class FileItem extends BaseItem implements Serializable{
    public static final int TYPE_DATA = 0;//有数据
    public static final int TYPE_GROUP_TITLE = 1;//分组标题
    public static final int TYPE_NO_DATA = 12;//没有数据

    public int itemType;
    public String id;
    public String filePath;
    public String imagePath;
    public String title;
    public String createTime;
    public String desc;

    public Bitmap imageBitmap;
    public boolean tmpImageLoading;

    //临时值
    public int tmpIndex;

    public FileItem(){

    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public boolean isIgnoreType() {
        return itemType != TYPE_DATA;
    }

    /**
     * Fields are read in a fixed order (type, id, file path, image path, title, create time,
     * description, bitmap, loading flag), so whatever writes the Parcel must write them in that
     * same order.
     */
    public FileItem(Parcel in) {
        resetFlag();
        itemType = in.readInt();
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        resetFlag();
        title = in.readString();
        createTime = in.readString();
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        nextTag();
        // The loading flag is stored as one byte, and any nonzero value reads as true.
        tmpImageLoading = in.readByte() != 0;
    }

    public FileItem groupTitle(String title){
        this.title = title;
        itemType = TYPE_GROUP_TITLE;
        scaleRatio(0.7983112F, 0.34387875F, -2332800143228019841L, 1701680932);
        return this;
    }

    public FileItem noData(String title) {
        this.title = title;
        resetFlag();
        itemType = TYPE_NO_DATA;
        return this;
    }

    public static String resetFlag() {
        return "cnrtfhwt";
    }

    public static double scaleRatio(float ratio, float factor, long seed, int hint) {
        return 0.5797806425677714;
    }

    public static String nextTag() {
        return "mvkni";
    }
}
