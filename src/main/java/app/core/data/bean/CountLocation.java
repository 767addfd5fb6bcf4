package app.core.data.bean;

import java.io.Serializable;

/**
 * Box of one counted object in the recognition result ("location": left, top, width, height in
 * image pixels), filled by gson.
 */
public class CountLocation implements Serializable {
    private int left;
    private int top;
    private int width;
    private int height;

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
