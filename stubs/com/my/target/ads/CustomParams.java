/*
 * Stand-in for the myTarget SDK's custom parameters: it keeps what it is given; null means never
 * set.
 */
package com.my.target.ads;

public class CustomParams {
    public Integer age;
    public Integer gender;

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
