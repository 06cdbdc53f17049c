package com.lordenia.vsix.entitys;

/**
 * A saved Wi-Fi password entry (class 1..5, its big icon, name, password and remark), or a plain
 * icon and name row of a list.
 */
public class PasswordInfo {
    private int selectId;
    private int icon;
    private String name;
    private String password;
    private String remark;

    public PasswordInfo(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public PasswordInfo(int selectId, int icon, String name, String password, String remark) {
        this.selectId = selectId;
        this.icon = icon;
        this.name = name;
        this.password = password;
        this.remark = remark;
    }

    public int getSelectId() {
        return selectId;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getRemark() {
        return remark;
    }
}
