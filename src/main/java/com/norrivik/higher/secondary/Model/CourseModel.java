/*
 * Plain data holder for one subject row: a numeric id, a display name, an integer selection flag,
 * two free-text fields and a float value. Every field starts as an empty string or zero. Each
 * setter stores its argument as given, without checks, so a null passed to a string setter is kept
 * as null.
 */
package com.norrivik.higher.secondary.Model;

public class CourseModel {

    private String courseName = "";
    private String strForClass = "";
    private String strTextData = "";
    private int courseId = 0;
    /**
     * The fragment sets this to 0 for every row it creates.
     */
    private int selectStatus = 0;
    private float srtReportData = 0;




    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public int getSelectStatus() {
        return selectStatus;
    }


    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setSrtReportData(float srtReportData) {
        this.srtReportData = srtReportData;
    }

    public float getSrtReportData() {
        return srtReportData;
    }



    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setStrForClass(String strForClass) {
        this.strForClass = strForClass;
    }

    public String getStrForClass() {
        return strForClass;
    }

    public void setStrTextData(String strTextData) {
        this.strTextData = strTextData;
    }

    public String getStrTextData() {
        return strTextData;
    }


}
