/*
 * Serializable bundle of independent on/off feature flags, one boolean per button, menu, table or
 * panel. Each flag is read through an isX getter and written through a setX setter that do nothing
 * else. No setter touches another flag. A flag that is never set stays false, so a new instance
 * starts with every feature off.
 */
package com.brareno.mvvm.user;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or renaming any field here makes instances serialized before the change fail to
 * deserialize.
 */
public class FunInfo implements Serializable {

    private boolean panelMarketing;

    private boolean buttonInviteTeacher; // - 新找老师

    private boolean buttonAttendClass;// - 用户签到 打卡
    private boolean buttonPoints;// - 用户积分
    private boolean buttonClassCreate;// - 创建班级
    /**
     * Kept separate from buttonClassCreate; setting one never changes the other, so callers must
     * set each flag they need.
     */
    private boolean buttonReClassCreate;
    private boolean buttonNotice;// - 发布公告
    private boolean buttonClassStatistic;// - 课堂统计
    private boolean buttonShareAllClass;
    private boolean buttonPlayback;
    private boolean buttonRecord; // - 结束上课

    private boolean buttonBrush;
    private boolean buttonInClass;// - 进入课堂
    private boolean buttonInviteStudent;// - 邀请学生
    private boolean buttonFile; // - 立即上课 选择文件
	private boolean buttonCheckin;// - 学生表签到
	private boolean buttonQuestion;// - 学生表提问
    private boolean menuClass;// - 课表授课
    private boolean menuTeaching;// - 课堂教学
    private boolean tableTeacher;// - 教师表
	private boolean tableStudent; // - 学生表
	/**
	 * Accessor pairs are not in the same order as the field declarations. Each is a plain read or
	 * write of its same-named field, so find them by name rather than by position.
	 */
	public boolean isPanelMarketing() {
		return panelMarketing;
	}

	public void setPanelMarketing(boolean panelMarketing) {
		this.panelMarketing = panelMarketing;
	}

	public boolean isButtonInviteTeacher() {
		return buttonInviteTeacher;
	}

	public void setButtonInviteTeacher(boolean buttonInviteTeacher) {
		this.buttonInviteTeacher = buttonInviteTeacher;
	}
	public boolean isButtonAttendClass() {
        return buttonAttendClass;
    }

    public void setButtonAttendClass(boolean buttonAttendClass) {
        this.buttonAttendClass = buttonAttendClass;
    }

    public boolean isButtonPoints() {
        return buttonPoints;
    }

    public void setButtonPoints(boolean buttonPoints) {
        this.buttonPoints = buttonPoints;
    }

    public boolean isButtonClassCreate() {
        return buttonClassCreate;
    }

    public void setButtonClassCreate(boolean buttonClassCreate) {
        this.buttonClassCreate = buttonClassCreate;
    }

    public boolean isButtonNotice() {
        return buttonNotice;
    }

    public void setButtonNotice(boolean buttonNotice) {
        this.buttonNotice = buttonNotice;
    }

    public boolean isButtonClassStatistic() {
        return buttonClassStatistic;
    }

    public void setButtonClassStatistic(boolean buttonClassStatistic) {
        this.buttonClassStatistic = buttonClassStatistic;
    }

    public boolean isMenuClass() {
        return menuClass;
    }

    public void setMenuClass(boolean menuClass) {
        this.menuClass = menuClass;
    }

    public boolean isButtonPlayback() {
        return buttonPlayback;
    }

    public void setButtonPlayback(boolean buttonPlayback) {
        this.buttonPlayback = buttonPlayback;
    }

    public boolean isButtonRecord() {
        return buttonRecord;
    }

    public void setButtonRecord(boolean buttonRecord) {
        this.buttonRecord = buttonRecord;
    }

    public boolean isButtonInClass() {
        return buttonInClass;
    }

    public void setButtonInClass(boolean buttonInClass) {
        this.buttonInClass = buttonInClass;
    }

    public boolean isButtonInviteStudent() {
        return buttonInviteStudent;
    }

    public void setButtonInviteStudent(boolean buttonInviteStudent) {
        this.buttonInviteStudent = buttonInviteStudent;
    }

    public boolean isButtonFile() {
        return buttonFile;
    }

    public void setButtonFile(boolean buttonFile) {
        this.buttonFile = buttonFile;
    }

    public boolean isTableTeacher() {
        return tableTeacher;
    }

    public void setTableTeacher(boolean tableTeacher) {
        this.tableTeacher = tableTeacher;
    }

    public boolean isButtonReClassCreate() {
        return buttonReClassCreate;
    }

    public void setButtonReClassCreate(boolean buttonReClassCreate) {
        this.buttonReClassCreate = buttonReClassCreate;
    }

    public boolean isMenuTeaching() {
        return menuTeaching;
    }

    public void setMenuTeaching(boolean menuTeaching) {
        this.menuTeaching = menuTeaching;
    }

    public boolean isTableStudent() {
        return tableStudent;
    }

    public void setTableStudent(boolean tableStudent) {
        this.tableStudent = tableStudent;
    }

	public boolean isButtonCheckin() {
		return buttonCheckin;
	}

	public void setButtonCheckin(boolean buttonCheckin) {
		this.buttonCheckin = buttonCheckin;
	}

    public boolean isButtonQuestion() {
        return buttonQuestion;
    }

    public void setButtonQuestion(boolean buttonQuestion) {
        this.buttonQuestion = buttonQuestion;
    }

    public boolean isButtonShareAllClass() {
        return buttonShareAllClass;
    }

    public void setButtonShareAllClass(boolean buttonShareAllClass) {
        this.buttonShareAllClass = buttonShareAllClass;
    }

    public boolean isButtonBrush() {
        return buttonBrush;
    }

    public void setButtonBrush(boolean buttonBrush) {
        this.buttonBrush = buttonBrush;
    }
}
