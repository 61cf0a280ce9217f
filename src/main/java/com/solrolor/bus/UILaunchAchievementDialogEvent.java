/*
 * Carries one integer type, fixed at construction and readable only through getAchievmentType.
 */
package com.solrolor.bus;

public class UILaunchAchievementDialogEvent {
    private int achievmentType = -1;

    public UILaunchAchievementDialogEvent(int type) {
        this.achievmentType = type;
    }

    public int getAchievmentType() {
        return achievmentType;
    }
}
