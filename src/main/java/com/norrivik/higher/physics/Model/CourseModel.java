/*
 * Plain data holder for one list entry: an int id, a name, two more strings, a float and an int
 * selection status, each with an unchecked getter and setter. Strings start empty and numbers at
 * zero, so a fresh instance never returns null from a getter. A setter given null stores it as it
 * is.
 */
package com.norrivik.higher.physics.Model;

public class CourseModel {

    private String courseName = "";
    private String strForClass = "";
    private String strTextData = "";

    private int courseId = 0;
    private int selectStatus = 0;
    private float srtReportData = 0;

    public void setSelectStatus(int selectStatus){
        this.selectStatus = selectStatus;
    }

    public int getSelectStatus(){
        return selectStatus;
    }

    public void setCourseId(int courseId){
        this.courseId = courseId;
    }

    public int getCourseId(){
        return courseId;
    }

    public void setSrtReportData(float srtReportData){
        this.srtReportData = srtReportData;
    }

    public float getSrtReportData(){return srtReportData;}
    public void setCourseName(String courseName){
        this.courseName = courseName;
    }

    public String getCourseName(){
        return courseName;
    }

    public void setStrForClass(String strForClass){
        this.strForClass = strForClass;
    }

    public String getStrForClass(){
        return strForClass;
    }

    public void setStrTextData(String strTextData){
        this.strTextData = strTextData;
    }

    public String getStrTextData(){
        return strTextData;
    }

}
