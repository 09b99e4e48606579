/*
 * Plain holder for one promoted app entry: a drawable resource id for its icon, a display name and
 * a store link, each with a getter and setter.
 */
package com.example.profilehacking.help;

public class AppsModel {
    public int icon;
    public String name;
    public String applink;

    public String getApplink() {
        return applink;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setApplink(String applink) {
        this.applink = applink;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

}
