/*
 * Mutable holder for one course entry: three strings, two ints and a float, each with a plain
 * getter and setter.
 */
package com.norrivik.higher.biology.Model;

public class CourseModel {

	private String courseName,strForClass,strTextData;
	private int courseId, selectStatus;
	private float srtReportData;

	/**
	 * Every field starts at an empty string or zero, so the string getters return non-null values
	 * until a setter stores null.
	 */
	public CourseModel() {

		courseName 		= "";
		strForClass		= "";
		strTextData		= "";
		courseId		= 0;
		selectStatus	= 0;
		srtReportData	= 0;
	}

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
