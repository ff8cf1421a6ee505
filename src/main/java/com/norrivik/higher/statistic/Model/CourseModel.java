/*
 * Mutable holder for one course's values, where every field has a default so a new instance has
 * empty strings and zero numbers. No getter returns null unless a setter was given null. Each
 * setter overwrites its field without validation, and each getter returns the stored value.
 */
package com.norrivik.higher.statistic.Model;

public class CourseModel {
   private String courseName = "";
   private String strForClass = "";
   private String strTextData = "";
   private int courseId = 0;
   /**
    * Any int is accepted; the class itself gives no meaning to particular values.
    */
   private int selectStatus = 0;


    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

   /**
    * Defaults to 0.0f, and any float, including negatives or NaN, is stored unchanged.
    */
   private float srtReportData = 0.0f;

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

    public void setCourseName(String courseName){
        this.courseName = courseName;
    }

    public String getCourseName(){
        return this.courseName;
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
        return this.strTextData;
    }

}
