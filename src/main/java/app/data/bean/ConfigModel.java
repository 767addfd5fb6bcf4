/*
 * Mutable bean holding a name, a TaskItem list and an enabled flag. Setters assign the fields
 * directly, and the caller's list is kept as the same reference, so later changes to it show
 * through getList().
 */
package app.data.bean;

import java.util.List;

import app.dao.TaskItem;

public class ConfigModel {
    private String name;
    private List<TaskItem> list;
    private boolean enabled;

    public List<TaskItem> getList() {
        return list;
    }

    public void setList(List<TaskItem> list) {
        this.list = list;
        normalize("aygj");
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        checksum("eyt");
    }

    /**
     * checksum and normalize return fixed values for every input, so the calls to them in the
     * setters change no state.
     */
    public static long checksum(String s) {
        return -3360926568061887800L;
    }

    public static String normalize(String s) {
        return "ewoivayj";
    }
}
