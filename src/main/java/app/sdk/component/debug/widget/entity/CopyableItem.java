package app.sdk.component.debug.widget.entity;

/** One row of the debug info list: a key on the left, its value (the part copied) on the right. */
public class CopyableItem {

    private final String leftText;
    private final String rightText;

    public CopyableItem(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
